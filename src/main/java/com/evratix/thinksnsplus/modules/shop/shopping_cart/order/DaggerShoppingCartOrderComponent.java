/*
 * Wires the shopping-cart order activity's dependencies with Dagger. A Builder collects a
 * ShoppingCartOrderPresenterModule and an AppComponent, and the private constructor runs
 * initialize to chain the providers. The view comes from the module, and the Application and
 * ServiceManager come from the AppComponent. The ServiceManager provider backs both repository
 * factories, and all four inputs feed one DoubleCheck-wrapped presenter provider.
 * inject(ShoppingCartOrderActivity) then writes that presenter into the activity through the base
 * activity's injector, so every activity injected through one component instance shares one
 * presenter.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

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
public final class DaggerShoppingCartOrderComponent implements ShoppingCartOrderComponent {
  private Provider<ShoppingCartOrderContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<ShoppingCartOrderPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: serviceManagerProvider before the repositories,
   * and all four inputs before the presenter factory. Nothing is obtained yet, so construction
   * errors appear only at the first inject call.
   */
  private void initialize(final ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory.create(shoppingCartOrderPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The presenter factory is wrapped by DoubleCheck.provider. Every inject() call on this component
    // draws from this one field.
    this.presenterProvider = DoubleCheck.provider(ShoppingCartOrderPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private ShoppingCartOrderActivity injectActivity(ShoppingCartOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ShoppingCartOrderActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws a NullPointerException immediately. Repeated calls keep the last module
     * given.
     */
    public Builder shoppingCartOrderPresenterModule(
        ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModule) {
      this.shoppingCartOrderPresenterModule = Preconditions.checkNotNull(shoppingCartOrderPresenterModule);
      return this;
    }

    /**
     * Same immediate null rejection for the AppComponent; the last value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fields must have been set. A missing one throws an IllegalStateException naming its
     * class before any component is constructed.
     */
    public ShoppingCartOrderComponent build() {
      Preconditions.checkBuilderRequirement(shoppingCartOrderPresenterModule, ShoppingCartOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShoppingCartOrderComponent(shoppingCartOrderPresenterModule, appComponent);
    }
  }

  private DaggerShoppingCartOrderComponent(
      ShoppingCartOrderPresenterModule shoppingCartOrderPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(shoppingCartOrderPresenterModuleParam, appComponentParam);
  }

  /**
   * Adapts AppComponent.Application() to a Provider, asking the AppComponent on each get() without
   * caching.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application fails here with a NullPointerException instead of reaching the
      // presenter's context.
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
      // Same check for the ServiceManager that both repository factories depend on.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
