/*
 * Applies the context, setup hook, dynamic repository and activities repository to an
 * `ActivitiesListPresenter` that already exists. It does not construct one. The sequence matches
 * `ActivitiesListPresenter_Factory.get`, which calls the static `injectMActivitiesRepository`
 * defined here for the last step.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesListPresenter_MembersInjector implements MembersInjector<ActivitiesListPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  // The three providers are kept and queried again on every `injectMembers` call, not captured as
  // values.
  public ActivitiesListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.activitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  public static MembersInjector<ActivitiesListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ActivitiesListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mActivitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesListPresenter instance) {
    // Order matters: context first, then the setup hook, then the repositories. The hook therefore
    // sees the context but not yet the repositories.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // The setup step takes no provider value. It only triggers the base presenter's own setup.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.list.ActivitiesListPresenter.mActivitiesRepository")
  public static void injectMActivitiesRepository(ActivitiesListPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    // This is a direct field write. `ActivitiesListPresenter_Factory` reuses it, so a change here
    // affects both construction paths.
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
