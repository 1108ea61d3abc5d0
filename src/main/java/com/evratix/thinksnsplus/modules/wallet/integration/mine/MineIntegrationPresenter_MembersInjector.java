/*
 * Sets the injected members of an existing MineIntegrationPresenter, covering the fields of
 * BasePresenter and AppBasePresenter as well as its own BillRepository. The static
 * injectBillRepository lets the factory and the component set that field without building an
 * injector. Construction and the contract view are left to the factory.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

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
public final class MineIntegrationPresenter_MembersInjector
    implements MembersInjector<MineIntegrationPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public MineIntegrationPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
  }

  /**
   * Each call creates a new injector; the providers are stored and are resolved only when
   * injectMembers runs.
   */
  public static MembersInjector<MineIntegrationPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new MineIntegrationPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mBillRepositoryProvider);
  }

  @Override
  public void injectMembers(MineIntegrationPresenter instance) {
    // Base-class members are filled first, with the context before the setup call and the
    // AppBasePresenter repository after it; this class's BillRepository is set last, matching the
    // factory's order.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectBillRepository(instance, billRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mBillRepository")
  public static void injectBillRepository(MineIntegrationPresenter instance,
      BillRepository mBillRepository) {
    // Plain field assignment with no null check, so a null BillRepository is stored unchanged.
    instance.mBillRepository = mBillRepository;
  }
}
