/*
 * Wires the shopping-cart fragment's dependencies with Dagger. A Builder collects a
 * ShoppingCartModule and an AppComponent, and the private constructor runs initialize to chain the
 * providers together. The view comes from the module, and the Application and ServiceManager come
 * from the AppComponent. The ServiceManager provider feeds both repository factories, and all four
 * inputs flow into one DoubleCheck-wrapped presenter provider. As a result, every fragment
 * injected through one component instance receives the same presenter, which is built on the first
 * inject call.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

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
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  private Provider<ShoppingCartContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<ShoppingCartPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any line that passes it on, so serviceManagerProvider must be
   * set before the two repository factories, and all four inputs must be set before the presenter
   * factory. No get() runs here, so nothing is constructed until the first injection.
   */
  private void initialize(final ShoppingCartModule shoppingCartModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = ShoppingCartModule_ProvideContractView$app_releaseFactory.create(shoppingCartModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // The presenter factory is wrapped by DoubleCheck.provider. Every injection through this component
    // goes through this single presenterProvider field.
    this.presenterProvider = DoubleCheck.provider(ShoppingCartPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private ShoppingCartFragment injectFragment(ShoppingCartFragment instance) {
    ShoppingCartFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ShoppingCartFragment injectData) {
    injectFragment(injectData);
  }

  public static final class Builder {
    private ShoppingCartModule shoppingCartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected at once with a NullPointerException. Calling this setter twice
     * keeps the last module.
     */
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, rather than later during injection.
     */
    public ShoppingCartComponent build() {
      Preconditions.checkBuilderRequirement(shoppingCartModule, ShoppingCartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShoppingCartComponent(shoppingCartModule, appComponent);
    }
  }

  private DaggerShoppingCartComponent(ShoppingCartModule shoppingCartModuleParam,
      AppComponent appComponentParam) {

    initialize(shoppingCartModuleParam, appComponentParam);
  }

  /**
   * Adapts AppComponent.Application() to a Provider, asking the AppComponent again on every get()
   * and caching nothing.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent surfaces here as a NullPointerException instead of reaching
      // the presenter as a null context.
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
      // Same null check, applied to the ServiceManager that both repository factories are built
      // from.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
