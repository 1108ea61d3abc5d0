/*
 * Wires the add-goods-address screen: the Builder takes a presenter module and an AppComponent,
 * and initialize chains providers from the view, Application and ServiceManager through a
 * repository to the presenter. The presenter provider is wrapped in DoubleCheck, so every inject
 * call on one component instance gets the same presenter, built on first use. The repository
 * provider is not cached, but it runs only when that single presenter is built. The two nested
 * providers read the Application and ServiceManager from AppComponent on each get and throw if it
 * returns null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAddGoodsAddressPresenterComponent implements AddGoodsAddressPresenterComponent {
  private Provider<AddGoodsAddressContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AddGoodsAddressPresenter> presenterProvider;

  private DaggerAddGoodsAddressPresenterComponent(
      AddGoodsAddressPresenterModule addGoodsAddressPresenterModuleParam,
      AppComponent appComponentParam) {
    // Only provider objects are linked here; no view, repository or presenter is created until the
    // first inject.
    initialize(addGoodsAddressPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AddGoodsAddressPresenterModule addGoodsAddressPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory.create(addGoodsAddressPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Each get on this provider constructs a new repository from a fresh ServiceManager lookup.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck makes the presenter lazy and single per component, so injecting two activities
    // with one component would give both the same presenter.
    this.presenterProvider = DoubleCheck.provider(AddGoodsAddressPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(AddGoodsAddressActivity injectData) {
    injectActivity(injectData);
  }

  @CanIgnoreReturnValue
  private AddGoodsAddressActivity injectActivity(AddGoodsAddressActivity instance) {
    // The first call builds the presenter with its view, context, setup and repository; later
    // calls return the cached instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddGoodsAddressPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(AddGoodsAddressPresenterModule addGoodsAddressPresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(addGoodsAddressPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddGoodsAddressPresenterComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was not called; the
      // setters themselves reject null.
      Preconditions.checkBuilderRequirement(presenterModule, AddGoodsAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddGoodsAddressPresenterComponent(presenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.serviceManager into a provider for the repository factory; the lookup
   * happens at each get, not at construction.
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
   * Adapts AppComponent.Application into the context provider, doing the lookup and null check at
   * each get.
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
