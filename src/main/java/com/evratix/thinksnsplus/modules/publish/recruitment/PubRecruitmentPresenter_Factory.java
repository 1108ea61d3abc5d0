/*
 * Supplies PubRecruitmentPresenter instances through Provider objects for the view, the
 * Application and the repository. Each get() builds a presenter from the view, then injects
 * context, runs setup and sets the repository, in the same order the component uses. newInstance
 * only calls the constructor, so a presenter made that way lacks its context and repository until
 * they are injected separately.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PubRecruitmentPresenter_Factory implements Factory<PubRecruitmentPresenter> {
  private final Provider<PubRecruitmentContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public PubRecruitmentPresenter_Factory(Provider<PubRecruitmentContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static PubRecruitmentPresenter_Factory create(
      Provider<PubRecruitmentContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PubRecruitmentPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Only the constructor runs here, with no member injection. The component relies on this and
   * then calls its own injectPresenter.
   */
  public static PubRecruitmentPresenter newInstance(PubRecruitmentContract.View rootView) {
    return new PubRecruitmentPresenter(rootView);
  }

  @Override
  public PubRecruitmentPresenter get() {
    // Each get() calls every provider once and returns a new presenter. Whether the view, context
    // or repository objects are shared depends on the providers passed in.
    PubRecruitmentPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // The setup call sits after the context assignment and before the repository assignment.
    // Moving it changes what state setup can see.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }
}
