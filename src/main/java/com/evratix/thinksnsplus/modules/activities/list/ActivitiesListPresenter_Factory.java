/*
 * Builds a fully wired `ActivitiesListPresenter` on each `get`. The presenter is constructed with
 * only its view. The steps then run in a fixed order: set the application context, run the base
 * setup hook, set the shared dynamic repository, and finally set the activities repository. The
 * field steps reuse the static helpers of the base presenter injectors and of
 * `ActivitiesListPresenter_MembersInjector`, so construction-time and later injection stay
 * identical.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesListPresenter_Factory implements Factory<ActivitiesListPresenter> {
  // Each of these four providers is asked for a value once per `get`, so any sharing of objects
  // comes from how the providers themselves are scoped.
  private final Provider<ActivitiesListContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ActivitiesListPresenter_Factory(
      Provider<ActivitiesListContract.View> rootInfoListViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.viewProvider = rootInfoListViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.activitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  @Override
  public ActivitiesListPresenter get() {
    // Only the view goes through the constructor. Every other dependency is written after
    // construction, so the constructor must not rely on them.
    ActivitiesListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // The setup hook runs when `mContext` is already set but both repositories are still unset.
    // Moving it after them would change what it can see.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ActivitiesListPresenter_MembersInjector.injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }

  public static ActivitiesListPresenter_Factory create(
      Provider<ActivitiesListContract.View> rootInfoListViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ActivitiesListPresenter_Factory(rootInfoListViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mActivitiesRepositoryProvider);
  }

  // This is the plain construction step shared by `get`. It performs no injection, so a presenter
  // made here alone has no context or repositories.
  public static ActivitiesListPresenter newInstance(ActivitiesListContract.View rootInfoListView) {
    return new ActivitiesListPresenter(rootInfoListView);
  }
}
