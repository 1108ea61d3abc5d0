/*
 * Fills the context and repository fields of a presenter that already exists, from two providers,
 * without constructing it. The steps match the field part of the presenter factory, so if either
 * one changes, both must keep the same order.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinsObtainRulePresenter_MembersInjector implements MembersInjector<CoinsObtainRulePresenter> {
  // Read anew on each injectMembers call, so reusing this injector on several presenters gives
  // each one whatever its providers return at that moment.
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public CoinsObtainRulePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<CoinsObtainRulePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CoinsObtainRulePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  // injectSetup runs after the context is set but before the repository is injected.
  @Override
  public void injectMembers(CoinsObtainRulePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
