/*
 * Builds AreaListPresenter objects. Each get() constructs one from the view provider, then sets
 * its context, runs its setup hook and sets its repository, in that order. The static newInstance
 * does only the construction step and leaves field injection to the caller.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AreaListPresenter_Factory implements Factory<AreaListPresenter> {
  private final Provider<AreaListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AreaListPresenter_Factory(Provider<AreaListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static AreaListPresenter_Factory create(Provider<AreaListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AreaListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Constructs without injecting fields, so a presenter made here has no context or repository
   * until a members injector runs on it.
   */
  public static AreaListPresenter newInstance(AreaListContract.View rootView) {
    return new AreaListPresenter(rootView);
  }

  @Override
  public AreaListPresenter get() {
    // The constructor receives only the view, and the three following calls fill the remaining
    // members. The setup hook is placed after the context is assigned and before the repository
    // is.
    AreaListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }
}
