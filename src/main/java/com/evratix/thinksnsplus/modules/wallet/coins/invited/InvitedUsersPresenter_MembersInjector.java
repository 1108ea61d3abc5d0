/*
 * Injects the base-class members into an existing invited-users presenter without constructing it.
 * It uses the same order as the factory's get(): context, then the setup hook, then the
 * repository.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class InvitedUsersPresenter_MembersInjector
    implements MembersInjector<InvitedUsersPresenter> {
  /**
   * Kept as providers so each injectMembers call takes current values instead of ones captured at
   * creation.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public InvitedUsersPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<InvitedUsersPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new InvitedUsersPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(InvitedUsersPresenter instance) {
    // The setup hook runs between the context and the repository, so it sees the context but not
    // yet the repository.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }
}
