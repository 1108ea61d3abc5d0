/*
 * Fills the injectable fields of an `IntegrationRechargePresenter` that already exists, in the
 * same order as the factory: context, setup, dynamic repository, then the two fields specific to
 * this presenter. `injectMembers` hands the first three steps to the `BasePresenter` and
 * `AppBasePresenter` injectors. The two static methods assign `mBillRepository` and
 * `mUserInfoRepository` directly, and the factory and the component call them too.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationRechargePresenter_MembersInjector implements MembersInjector<IntegrationRechargePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public IntegrationRechargePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<IntegrationRechargePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new IntegrationRechargePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Leaves the view alone, since only the constructor receives it; calling this twice replaces
   * every field with fresh Provider values and runs `injectSetup` again.
   */
  @Override
  public void injectMembers(IntegrationRechargePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMBillRepository(instance, mBillRepositoryProvider.get());
    injectMUserInfoRepository(instance, mUserInfoRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenter.mBillRepository")
  public static void injectMBillRepository(IntegrationRechargePresenter instance,
      BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }

  /**
   * Same direct assignment for the user info repository; the annotation records which field this
   * method targets.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(IntegrationRechargePresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
