/*
 * Wires the area list screen. The builder takes a presenter module and the app component, and the
 * constructor turns them into a chain of providers that feed the presenter factory. The view comes
 * from the module, the application and service manager come from the app component, and a
 * repository is built on the service manager. The presenter provider is wrapped in DoubleCheck, so
 * within one component every inject call hands fragments the same presenter. Calling build before
 * both inputs are set throws.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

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
public final class DaggerAreaListPresenterComponent implements AreaListPresenterComponent {
  private Provider<AreaListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> repositoryProvider;

  /**
   * Scoped through DoubleCheck in initialize: the first get() creates the presenter and later
   * calls return that same presenter.
   */
  private Provider<AreaListPresenter> presenterProvider;

  private DaggerAreaListPresenterComponent(AreaListPresenterModule areaListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(areaListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AreaListPresenterModule areaListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = AreaListPresenterModule_ProvideContractView$app_releaseFactory.create(areaListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // This provider is not wrapped in DoubleCheck, so each get() on it goes through
    // BaseDynamicRepository_Factory again. Because the presenter is cached, it is reached once per
    // component.
    this.repositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.presenterProvider = DoubleCheck.provider(AreaListPresenter_Factory.create(viewProvider, applicationProvider, repositoryProvider));
  }

  @Override
  public void inject(AreaListFragment injectData) {
    injectAreaListFragment(injectData);
  }

  @CanIgnoreReturnValue
  private AreaListFragment injectAreaListFragment(AreaListFragment instance) {
    // Repeated inject calls on this component give each fragment the same cached presenter.
    AreaListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AreaListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(AreaListPresenterModule areaListPresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(areaListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AreaListPresenterComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class if either
      // setter was never called. The setters themselves already reject null arguments.
      Preconditions.checkBuilderRequirement(presenterModule, AreaListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaListPresenterComponent(presenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads the application from the app component on every get() and fails with a
      // NullPointerException if that call returns null.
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
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
