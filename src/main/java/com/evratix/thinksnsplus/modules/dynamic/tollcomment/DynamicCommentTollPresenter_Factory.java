/*
 * Builds a DynamicCommentTollPresenter for Dagger: get() constructs it from the view, then fills
 * the injected members in a fixed order before returning it. Each call to get() pulls fresh values
 * from all four providers and returns a new presenter, since this factory does no caching of its
 * own. create() only wraps the providers, and newInstance() only calls the constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Presenter 工厂类
 */
@DaggerGenerated
public final class DynamicCommentTollPresenter_Factory implements Factory<DynamicCommentTollPresenter> {
  private final Provider<DynamicCommentTollContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * This second repository provider is separate from the one above because the presenter has its
   * own injected mBaseDynamicRepository field, in addition to the one set through
   * AppBasePresenter.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2;

  public DynamicCommentTollPresenter_Factory(
      Provider<DynamicCommentTollContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseDynamicRepositoryProvider2 = mBaseDynamicRepositoryProvider2;
  }

  @Override
  public DynamicCommentTollPresenter get() {
    DynamicCommentTollPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // The setup injection runs only after mContext has been assigned, so a setup method that uses
    // the context already sees it set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // The presenter's own repository field is written last, after the base-class repository field
    // has been set.
    DynamicCommentTollPresenter_MembersInjector.setMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider2.get());
    return instance;
  }

  public static DynamicCommentTollPresenter_Factory create(
      Provider<DynamicCommentTollContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2) {
    return new DynamicCommentTollPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBaseDynamicRepositoryProvider2);
  }

  public static DynamicCommentTollPresenter newInstance(
      DynamicCommentTollContract.View rootView) {
    return new DynamicCommentTollPresenter(rootView);
  }
}
