/*
 * Assembles the objects for the KownledgeOrder screen: it takes the Application and ServiceManager
 * from an AppComponent, builds both repositories on that one ServiceManager, and passes them with
 * the view from KownledgeOrderPresenterModule into one cached presenter. The module and its view
 * factory come from the parent kownledge package, not this one. Callers set both the module and
 * the AppComponent on Builder before build, and inject then hands the cached presenter to a
 * KownledgeOrderActivity through the base activity's presenter field.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule;
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements KownledgeOrderComponent with Provider fields that initialize fills once during
 * construction and that are only read afterwards.
 */
@DaggerGenerated
public final class DaggerKownledgeOrderComponent implements KownledgeOrderComponent {
  /**
   * Wrapped in DoubleCheck, so one presenter is built on first use and shared by every activity
   * injected through this component instance.
   */
  private Provider<KownledgeOrderPresenter> presenterProvider;

  private Provider<KownledgeOrderContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private DaggerKownledgeOrderComponent(KownledgeOrderPresenterModule kownledgeOrderPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(kownledgeOrderPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because
   * KownledgeOrderPresenter_Factory copies them into final fields at creation and would keep a
   * null if a field were assigned later.
   */
  private void initialize(final KownledgeOrderPresenterModule kownledgeOrderPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory.create(kownledgeOrderPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories are built on the same serviceManagerProvider, and neither is wrapped in
    // DoubleCheck here, so this component adds no caching for them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    this.presenterProvider = DoubleCheck.provider(KownledgeOrderPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }

  @Override
  public void inject(KownledgeOrderActivity KownledgeOrderActivity) {
    injectKownledgeOrderActivity(KownledgeOrderActivity);
  }

  /**
   * The presenter goes into a field declared for BaseActivity, through
   * BaseActivity_MembersInjector, rather than into a field of KownledgeOrderActivity itself; the
   * get call here triggers the first build.
   */
  @CanIgnoreReturnValue
  private KownledgeOrderActivity injectKownledgeOrderActivity(KownledgeOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KownledgeOrderPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public KownledgeOrderComponent build() {
      // Throws IllegalStateException when either setter was skipped, so a component never exists
      // without both inputs.
      Preconditions.checkBuilderRequirement(module, KownledgeOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeOrderComponent(module, appComponent);
    }

    public Builder kownledgeOrderPresenterModule(KownledgeOrderPresenterModule module) {
      // A null argument fails here with a NullPointerException instead of failing later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider; the lookup runs on every get, and a null
   * result becomes a NullPointerException.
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
   * Same adapter for AppComponent.serviceManager(), with the same per-call lookup and null check.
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
