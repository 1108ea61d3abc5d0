/*
 * Builds a new KownledgeBuyedPresenter on each get: it constructs the presenter with the view,
 * then fills inherited and own fields from the other three providers. Caching is left to the
 * caller, and DaggerKownledgeBuyedPresenterComponent wraps this factory in DoubleCheck so it runs
 * once per component.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedPresenter_Factory implements Factory<KownledgeBuyedPresenter> {
  private final Provider<KownledgeBuyedContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeBuyedPresenter_Factory(Provider<KownledgeBuyedContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public KownledgeBuyedPresenter get() {
    // The view is the only constructor argument; the context and repositories arrive afterwards by
    // field injection, so the constructor cannot use them.
    KownledgeBuyedPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup runs after mContext is set but before either repository, so whatever it does can
    // rely only on the context.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Base-class fields are set before this subclass field, the same order
    // KownledgeBuyedPresenter_MembersInjector.injectMembers uses.
    KownledgeBuyedPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static KownledgeBuyedPresenter_Factory create(
      Provider<KownledgeBuyedContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeBuyedPresenter_Factory(rootViewProvider, contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Bare construction with no injection; a presenter made only through this method has none of its
   * injected fields set.
   */
  public static KownledgeBuyedPresenter newInstance(
      KownledgeBuyedContract.View rootView) {
    return new KownledgeBuyedPresenter(rootView);
  }
}
