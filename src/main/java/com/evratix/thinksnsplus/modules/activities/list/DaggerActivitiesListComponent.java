/*
 * Wires the activities list screen from an `ActivitiesPresenterModule` and an `AppComponent`. The
 * `Builder` collects both and rejects missing or null values. `initialize` then links providers so
 * that the view, application, service manager and repositories feed the presenter factory.
 * `inject` writes the presenter into an `ActivitiesListFragment`. The presenter provider is the
 * only one wrapped in `DoubleCheck`, so this component hands out one presenter instance across all
 * its injections.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivitiesListComponent implements ActivitiesListComponent {
  private Provider<ActivitiesListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private Provider<ActivitiesListPresenter> presenterProvider;

  private DaggerActivitiesListComponent(ActivitiesPresenterModule activitiesPresenterModuleParam,
      AppComponent appComponentParam) {

    // The constructor is private, so instances come only from `Builder.build`, which has already
    // checked both inputs.
    initialize(activitiesPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivitiesPresenterModule activitiesPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Providers are created in dependency order because each `create` call takes the providers
    // made on the lines before it.
    this.viewProvider = ActivitiesPresenterModule_ProvideListViewFactory.create(activitiesPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repository factories draw from the same `serviceManagerProvider`, which reads
    // `AppComponent.serviceManager()` on each request.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);
    // `DoubleCheck` builds the presenter lazily on the first `get` and returns that same object on
    // later calls. Injecting two fragments through this component would give both one presenter.
    this.presenterProvider = DoubleCheck.provider(ActivitiesListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider));
  }

  @Override
  public void inject(ActivitiesListFragment injectData) {
    injectFragment(injectData);
  }

  @CanIgnoreReturnValue
  private ActivitiesListFragment injectFragment(ActivitiesListFragment instance) {
    // The first injection triggers presenter construction here. Any failing provider, such as a
    // null view or application, surfaces at this call.
    ActivitiesListFragment_MembersInjector.injectActivitiesListPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Adapts `AppComponent.Application()` into a `Provider`. A null result throws a
  // `NullPointerException` through `checkNotNullFromComponent`.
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

  // Adapts `AppComponent.serviceManager()` in the same way, with the same null check on each
  // `get`.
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

  // Both setters reject null at once with `checkNotNull`. Calling a setter twice keeps only the
  // last value.
  public static final class Builder {
    private ActivitiesPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(ActivitiesPresenterModule presenterModuleParam) {
      this.presenterModule = Preconditions.checkNotNull(presenterModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ActivitiesListComponent build() {
      // `checkBuilderRequirement` throws `IllegalStateException` when either setter was never
      // called, so a component cannot be built half-configured.
      Preconditions.checkBuilderRequirement(presenterModule, ActivitiesPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesListComponent(presenterModule, appComponent);
    }
  }
}
