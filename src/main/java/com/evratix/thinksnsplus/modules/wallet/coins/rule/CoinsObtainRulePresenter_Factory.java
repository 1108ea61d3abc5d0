/*
 * Builds a presenter from three providers. The view goes to the constructor, and the application
 * context and the repository are injected into fields of the new instance. Each get asks every
 * provider again, so whether separate calls share a view or repository depends on those providers.
 * The static create and newInstance let callers build the factory, or a bare presenter without
 * field injection.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinsObtainRulePresenter_Factory implements Factory<CoinsObtainRulePresenter> {
  // Each provider is read once per get call, in the order view, context, repository.
  private final Provider<CoinsObtainRuleContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public CoinsObtainRulePresenter_Factory(Provider<CoinsObtainRuleContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  // Order matters: construct with the view, inject the context, run injectSetup, then set the
  // repository. When injectSetup runs, the repository has not been injected yet.
  @Override
  public CoinsObtainRulePresenter get() {
    CoinsObtainRulePresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CoinsObtainRulePresenter_Factory create(
      Provider<CoinsObtainRuleContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new CoinsObtainRulePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  // Returns a presenter with only its view set. The caller must still inject the context and
  // repository before using it.
  public static CoinsObtainRulePresenter newInstance(CoinsObtainRuleContract.View rootView) {
    return new CoinsObtainRulePresenter(rootView);
  }
}
