/*
 * Builds the object graph for the goods detail activity and injects its presenter. The Builder
 * collects a presenter module and an AppComponent, both required. The constructor then wires
 * providers: Application and ServiceManager come from the AppComponent, two repositories are built
 * on the ServiceManager, and the presenter factory is wrapped in DoubleCheck. inject passes that
 * presenter to the activity through the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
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
public final class DaggerGoodsDetailConaterComponent implements GoodsDetailConaterComponent {
  /**
   * Supplies the view held by the module, which becomes the presenter's constructor argument.
   */
  private Provider<GoodsDetailContanerContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsDetailContanerPresenter> presenterProvider;

  /**
   * Private so instances come only from the Builder, which checks that both inputs were set.
   */
  private DaggerGoodsDetailConaterComponent(GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsDetailContaerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Providers are created in this order because later ones take earlier fields as arguments;
    // moving a line up would pass a still-null provider into a factory.
    this.viewProvider = GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(goodsDetailContaerPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter it builds, so every inject call on this component gets
    // that same presenter, while the repository providers above are not wrapped here.
    this.presenterProvider = DoubleCheck.provider(GoodsDetailContanerPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(GoodsDetailActivity injectData) {
    injectGoodsDetailActivity(injectData);
  }

  @CanIgnoreReturnValue
  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    // Uses the base activity's helper because the presenter field it fills is declared in that
    // shared base class; the returned instance is ignored by inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsDetailContaerPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(GoodsDetailContaerPresenterModule module) {
      // checkNotNull rejects null at the setter, so a null module fails here rather than later in
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsDetailConaterComponent build() {
      // Throws if a setter was never called, naming the missing type in the error.
      Preconditions.checkBuilderRequirement(module, GoodsDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsDetailConaterComponent(module, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's Application accessor to Provider; the accessor is called only in
   * get, and a null result throws instead of reaching the presenter.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same adapter for the ServiceManager accessor; both repository factories in this component read
   * through it.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
