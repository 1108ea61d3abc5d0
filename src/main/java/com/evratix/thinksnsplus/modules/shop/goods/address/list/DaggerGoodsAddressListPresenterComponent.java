/*
 * Assembles the object graph for the goods address list screen. A presenter module and the app
 * component go in through the builder, and initialize links providers for the view, application,
 * service manager and repository into a single cached presenter provider. inject then sets that
 * presenter on a GoodsAddressListFragment. DoubleCheck keeps the first presenter, so every
 * fragment injected by the same component instance shares it, while a new component built with
 * builder() starts a fresh one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsAddressListPresenterComponent implements GoodsAddressListPresenterComponent {
  private Provider<GoodsAddressListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> repositoryProvider;

  private Provider<GoodsAddressListPresenter> presenterProvider;

  private DaggerGoodsAddressListPresenterComponent(
      GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsAddressListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Each provider is assigned before any provider that takes it as an argument, because create
    // captures the reference at this point and a field that is still null would be captured as
    // null.
    this.viewProvider = GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory.create(goodsAddressListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.repositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck makes this provider lazy and single-instance: nothing is constructed until
    // inject runs, and the first presenter built is kept for the life of this component.
    this.presenterProvider = DoubleCheck.provider(GoodsAddressListPresenter_Factory.create(viewProvider, applicationProvider, repositoryProvider));
  }

  @Override
  public void inject(GoodsAddressListFragment injectData) {
    injectGoodsAddressListFragment(injectData);
  }

  @CanIgnoreReturnValue
  private GoodsAddressListFragment injectGoodsAddressListFragment(
      GoodsAddressListFragment instance) {
    // presenterProvider.get() may build the presenter here on the first call, which in turn pulls
    // the module's view, the application and a repository.
    GoodsAddressListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsAddressListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(GoodsAddressListPresenterModule goodsAddressListPresenterModule) {
      // Null is rejected at once through checkNotNull, rather than later at build time.
      this.presenterModule = Preconditions.checkNotNull(goodsAddressListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsAddressListPresenterComponent build() {
      // Both inputs are required; build throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(presenterModule, GoodsAddressListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsAddressListPresenterComponent(presenterModule, appComponent);
    }
  }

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

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Checked against null because the result of the app component method goes straight into
      // BaseDynamicRepository_Factory.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
