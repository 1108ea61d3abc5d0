/*
 * Creates the withdrawals presenter from providers. Each get() takes the view from
 * rootViewProvider, constructs the presenter, and then fills the inherited and own fields in the
 * same order the component uses. The static newInstance only runs the constructor, so a caller
 * using it must inject the members itself, as the component does.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenter_Factory implements Factory<IntegrationWithdrawalsPresenter> {
  /**
   * The only dependency passed to the constructor; the other three providers feed field injection
   * after construction.
   */
  private final Provider<IntegrationWithdrawalsContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public IntegrationWithdrawalsPresenter_Factory(
      Provider<IntegrationWithdrawalsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
      this.rootViewProvider = rootViewProvider;
      this.contextProvider = mContextProvider;
      this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
      this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  @Override
  public IntegrationWithdrawalsPresenter get() {
    // Every provider is asked once per get(). Whether two calls share a context or repository
    // depends entirely on what those providers return.
    IntegrationWithdrawalsPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Runs the base presenter's setup step after the context is set, and before either repository
    // is assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    IntegrationWithdrawalsPresenter_MembersInjector.injectBillRepository(instance, mBillRepositoryProvider.get());
    return instance;
  }

  public static IntegrationWithdrawalsPresenter_Factory create(
      Provider<IntegrationWithdrawalsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new IntegrationWithdrawalsPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }

  /**
   * No field injection happens here, so a presenter obtained only through this method has a null
   * context and null repositories.
   */
  public static IntegrationWithdrawalsPresenter newInstance(
      IntegrationWithdrawalsContract.View rootView) {
    return new IntegrationWithdrawalsPresenter(rootView);
  }
}
