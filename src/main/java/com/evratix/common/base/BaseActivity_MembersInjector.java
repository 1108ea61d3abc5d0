/*
 * Writes a presenter into a BaseActivity's mPresenter field: create wraps a presenter provider,
 * and each injectMembers call asks that provider for a presenter and passes it to the static
 * setter.
 */
package com.evratix.common.base;

import com.evratix.common.mvp.i.IBasePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseActivity_MembersInjector<P extends IBasePresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IBasePresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // Calls get() anew on each injection, so whether two activities share a presenter depends on
    // how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The raw casts throw ClassCastException if instance is not a BaseActivity or the value is not
   * an IBasePresenter.
   */
  @SuppressWarnings("unchecked")
  @InjectedFieldSignature("com.evratix.common.base.BaseActivity.mPresenter")
  public static void injectMPresenter(Object instance, Object mPresenter) {
    ((BaseActivity) instance).mPresenter = (IBasePresenter) mPresenter;
  }
}
