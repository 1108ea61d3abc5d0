/*
 * Fills the inherited base-presenter members of a SearchCirclePresenter that already exists. It
 * sets the application context, calls setup, then sets the dynamic repository, reading each value
 * from its provider on every injectMembers call. These are the same steps
 * SearchCirclePresenter_Factory.get runs after construction.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchCirclePresenter_MembersInjector
    implements MembersInjector<SearchCirclePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public SearchCirclePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchCirclePresenter instance) {
    // The context is set before injectSetup runs and the repository after it, the same order the
    // factory uses.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new injector.
   */
  public static MembersInjector<SearchCirclePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SearchCirclePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
