/*
 * Injects a BasePresenter after construction: injectMembers sets mContext from the Application
 * provider and then calls the presenter's @Inject setup method, which hands the presenter to its
 * view.
 */
package com.evratix.common.mvp;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BasePresenter_MembersInjector<V extends com.evratix.common.mvp.i.IBaseView> implements MembersInjector<BasePresenter<V>> {
  private final Provider<Application> mContextProvider;

  public BasePresenter_MembersInjector(Provider<Application> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static <V extends com.evratix.common.mvp.i.IBaseView> MembersInjector<BasePresenter<V>> create(
      Provider<Application> mContextProvider) {
    return new BasePresenter_MembersInjector<V>(mContextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectMContext(instance, mContextProvider.get());
    // Runs after mContext is written, so setup and the view's setPresenter can already use the
    // context; swapping these two calls would break that.
    injectSetup(instance);
  }

  @InjectedFieldSignature("com.evratix.common.mvp.BasePresenter.mContext")
  public static void injectMContext(Object instance, Application mContext) {
    ((BasePresenter) instance).mContext = mContext;
  }

  public static void injectSetup(Object instance) {
    ((BasePresenter) instance).setup();
  }
}
