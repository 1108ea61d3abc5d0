/*
 * Assembles the objects for the KownledgeBuyed screen: it takes the Application and ServiceManager
 * from an AppComponent, builds both repositories on that one ServiceManager, and passes them with
 * the module's view into one cached presenter. Callers go through Builder, set both the module and
 * the AppComponent, then call build, and the constructor wires every provider once in initialize.
 * After that, inject hands the cached presenter to a KownledgeBuyedFragment, so every fragment
 * injected through one component instance gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements KownledgeBuyedPresenterComponent with Provider fields that initialize fills once
 * during construction and that are only read afterwards.
 */
@DaggerGenerated
public final class DaggerKownledgeBuyedPresenterComponent implements KownledgeBuyedPresenterComponent {
  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and each later call returns that
   * same instance for the life of this component.
   */
  private Provider<KownledgeBuyedPresenter> presenterProvider;

  private Provider<KownledgeBuyedContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private DaggerKownledgeBuyedPresenterComponent(KownledgeBuyedPresenterModule kownledgeBuyedPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(kownledgeBuyedPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the factory that takes it is created, because
   * factories such as KownledgeBuyedPresenter_Factory copy the values into final fields at
   * creation and would keep a null if the field were assigned later.
   */
  private void initialize(final KownledgeBuyedPresenterModule kownledgeBuyedPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider = KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory.create(kownledgeBuyedPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repository providers share the single serviceManagerProvider and are not wrapped in
    // DoubleCheck here, so this component adds no caching for them.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    this.presenterProvider = DoubleCheck.provider(KownledgeBuyedPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }

  @Override
  public void inject(KownledgeBuyedFragment KownledgeBuyedFragment) {
    injectKownledgeBuyedFragment(KownledgeBuyedFragment);
  }

  /**
   * Writes the presenter straight into the fragment's field; the presenterProvider.get() here is
   * what triggers the lazy first build of the presenter and everything it depends on.
   */
  @CanIgnoreReturnValue
  private KownledgeBuyedFragment injectKownledgeBuyedFragment(KownledgeBuyedFragment instance) {
    KownledgeBuyedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private KownledgeBuyedPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public KownledgeBuyedPresenterComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so
      // build cannot return a component that lacks the module or the AppComponent.
      Preconditions.checkBuilderRequirement(module, KownledgeBuyedPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeBuyedPresenterComponent(module, appComponent);
    }

    public Builder kownledgeBuyedPresenterModule(KownledgeBuyedPresenterModule module) {
      // A null module is rejected here with a NullPointerException instead of failing later in
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider; the lookup runs on every get rather than
   * once, and checkNotNullFromComponent turns a null result into a NullPointerException.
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
