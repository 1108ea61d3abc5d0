/*
 * Builds fully injected KownledgeDetailContanerPresenter instances. get constructs one with the
 * view from the root view provider, then sets its context, runs the setup step and assigns the two
 * repositories, taking each value from its provider at that moment. Each get returns a new
 * presenter. The detail component wraps this factory in DoubleCheck so only the first one is kept.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeDetailContanerPresenter_Factory implements Factory<KownledgeDetailContanerPresenter> {
  private final Provider<KownledgeDetailContanerContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeDetailContanerPresenter_Factory(
      Provider<KownledgeDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public KownledgeDetailContanerPresenter get() {
    // The view is the only constructor argument, and everything else is set on the finished
    // object. The constructor therefore cannot use the context or either repository.
    KownledgeDetailContanerPresenter instance = new KownledgeDetailContanerPresenter(rootViewProvider.get());
    // Setup runs after the context and before both repositories, matching the members injector's
    // order.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The knowledge repository is assigned through the members injector's static setter, so the
    // field assignment lives in one place.
    KownledgeDetailContanerPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No dependency is resolved until get is called.
   */
  public static KownledgeDetailContanerPresenter_Factory create(
      Provider<KownledgeDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeDetailContanerPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);

  }

  /** Proxies {@link KownledgeDetailContanerPresenter#KownledgeDetailContanerPresenter(KownledgeDetailContanerContract.View)}. */
  public static KownledgeDetailContanerPresenter newInstance(
      KownledgeDetailContanerContract.View rootView) {
    // Calls only the constructor. The caller must inject the context, setup and repositories
    // itself, or the presenter is left without them.
    return new KownledgeDetailContanerPresenter(rootView);
  }
}
