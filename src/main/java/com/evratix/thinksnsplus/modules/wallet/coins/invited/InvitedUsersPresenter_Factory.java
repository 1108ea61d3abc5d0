/*
 * Builds a fully injected invited-users presenter on each get() call. It creates the presenter
 * with the contract view through its constructor and then fills the base-class members from the
 * other two providers. It repeats the member injector's steps, so the two must change together.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InvitedUsersPresenter_Factory implements Factory<InvitedUsersPresenter> {
  /**
   * Providers are read lazily in get(), so each presenter takes fresh values from them at
   * construction time.
   */
  private final Provider<InvitedUsersContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public InvitedUsersPresenter_Factory(
      Provider<InvitedUsersContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public InvitedUsersPresenter get() {
    // Construction comes first, since the members below can only be set on an existing instance.
    InvitedUsersPresenter instance = newInstance(rootViewProvider.get());
    // Order matters: the context is set, then the base presenter's setup hook runs, and only then
    // is the repository injected, so setup cannot use the repository.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static InvitedUsersPresenter_Factory create(
      Provider<InvitedUsersContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new InvitedUsersPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Static constructor path, so the presenter can be created without a factory instance.
   */
  public static InvitedUsersPresenter newInstance(InvitedUsersContract.View rootView) {
    return new InvitedUsersPresenter(rootView);
  }
}
