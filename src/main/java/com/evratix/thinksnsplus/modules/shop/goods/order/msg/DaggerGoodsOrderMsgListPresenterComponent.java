/*
 * Wires a GoodsOrderMsgListFragment to one GoodsOrderMsgListPresenter that lasts as long as this
 * component. The Builder collects a GoodsOrderMsgListPresenterModule and an AppComponent, and
 * build() rejects a missing one. The constructor's initialize call links the providers: the module
 * supplies the contract view, the app component supplies the Application and ServiceManager, the
 * ServiceManager feeds both repository factories, and the Application feeds the
 * DynamicDetailBeanGreenDaoImpl factory. The presenter provider is wrapped in DoubleCheck, so
 * repeated inject calls reuse one presenter. Nothing past the providers is created until the first
 * inject.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsOrderMsgListPresenterComponent implements GoodsOrderMsgListPresenterComponent {
  private Provider<GoodsOrderMsgListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Unlike the two repositories, the DAO depends on the Application rather than on the
   * ServiceManager.
   */
  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  private Provider<GoodsOrderMsgListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The module's method is only called when the presenter is first built. A null return fails
    // then, not here.
    this.viewProvider =
        GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(
            goodsOrderMsgListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(
        appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(
        appComponentParam);
    // Both repositories share serviceManagerProvider, which asks the app component again on each
    // get.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(
        serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(
        serviceManagerProvider);
    // Through this provider the Application reaches the presenter a second time: once as its
    // context and once inside the DAO.
    this.dynamicDetailBeanDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(
        applicationProvider);
    // DoubleCheck caches the first presenter, so a second inject, even on another fragment, reuses
    // the first presenter with its original view and DAO. Without the wrapper, each inject would
    // build a new presenter and new dependencies.
    this.presenterProvider =
        DoubleCheck.provider(
            GoodsOrderMsgListPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider,
                dynamicDetailBeanDaoProvider));
  }

  @CanIgnoreReturnValue
  private GoodsOrderMsgListFragment injectFragment(GoodsOrderMsgListFragment instance) {
    // The first call builds the presenter, both repositories and the DAO. Later calls return the
    // cached presenter.
    GoodsOrderMsgListFragment_MembersInjector.injectMGoodsOrderMsgListPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoodsOrderMsgListFragment injectData) {
    injectFragment(injectData);
  }

  private DaggerGoodsOrderMsgListPresenterComponent(GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModuleParam, AppComponent appComponentParam) {

    // Only links providers. No module or app-component method is called during construction.
    initialize(goodsOrderMsgListPresenterModuleParam, appComponentParam);
  }

  /** Exposes the app component's ServiceManager as a provider. */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Throws a NullPointerException if the app component returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /** Exposes the app component's Application as a provider. */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws a NullPointerException if the app component returns null. The DAO factory and the
      // presenter's context both depend on this value.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class Builder {
    private GoodsOrderMsgListPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule module) {
      // A null module is rejected at the setter, instead of at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsOrderMsgListPresenterComponent build() {
      // Throws IllegalStateException if either setter was never called, so initialize never gets a
      // null argument.
      Preconditions.checkBuilderRequirement(module, GoodsOrderMsgListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderMsgListPresenterComponent(module, appComponent);
    }
  }
}
