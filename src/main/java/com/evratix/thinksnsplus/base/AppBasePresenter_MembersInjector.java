/*
 * Sets the repository field of an AppBasePresenter from a Dagger provider: create wraps the
 * provider, and each injectMembers call takes a value from it and hands it to the static setter,
 * which writes the field directly.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppBasePresenter_MembersInjector implements MembersInjector<AppBasePresenter> {
  /**
   * Asked once per injectMembers call; whether each call gets the same repository depends on how
   * the provider was bound.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AppBasePresenter_MembersInjector(Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<AppBasePresenter> create(Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AppBasePresenter_MembersInjector(mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AppBasePresenter instance) {
    injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
  }

  /**
   * Static and typed Object, so it can be called without an injector instance; an instance that is
   * not an AppBasePresenter fails the cast with ClassCastException.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppBasePresenter.mBaseDynamicRepository")
  public static void injectMBaseDynamicRepository(Object instance, BaseDynamicRepository mBaseDynamicRepository) {
    ((AppBasePresenter) instance).mBaseDynamicRepository = mBaseDynamicRepository;
  }
}
