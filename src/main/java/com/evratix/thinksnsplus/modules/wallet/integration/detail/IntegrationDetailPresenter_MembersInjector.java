/*
 * Sets the injected members of an existing IntegrationDetailPresenter, including the members
 * declared on its base presenters. It also exposes injectBillRepository so that components can set
 * that one field without going through a provider. It neither constructs presenters nor touches
 * the view passed to the constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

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
public final class IntegrationDetailPresenter_MembersInjector
    implements MembersInjector<IntegrationDetailPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public IntegrationDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
  }

  /**
   * Returns a new injector on each call; the providers are only held here and are not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<IntegrationDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new IntegrationDetailPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mBillRepositoryProvider);
  }

  @Override
  public void injectMembers(IntegrationDetailPresenter instance) {
    // Base-class members come first, with the context before the setup call, then the
    // AppBasePresenter repository, and only then this class's own BillRepository; the factory and
    // the component follow the same order.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectBillRepository(instance, billRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailPresenter.mBillRepository")
  public static void injectBillRepository(IntegrationDetailPresenter instance,
      BillRepository mBillRepository) {
    // Direct field write with no null check, so a null repository passed here is stored as is.
    instance.mBillRepository = mBillRepository;
  }
}
