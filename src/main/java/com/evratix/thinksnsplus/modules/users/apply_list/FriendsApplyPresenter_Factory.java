/*
 * Builds friends-apply presenters: get constructs one around the view from its provider, then sets
 * the context, runs setup and sets the repository, the same three steps the presenter's members
 * injector uses. newInstance is just the constructor step, which the component pairs with its own
 * injection method rather than calling get.
 */
package com.evratix.thinksnsplus.modules.users.apply_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendsApplyPresenter_Factory implements Factory<FriendsApplyPresenter> {
  private final Provider<FriendsApplyContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public FriendsApplyPresenter_Factory(
      Provider<FriendsApplyContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public FriendsApplyPresenter get() {
    // Every get call makes a new presenter and calls each provider's get once, with no caching.
    FriendsApplyPresenter instance = newInstance(rootViewProvider.get());
    // Fields are filled after construction: the context before setup, and the repository last,
    // matching the other injection paths shown.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static FriendsApplyPresenter_Factory create(
      Provider<FriendsApplyContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new FriendsApplyPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static FriendsApplyPresenter newInstance(FriendsApplyContract.View rootView) {
    return new FriendsApplyPresenter(rootView);
  }
}
