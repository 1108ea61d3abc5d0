/*
 * Builds the objects the goods brand list screen needs and hands a presenter to a
 * GoodsBrandListFragment. The builder needs both a GoodsBrandListPresenterModule and an
 * AppComponent. The constructor then wires providers in dependency order: the view from the
 * module, the Application and ServiceManager from the AppComponent, the two repositories from the
 * ServiceManager, and finally the presenter from all of these. The presenter provider is wrapped
 * in DoubleCheck, so one component instance builds at most one presenter, and every inject call on
 * it reuses that presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
public final class DaggerGoodsBrandListPresenterComponent implements GoodsBrandListPresenterComponent {
  private Provider<GoodsBrandListContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Memoised through DoubleCheck, so the view and repository providers feeding it are read only
   * when the first presenter is built.
   */
  private Provider<GoodsBrandListPresenter> presenterProvider;

  private DaggerGoodsBrandListPresenterComponent(GoodsBrandListPresenterModule goodsBrandListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsBrandListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GoodsBrandListPresenterModule goodsBrandListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The view comes from the module handed to the builder, so a component is tied to the screen
    // whose module built it.
    this.contractViewProvider =
        GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory
            .create(goodsBrandListPresenterModuleParam);
    // These adapters only keep the AppComponent reference; they read from it on each get, not
    // here.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories take the same serviceManagerProvider, so both are built from whatever
    // AppComponent.serviceManager() returns when they are requested.
    this.baseDynamicRepositoryProvider =
            BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider =
            ShopRepository_Factory.create(serviceManagerProvider);
    // Must stay last: create receives the current field values, so if it ran before the providers
    // above were assigned it would capture null.
    this.presenterProvider =
        DoubleCheck.provider(
            GoodsBrandListPresenter_Factory.create(
                contractViewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private GoodsBrandListFragment injectGoodsBrandListFragment(GoodsBrandListFragment instance) {
    // The first call builds the presenter; later calls on the same component return that same
    // object.
    GoodsBrandListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoodsBrandListFragment injectData) {
    injectGoodsBrandListFragment(injectData);
  }

  public static final class Builder {
    private GoodsBrandListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an exception naming the missing class if either setter was skipped, so a
     * half-configured component is never created.
     */
    public GoodsBrandListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, GoodsBrandListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsBrandListPresenterComponent(presenterModule, appComponent);
    }

    public Builder withPresenterModule(GoodsBrandListPresenterModule presenterModule) {
      // A null module is rejected here, at the setter, rather than later at build or inject time.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  /**
   * Provider view of AppComponent.serviceManager(); the component is asked again on every get, and
   * a null result throws instead of being passed on.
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

  /**
   * Same adapter for AppComponent.Application(), used as the presenter's context; a null
   * Application throws on get.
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
}
