/*
 * Builds a chain of providers once, at construction, that ends in a single memoized
 * ActivitiesDetailPresenter for ActivitiesDetailActivity. The module supplies the view, and the
 * app component supplies the application and service manager through two small adapter classes
 * that check for null on each call, with the service manager provider feeding both repository
 * factories. Because the presenter provider is wrapped in DoubleCheck, every inject call on one
 * component instance hands out the same presenter, while a new component gets a new one.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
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
public final class DaggerActivitiesDetailComponent implements ActivitiesDetailComponent {
  private Provider<ActivitiesDetailContract.View> provideContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private Provider<ActivitiesDetailPresenter> activitiesDetailPresenterProvider;

  private DaggerActivitiesDetailComponent(ActivitiesDetailPresenterModule presenterModule,
      AppComponent appComponent) {
    initialize(presenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow the dependencies, so each provider is created only after the providers
   * passed into it, since the factories capture those references when they are created.
   */
  private void initialize(final ActivitiesDetailPresenterModule presenterModule,
      final AppComponent appComponent) {
    this.provideContractViewProvider = ActivitiesDetailPresenterModule_ProvideContractViewFactory.create(presenterModule);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // Both repository factories read from this same service manager provider, which asks the app
    // component again on each call.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.activitiesRepositoryProvider = ActivitiesRepository_Factory.create(serviceManagerProvider);
    // The presenter is created once per component and reused
    this.activitiesDetailPresenterProvider = DoubleCheck.provider(ActivitiesDetailPresenter_Factory.create(
        provideContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, activitiesRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private ActivitiesDetailActivity injectActivity(ActivitiesDetailActivity instance) {
    // Every activity injected by this component gets the same presenter, and the first call
    // triggers construction of the whole chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, activitiesDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ActivitiesDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Adapts the app component's serviceManager method to a Provider so factories can call it
   * lazily. It does not cache, so each get asks the app component again and throws if it returns
   * null.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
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
   * The same kind of adapter for the application, where a null from the component throws on get
   * and not when the component is created.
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

  public static final class Builder {
    private ActivitiesDetailPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setPresenterModule(ActivitiesDetailPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public ActivitiesDetailComponent build() {
      // Both parts are required, and a missing one fails here with an IllegalStateException
      // instead of later inside a provider.
      Preconditions.checkBuilderRequirement(presenterModule, ActivitiesDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesDetailComponent(presenterModule, appComponent);
    }
  }
}
