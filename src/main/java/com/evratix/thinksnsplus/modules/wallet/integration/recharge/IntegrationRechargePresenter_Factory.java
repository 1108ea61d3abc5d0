/*
 * Creates an `IntegrationRechargePresenter` from five Providers. The view is passed to the
 * constructor; then the context, dynamic repository, bill repository and user info repository are
 * set as fields, in the same order the component uses. Each `get` call asks every Provider afresh,
 * so whether instances are shared depends only on the Providers passed to `create`.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationRechargePresenter_Factory implements Factory<IntegrationRechargePresenter> {
  private final Provider<IntegrationRechargeContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public IntegrationRechargePresenter_Factory(
      Provider<IntegrationRechargeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public IntegrationRechargePresenter get() {
    // The view is needed at construction, while the other four values can only be set once the
    // object exists.
    IntegrationRechargePresenter instance = newIntegrationRechargePresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // `injectSetup` runs between the context and the repositories, so it sees `mContext` set but
    // the repository fields not yet assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    IntegrationRechargePresenter_MembersInjector.injectMBillRepository(instance, mBillRepositoryProvider.get());
    IntegrationRechargePresenter_MembersInjector.injectMUserInfoRepository(instance, mUserInfoRepositoryProvider.get());
    return instance;
  }

  public static IntegrationRechargePresenter_Factory create(
      Provider<IntegrationRechargeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new IntegrationRechargePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Static, so the component can construct the presenter from a view it already holds without
   * wrapping that view in a `Provider`.
   */
  public static IntegrationRechargePresenter newIntegrationRechargePresenter(
      IntegrationRechargeContract.View rootView) {
    return new IntegrationRechargePresenter(rootView);
  }
}
