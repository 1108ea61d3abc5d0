/*
 * Creates a MineIntegrationPresenter from four providers. The contract view is passed to the
 * constructor, and then the context, a setup call, a BaseDynamicRepository and a BillRepository
 * are applied in that order. newInstance only runs the constructor, which is why
 * DaggerMineIntegrationComponent follows it with its own member injection.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineIntegrationPresenter_Factory implements Factory<MineIntegrationPresenter> {
  /**
   * The only provider consumed by the constructor; the other three are used after the object
   * exists.
   */
  private final Provider<MineIntegrationContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public MineIntegrationPresenter_Factory(
      Provider<MineIntegrationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
  }

  @Override
  public MineIntegrationPresenter get() {
    // Every get resolves all four providers once and returns a new presenter; whether dependencies
    // are shared across presenters is decided by the providers.
    MineIntegrationPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Sits between the context and the repositories, the same position used by the members
    // injector and the component.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }

  public static MineIntegrationPresenter_Factory create(
      Provider<MineIntegrationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new MineIntegrationPresenter_Factory(
        rootViewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mBillRepositoryProvider);
  }

  public static MineIntegrationPresenter newInstance(MineIntegrationContract.View rootView) {
    // Constructs only, so the returned presenter has no context and no repositories until
    // something injects them.
    return new MineIntegrationPresenter(rootView);
  }
}
