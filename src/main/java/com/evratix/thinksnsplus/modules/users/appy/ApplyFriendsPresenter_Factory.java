/*
 * Builds ApplyFriendsPresenter objects on demand: get() constructs a presenter around the view
 * from rootViewProvider and then fills its inherited members from the other two providers. Each
 * call to get() asks every provider again, so whether the context, repository or view are shared
 * between presenters depends on those providers, not on this factory. The static newInstance only
 * runs the constructor and leaves the injected members unset.
 */
package com.evratix.thinksnsplus.modules.users.appy;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyFriendsPresenter_Factory implements Factory<ApplyFriendsPresenter> {
  private final Provider<ApplyFriendsContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public ApplyFriendsPresenter_Factory(Provider<ApplyFriendsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public ApplyFriendsPresenter get() {
    // The view is the only constructor argument; every other member is set on the finished object.
    ApplyFriendsPresenter instance = newInstance(rootViewProvider.get());
    // The order follows the class hierarchy: the BasePresenter members first, then injectSetup,
    // then the AppBasePresenter repository. injectSetup runs after the context is set, so moving
    // it earlier would run it before the context exists.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ApplyFriendsPresenter_Factory create(
      Provider<ApplyFriendsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ApplyFriendsPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  // Callers of newInstance must inject the context, run injectSetup and set the repository
  // themselves, as get() and the component's injectPresenter do.
  public static ApplyFriendsPresenter newInstance(ApplyFriendsContract.View rootView) {
    return new ApplyFriendsPresenter(rootView);
  }
}
