/*
 * Creates an IntegrationDetailPresenter from four providers. The view goes into the constructor,
 * and then the context, a setup call, a BaseDynamicRepository and a BillRepository are applied to
 * the new object. newInstance only constructs the presenter, so any caller that uses it, as the
 * component does, must perform the member injection itself.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationDetailPresenter_Factory implements Factory<IntegrationDetailPresenter> {
  /**
   * The only provider used for construction; the other three feed member injection after the
   * object exists.
   */
  private final Provider<IntegrationDetailContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public IntegrationDetailPresenter_Factory(
      Provider<IntegrationDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
  }

  @Override
  public IntegrationDetailPresenter get() {
    // Each get calls every provider once and returns a new presenter; whether the view or the
    // repositories are shared between presenters depends on the providers, not on this class.
    IntegrationDetailPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Runs after mContext is set and before either repository is set, the same order the members
    // injector uses.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    IntegrationDetailPresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }

  public static IntegrationDetailPresenter_Factory create(
      Provider<IntegrationDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new IntegrationDetailPresenter_Factory(
        rootViewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mBillRepositoryProvider);
  }

  public static IntegrationDetailPresenter newInstance(IntegrationDetailContract.View rootView) {
    // Skips all member injection, so the result has no context or repositories until a members
    // injector or a component fills them in.
    return new IntegrationDetailPresenter(rootView);
  }
}
