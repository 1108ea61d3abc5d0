/*
 * Builds UsersContainerPresenter objects on demand: get() constructs one around the view from
 * rootViewProvider, then sets its inherited context and repository and its own advert DAO from the
 * remaining providers. Every get() call reads every provider again, so whether values are shared
 * across presenters is up to the providers. The static newInstance only calls the constructor.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersContainerPresenter_Factory implements Factory<UsersContainerPresenter> {
  private final Provider<UsersContainerContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  // Feeds the one member declared on UsersContainerPresenter itself among those set here; the
  // other two providers feed inherited members.
  private final Provider<AllAdvertListBeanGreenDaoImpl> advertDaoProvider;

  public UsersContainerPresenter_Factory(Provider<UsersContainerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
    this.advertDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  @Override
  public UsersContainerPresenter get() {
    UsersContainerPresenter instance = newInstance(rootViewProvider.get());
    // The order is context, then injectSetup, then the repository, then the DAO. This matches
    // the component and the MembersInjector.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    // The DAO is set through the static helper on UsersContainerPresenter_MembersInjector, which
    // assigns the field directly, so this factory and the component share one assignment path.
    UsersContainerPresenter_MembersInjector.injectAdvertListDao(instance, advertDaoProvider.get());
    return instance;
  }

  public static UsersContainerPresenter_Factory create(
      Provider<UsersContainerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new UsersContainerPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mAllAdvertListBeanGreenDaoProvider);
  }

  // Leaves the context, setup, repository and DAO unset; the caller must inject them.
  public static UsersContainerPresenter newInstance(UsersContainerContract.View rootView) {
    return new UsersContainerPresenter(rootView);
  }
}
