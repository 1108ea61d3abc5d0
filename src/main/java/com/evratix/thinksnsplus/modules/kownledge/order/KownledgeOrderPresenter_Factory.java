/*
 * Builds a new KownledgeOrderPresenter on each get by constructing it with the view and then
 * filling inherited and own fields from the other providers. DaggerKownledgeOrderComponent wraps
 * this factory in DoubleCheck, so within one component it runs only once.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeOrderPresenter_Factory implements Factory<KownledgeOrderPresenter> {
  private final Provider<KownledgeOrderContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeOrderPresenter_Factory(Provider<KownledgeOrderContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public KownledgeOrderPresenter get() {
    // Only the view goes through the constructor; the context and repositories are set afterwards,
    // so the constructor cannot rely on them.
    KownledgeOrderPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup comes after mContext but before both repositories, so the setup step can use the
    // context and neither repository.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The subclass repository is set after the base-class fields, the same order
    // KownledgeOrderPresenter_MembersInjector.injectMembers uses.
    KownledgeOrderPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static KownledgeOrderPresenter_Factory create(
      Provider<KownledgeOrderContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeOrderPresenter_Factory(rootViewProvider, contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  /**
   * Plain construction with no injection; a presenter made only this way has all injected fields
   * unset.
   */
  public static KownledgeOrderPresenter newInstance(
      KownledgeOrderContract.View rootView) {
    return new KownledgeOrderPresenter(rootView);
  }
}
