/*
 * Applies member injection to an existing PubResumesActivitiesPresenter. It sets the Application
 * context, invokes the setup method and assigns a BaseDynamicRepository. The view is not involved,
 * because it is passed through the constructor rather than injected here.
 */
package com.evratix.thinksnsplus.modules.publish.resumes;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PubResumesActivitiesPresenter_MembersInjector implements MembersInjector<PubResumesActivitiesPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public PubResumesActivitiesPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<PubResumesActivitiesPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PubResumesActivitiesPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(PubResumesActivitiesPresenter instance) {
    // The order is context, then setup, then repository, matching the factory and the component.
    // Both providers are called anew for every instance injected.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
