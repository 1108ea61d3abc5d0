/*
 * Creates PubResumesActivitiesPresenter instances from three providers: the contract view, the
 * Application and the BaseDynamicRepository. get() constructs the presenter with the view, then
 * assigns the context, runs setup and sets the repository. newInstance skips every injection step,
 * and the component uses it before applying its own injection.
 */
package com.evratix.thinksnsplus.modules.publish.resumes;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PubResumesActivitiesPresenter_Factory implements Factory<PubResumesActivitiesPresenter> {
  private final Provider<PubResumesActivitiesContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public PubResumesActivitiesPresenter_Factory(
      Provider<PubResumesActivitiesContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static PubResumesActivitiesPresenter_Factory create(
      Provider<PubResumesActivitiesContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PubResumesActivitiesPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static PubResumesActivitiesPresenter newInstance(
      PubResumesActivitiesContract.View rootView) {
    // The constructor alone runs here. The context and repository stay unset until injection, so a
    // presenter built only this way is not ready for use.
    return new PubResumesActivitiesPresenter(rootView);
  }

  @Override
  public PubResumesActivitiesPresenter get() {
    // Every provider is queried once per get(), so each call returns a distinct presenter wired
    // with whatever objects the providers return.
    PubResumesActivitiesPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Setup must stay between the context assignment and the repository assignment to match the
    // component's order.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }
}
