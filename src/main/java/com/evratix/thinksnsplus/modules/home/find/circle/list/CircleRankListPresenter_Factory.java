/*
 * Builds a fully wired CircleRankListPresenter. The view is passed to the constructor. Then the
 * application context, the dynamic repository and the reward repository are set through the
 * injectors for BasePresenter, AppBasePresenter and the presenter itself. Each get() asks every
 * provider for a value, so whether dependencies are shared depends on how the providers given to
 * create were wrapped. For example, the component wraps this factory in DoubleCheck but passes
 * unwrapped repository providers.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleRankListPresenter_Factory implements Factory<CircleRankListPresenter> {
  private final Provider<CircleRankListContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseRewardRepository> mBaseRewardRepositoryProvider;

  public CircleRankListPresenter_Factory(
      Provider<CircleRankListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseRewardRepositoryProvider = mBaseRewardRepositoryProvider;
  }

  @Override
  public CircleRankListPresenter get() {
    // Constructor injection has to come first, because field and method injection need an existing
    // instance, and only the view is a constructor argument.
    CircleRankListPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // injectSetup runs after the context is set but before either repository, so whatever it does
    // can rely on mContext but not on the repository fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    CircleRankListPresenter_MembersInjector.injectRewardRepository(instance, mBaseRewardRepositoryProvider.get());
    return instance;
  }

  public static CircleRankListPresenter_Factory create(
      Provider<CircleRankListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {
    return new CircleRankListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBaseRewardRepositoryProvider);
  }

  // Only calls the constructor, so an instance made this way has none of the context, setup or
  // repository injection applied by get().
  public static CircleRankListPresenter newInstance(CircleRankListContract.View rootView) {
    return new CircleRankListPresenter(rootView);
  }
}
