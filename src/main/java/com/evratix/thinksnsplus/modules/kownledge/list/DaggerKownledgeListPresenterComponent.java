/*
 * Wires a KownledgeListFragment to its presenter by building a chain of Providers from a
 * KownledgeListPresenterModule and an AppComponent. The Builder collects both, rejecting nulls as
 * they are set and missing values at build time, and the private constructor then runs initialize
 * once to create every provider. Application and ServiceManager are read from the AppComponent
 * through two small adapter providers, which feed the repository, DAO and view providers and
 * finally the presenter provider. That presenter provider is wrapped in DoubleCheck, so inject
 * hands the same presenter to every fragment injected through one component.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKownledgeListPresenterComponent implements KownledgeListPresenterComponent {
  /**
   * Shared by every inject call on this component; because it is a DoubleCheck, two fragments
   * injected through the same component receive the same presenter.
   */
  private Provider<KownledgeListPresenter> presenterProvider;

  private Provider<KownledgeListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory stores the provider reference it is given, so
   * serviceManagerProvider and applicationProvider must be assigned before the repositories and
   * DAO that use them, and all of them before the presenter factory.
   */
  private void initialize(final KownledgeListPresenterModule kownledgeListPresenterModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = KownledgeListPresenterModule_ProvideContractView$app_releaseFactory.create(kownledgeListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    this.searchHistoryBeanGreenDaoProvider = SearchHistoryBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck makes the first get build the presenter through KownledgeListPresenter_Factory
    // and cache it; later gets return that instance without touching the inner providers again.
    this.presenterProvider = DoubleCheck.provider(KownledgeListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, searchHistoryBeanGreenDaoProvider));
  }

  @CanIgnoreReturnValue
  private KownledgeListFragment injectFragment(KownledgeListFragment instance) {
    // The first call here triggers the full presenter build, so any failure from a dependency
    // surfaces during fragment injection.
    KownledgeListFragment_MembersInjector.injectMKownledgeListPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(KownledgeListFragment fragment) {
    injectFragment(fragment);
  }

  private DaggerKownledgeListPresenterComponent(KownledgeListPresenterModule kownledgeListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(kownledgeListPresenterModuleParam, appComponentParam);
  }

  public static final class Builder {
    private KownledgeListPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(KownledgeListPresenterModule module) {
      // A null module fails here with a NullPointerException, at set time rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; if either value is still null, checkBuilderRequirement
     * throws an IllegalStateException naming the missing type.
     */
    public KownledgeListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(module, KownledgeListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeListPresenterComponent(module, appComponent);
    }
  }

  /**
   * Asks the AppComponent for its Application on every get and rejects a null result with a
   * NullPointerException.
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
   * Same adapter pattern for ServiceManager: each get delegates to the AppComponent and fails on
   * null.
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
