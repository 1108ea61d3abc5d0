/*
 * Injects the members of a CircleRankListPresenter that already exists. injectMembers repeats the
 * steps of CircleRankListPresenter_Factory.get, in the same order, except for the constructor
 * call. The static injectRewardRepository is the setter that both this class and the factory use
 * to write the reward repository field.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleRankListPresenter_MembersInjector implements MembersInjector<CircleRankListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseRewardRepository> mBaseRewardRepositoryProvider;

  public CircleRankListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseRewardRepositoryProvider = mBaseRewardRepositoryProvider;
  }

  public static MembersInjector<CircleRankListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> mBaseRewardRepositoryProvider) {
    return new CircleRankListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseRewardRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleRankListPresenter instance) {
    // Each call asks its provider again. With unscoped providers, injecting the same presenter
    // twice replaces its context and repositories with whatever the providers return on the second
    // call.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectRewardRepository(instance, mBaseRewardRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListPresenter.mBaseRewardRepository")
  public static void injectRewardRepository(CircleRankListPresenter instance,
      BaseRewardRepository mBaseRewardRepository) {
    // Writes the field directly, so mBaseRewardRepository has to stay visible from this package.
    // The annotation above names the exact field this setter targets.
    instance.mBaseRewardRepository = mBaseRewardRepository;
  }
}
