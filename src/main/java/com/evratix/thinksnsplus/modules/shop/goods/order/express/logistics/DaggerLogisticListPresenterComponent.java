/*
 * Wires a LogisticListFragment to one LogisticListPresenter that lasts as long as this component.
 * The Builder collects a LogisticListPresenterModule and an AppComponent, and build() rejects a
 * missing one. The private constructor then runs initialize, which chains providers: the module
 * supplies the contract view, the app component supplies the Application and ServiceManager, and
 * the ServiceManager feeds both repository factories. The presenter provider is wrapped in
 * DoubleCheck, so every inject call on the same component gets the same presenter. No presenter or
 * repository is built until the first inject, because initialize only links providers and calls
 * none of them.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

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
public final class DaggerLogisticListPresenterComponent implements LogisticListPresenterComponent {
  private Provider<LogisticListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Set once in initialize. Its first get builds the presenter and resolves the view and
   * repositories, and later gets return that same object.
   */
  private Provider<LogisticListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LogisticListPresenterModule logisticListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The module method is not called here. If it returns null, the failure appears at the first
    // inject, when the presenter is built.
    this.viewProvider =
        LogisticListPresenterModule_ProvideContractView$app_releaseFactory.create(
            logisticListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(
        appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(
        appComponentParam);
    // Both repository factories share serviceManagerProvider, which asks the app component again
    // on each get and does not cache the result.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(
            serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(
        serviceManagerProvider);
    // DoubleCheck makes the presenter a per-component singleton: a second inject, even on another
    // fragment, reuses the first presenter with its original view. Without the wrapper, each
    // inject would build a new presenter and new repositories.
    this.presenterProvider =
        DoubleCheck.provider(
            LogisticListPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private LogisticListFragment injectFragment(LogisticListFragment instance) {
    // The first call here is what triggers construction of the whole presenter graph.
    LogisticListFragment_MembersInjector.injectMLogisticListPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LogisticListFragment injectData) {
    injectFragment(injectData);
  }

  /**
   * Private, so the only way in is Builder.build(), which has already checked both arguments for
   * null.
   */
  private DaggerLogisticListPresenterComponent(LogisticListPresenterModule logisticListPresenterModuleParam, AppComponent appComponentParam) {

    initialize(logisticListPresenterModuleParam, appComponentParam);
  }

  /** Exposes the app component's ServiceManager as a provider. */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Throws a NullPointerException if the app component returns null, instead of passing null
      // on to a repository.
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
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class Builder {
    private LogisticListPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder logisticListPresenterModule(LogisticListPresenterModule module) {
      // A null module is rejected here, at the setter, instead of at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LogisticListPresenterComponent build() {
      // Throws IllegalStateException if either setter was never called, so initialize never sees a
      // null argument.
      Preconditions.checkBuilderRequirement(module, LogisticListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogisticListPresenterComponent(module, appComponent);
    }
  }
}
