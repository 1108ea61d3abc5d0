/*
 * Fills the inherited fields of an already constructed friends-apply presenter from two providers
 * without constructing it; the factory and the component repeat these three steps after the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.users.apply_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendsApplyPresenter_MembersInjector implements MembersInjector<FriendsApplyPresenter> {
  private final Provider<Application> contextProvider;

  /**
   * Supplies the repository stored in the field inherited from the app base presenter.
   */
  private final Provider<BaseDynamicRepository> repositoryProvider;

  public FriendsApplyPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<FriendsApplyPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new FriendsApplyPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(FriendsApplyPresenter instance) {
    // The order on every path shown is the context from its provider, then the setup call with no
    // value, then a repository from its provider; each call fetches both providers once.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
