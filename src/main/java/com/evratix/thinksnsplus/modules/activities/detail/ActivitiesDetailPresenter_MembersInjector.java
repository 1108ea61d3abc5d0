/*
 * Injects members into an existing ActivitiesDetailPresenter. The two base-class members and the
 * setup call go through the shared base injectors, and the activities repository field is set by
 * this class's own static method. The presenter factory also calls that static method, so the
 * field assignment lives in one place for both construction and later injection.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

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
public final class ActivitiesDetailPresenter_MembersInjector implements MembersInjector<ActivitiesDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

  public static MembersInjector<ActivitiesDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ActivitiesDetailPresenter_MembersInjector(
    mContextProvider, mBaseDynamicRepositoryProvider, mActivitiesRepositoryProvider);
  }

  public ActivitiesDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivitiesDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // This is the last step, after the base members and setup, so setup runs while this field is
    // still unassigned by this injector.
    injectActivitiesRepository(instance, mActivitiesRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment is direct,
   * so the field must be visible from this package, and a null argument is stored as it is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailPresenter.mActivitiesRepository")
  public static void injectActivitiesRepository(
      ActivitiesDetailPresenter instance, ActivitiesRepository mActivitiesRepository) {
    instance.mActivitiesRepository = mActivitiesRepository;
  }
}
