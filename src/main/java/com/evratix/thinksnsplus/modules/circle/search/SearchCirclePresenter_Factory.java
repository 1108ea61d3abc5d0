/*
 * Builds a SearchCirclePresenter for Dagger. Each get takes the view, circle repository and circle
 * store from their providers and constructs a new presenter through newInstance. It then fills in
 * the members the constructor doesn't take: the application context, the setup call and the
 * dynamic repository. SearchCirclePresenter_MembersInjector runs the same three member steps in
 * the same order.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCirclePresenter_Factory implements Factory<SearchCirclePresenter> {
  private final Provider<SearchCircleContract.View> rootViewProvider;

  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  private final Provider<CircleListBeanGreenDaoImpl> circleDaoProvider;

  /**
   * The Application and BaseDynamicRepository providers serve inherited base-presenter members,
   * not constructor arguments.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public SearchCirclePresenter_Factory(
      Provider<SearchCircleContract.View> rootViewProvider,
      Provider<BaseCircleRepository> baseTopicRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.circleRepositoryProvider = baseTopicRepositoryProvider;
    this.circleDaoProvider = circleListBeanGreenDaoProvider;
    this.applicationProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public SearchCirclePresenter get() {
    // Providers are queried on every call, and newInstance always uses new, so each get returns a
    // separate presenter.
    SearchCirclePresenter instance = newInstance(rootViewProvider.get(), circleRepositoryProvider.get(), circleDaoProvider.get());
    // The context is injected before injectSetup runs and the dynamic repository after it,
    // matching the members injector's order.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static SearchCirclePresenter_Factory create(
      Provider<SearchCircleContract.View> rootViewProvider,
      Provider<BaseCircleRepository> baseTopicRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SearchCirclePresenter_Factory(rootViewProvider, baseTopicRepositoryProvider, circleListBeanGreenDaoProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Calls the injectable constructor directly; the result has no context or dynamic repository
   * until the member steps in get have run.
   */
  public static SearchCirclePresenter newInstance(SearchCircleContract.View rootView,
      BaseCircleRepository baseTopicRepository, CircleListBeanGreenDaoImpl circleListBeanGreenDao) {
    return new SearchCirclePresenter(rootView, baseTopicRepository, circleListBeanGreenDao);
  }
}
