/*
 * Wires one CompanyListFragment screen. The Builder collects a CompanyListPresenterModule and an
 * AppComponent, the private constructor turns them into a chain of providers, and inject hands the
 * fragment its presenter. The chain starts from the module's view and the AppComponent's
 * Application and ServiceManager, passes through the two repository factories, and ends in the
 * presenter factory, which is wrapped so it runs at most once. Nothing is built while the
 * providers are set up: the first inject triggers the whole chain, and later injects on the same
 * component reuse its presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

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
public final class DaggerCompanyListPresenterComponent implements CompanyListPresenterComponent {
  private Provider<CompanyListContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  /**
   * Shared by both repository factories, so each repository is built over the ServiceManager that
   * the AppComponent returns.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Holds the cached presenter provider that inject reads; it is set once, in initialize.
   */
  private Provider<CompanyListPresenter> companyListPresenterProvider;

  private DaggerCompanyListPresenterComponent(CompanyListPresenterModule companyListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(companyListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment matters: each provider must be created before any later provider that
   * takes it as an argument, or the presenter factory would capture a null provider.
   */
  private void initialize(final CompanyListPresenterModule companyListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = CompanyListPresenterModule_ProvideContractView$app_releaseFactory.create(companyListPresenterModuleParam);

    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck.provider caches the presenter, so every inject on this component receives the same
    // CompanyListPresenter instance, and with it the same view.
    this.companyListPresenterProvider = DoubleCheck.provider(CompanyListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(CompanyListFragment injectData) {

    injectCompanyListFragment(injectData);

  }

  @CanIgnoreReturnValue
  private CompanyListFragment injectCompanyListFragment(
      CompanyListFragment instance) {
    // The first call here runs the presenter factory, and through it the module's view method and
    // both repository factories; later calls only read the cached presenter.
    CompanyListFragment_MembersInjector.injectMCompanyListPresenter(instance, companyListPresenterProvider.get());
    return instance;
  }

  /**
   * Both the module and the AppComponent are required; the setters reject null through
   * Preconditions.checkNotNull.
   */
  public static final class Builder {
    private CompanyListPresenterModule companyListPresenterModule;

    private AppComponent appComponent;
    /**
     * Private so that instances come only from the static builder method.
     */
    private Builder() {
    }

    public Builder companyListPresenterModule(CompanyListPresenterModule companyListPresenterModule) {
      this.companyListPresenterModule = Preconditions.checkNotNull(companyListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails through checkBuilderRequirement when either setter was never called. The setters may
     * run in any order, and a repeated call keeps the last value.
     */
    public CompanyListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(companyListPresenterModule, CompanyListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyListPresenterComponent(companyListPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's Application accessor to a Provider. Preconditions.checkNotNullFromComponent rejects a null
   * result.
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
   * Same adapter as the Application one, but for ServiceManager: each get asks the AppComponent
   * again and rejects a null result.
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
