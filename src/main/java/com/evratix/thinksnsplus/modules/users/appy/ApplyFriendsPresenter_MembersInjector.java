/*
 * Fills the inherited members of an ApplyFriendsPresenter that already exists, pulling a fresh
 * value from each provider on every injectMembers call. It runs the same steps as
 * ApplyFriendsPresenter_Factory.get() without construction, so the view must already be set by
 * whoever built the instance.
 */
package com.evratix.thinksnsplus.modules.users.appy;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyFriendsPresenter_MembersInjector implements MembersInjector<ApplyFriendsPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public ApplyFriendsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  // A plain wrapper around the constructor that returns the injector typed as a MembersInjector.
  public static MembersInjector<ApplyFriendsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ApplyFriendsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplyFriendsPresenter instance) {
    // The context goes in before injectSetup, the same order the factory uses.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // Nothing here sets the view, so calling injectMembers twice on one presenter replaces the
    // context and repository with new provider values and runs injectSetup again.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
