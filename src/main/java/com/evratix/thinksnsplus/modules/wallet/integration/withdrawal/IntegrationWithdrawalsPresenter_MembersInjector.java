/*
 * Fills the injectable fields of an existing withdrawals presenter without constructing it.
 * injectMembers pulls one value from each provider per call and applies them to the instance. The
 * static injectBillRepository lets the component and the factory set that single field directly,
 * without going through a provider.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenter_MembersInjector implements MembersInjector<IntegrationWithdrawalsPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public IntegrationWithdrawalsPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  public static MembersInjector<IntegrationWithdrawalsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new IntegrationWithdrawalsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }

  @Override
  public void injectMembers(IntegrationWithdrawalsPresenter instance) {
    // Base-class injection runs first, then the subclass field, matching the order used by the
    // component and the factory.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectBillRepository(instance, mBillRepositoryProvider.get());
  }

  /**
   * Records which presenter field this method writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsPresenter.mBillRepository")
  public static void injectBillRepository(IntegrationWithdrawalsPresenter instance,
      BillRepository mBillRepository) {
    // Plain field assignment, so mBillRepository must stay non-private and visible within this
    // package.
    instance.mBillRepository = mBillRepository;
  }
}
