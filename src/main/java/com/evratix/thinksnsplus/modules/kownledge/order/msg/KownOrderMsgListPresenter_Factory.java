/*
 * Creates a KownOrderMsgListPresenter and fills in its dependencies. The constructor takes only
 * the view. The context, a setup call, the base dynamic repository, the kownledge repository and
 * the DAO are then applied through the member injectors of the presenter and its base classes. The
 * component wraps this factory in DoubleCheck, so there its get() runs once per component.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownOrderMsgListPresenter_Factory implements Factory<KownOrderMsgListPresenter> {
  private final Provider<KownOrderMsgListContract.View> viewProvider;

  /**
   * Supplies the Application that get() stores as the presenter's context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  public KownOrderMsgListPresenter_Factory(
      Provider<KownOrderMsgListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    this.viewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.dynamicDetailBeanDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
  }

  @Override
  public KownOrderMsgListPresenter get() {
    // Each call builds a new presenter and pulls a fresh value from every provider; caching is
    // left to whatever wrapper the caller puts around this factory.
    KownOrderMsgListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup runs after the context is set but before the repositories and DAO are
    // assigned. Anything it does can only rely on the view and the context.
    BasePresenter_MembersInjector.injectSetup(instance);
    // The base dynamic repository is set through AppBasePresenter's injector, before the two
    // fields that KownOrderMsgListPresenter_MembersInjector writes.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    KownOrderMsgListPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    KownOrderMsgListPresenter_MembersInjector.injectDynamicDetailBeanDao(instance, dynamicDetailBeanDaoProvider.get());
    return instance;
  }

  public static KownOrderMsgListPresenter_Factory create(
      Provider<KownOrderMsgListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    return new KownOrderMsgListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider, mDynamicDetailBeanV2GreenDaoProvider);
  }

  /**
   * A plain constructor call with no injection, so a presenter made here has none of the fields
   * that get() sets.
   */
  public static KownOrderMsgListPresenter newInstance(KownOrderMsgListContract.View rootView) {
    return new KownOrderMsgListPresenter(rootView);
  }
}
