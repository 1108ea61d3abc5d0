/*
 * Constructs an ActivitiesDetailPresenter and fills in its members from four providers. The view
 * feeds the constructor, and then the application context, the setup call, the dynamic repository
 * and finally the activities repository are applied. The component in this package wraps this
 * factory in a memoizing provider, so through that component get runs at most once, while
 * newInstance offers construction alone for callers that inject members separately.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesDetailPresenter_Factory implements Factory<ActivitiesDetailPresenter> {
  private final Provider<ActivitiesDetailContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

  public ActivitiesDetailPresenter_Factory(
      Provider<ActivitiesDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  @Override
  public ActivitiesDetailPresenter get() {
    // Every get draws a fresh value from each provider, so any reuse comes from the providers and
    // not from this class.
    ActivitiesDetailPresenter instance = new ActivitiesDetailPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Setup runs with the context already set but before either repository is assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // The activities repository is written through this presenter's own injector, because that
    // field belongs to ActivitiesDetailPresenter and not to a base class.
    ActivitiesDetailPresenter_MembersInjector.injectActivitiesRepository(instance, mActivitiesRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesDetailPresenter_Factory create(
      Provider<ActivitiesDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ActivitiesDetailPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mActivitiesRepositoryProvider);
  }

  /** Proxies {@link ActivitiesDetailPresenter#ActivitiesDetailPresenter(ActivitiesDetailContract.View)}. */
  public static ActivitiesDetailPresenter newInstance(ActivitiesDetailContract.View rootView) {
    return new ActivitiesDetailPresenter(rootView);
  }
}
