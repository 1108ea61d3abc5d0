/*
 * Assembles what an InfoActivity needs to receive its presenter. The Builder must be given an
 * InfoContainerPresenterModule and an AppComponent, and build() checks both before handing them to
 * the constructor, whose initialize() links a chain of providers. The module supplies the view and
 * the AppComponent supplies the Application and ServiceManager. The ServiceManager feeds both
 * repository factories, and all four providers reach InfoContainerPresenter_Factory. That factory
 * is wrapped in DoubleCheck, so one component hands the same presenter to every activity it
 * injects.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInfoContainerComponent implements InfoContainerComponent {
  private Provider<InfoMainContract.InfoContainerView>
      provideInfoContainerViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Holds the DoubleCheck wrapper. The first get() builds the presenter, and later calls on this
   * component return that same object. Each component instance keeps its own presenter.
   */
  private Provider<InfoContainerPresenter> infoContainerPresenterProvider;

  private DaggerInfoContainerComponent(InfoContainerPresenterModule infoContainerPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(infoContainerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is passed on: serviceManagerProvider feeds both repository
   * factories, and the presenter factory takes the four providers set above it. Reordering these
   * steps would pass still-null fields along. Nothing is fetched here; the AppComponent and module
   * are first called when the presenter is first requested.
   */
  private void initialize(final InfoContainerPresenterModule infoContainerPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideInfoContainerViewProvider =
        InfoContainerPresenterModule_ProvideInfoContainerViewFactory
            .create(infoContainerPresenterModuleParam);
    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);
    this.infoContainerPresenterProvider =
        DoubleCheck.provider(
            InfoContainerPresenter_Factory.create(
                provideInfoContainerViewProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                infoRepositoryProvider));
  }

  @Override
  public void inject(InfoActivity infoActivity) {
    injectInfoActivity(infoActivity);
  }

  @CanIgnoreReturnValue
  private InfoActivity injectInfoActivity(InfoActivity instance) {
    // Reads the cached presenter, so a second activity injected through the same component gets
    // the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, infoContainerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InfoContainerPresenterModule infoContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InfoContainerComponent build() {
      // Throws IllegalStateException when the module or the AppComponent was never set, because
      // both are required.
      Preconditions.checkBuilderRequirement(infoContainerPresenterModule, InfoContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoContainerComponent(infoContainerPresenterModule, appComponent);
    }

    public Builder infoContainerPresenterModule(
        InfoContainerPresenterModule infoContainerPresenterModule) {
      // Null is rejected at once with a NullPointerException, so a later build() failure means
      // this setter was never called.
      this.infoContainerPresenterModule = Preconditions.checkNotNull(infoContainerPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's Application() accessor to a Provider. Each get() calls through again
   * and throws NullPointerException if it returns null.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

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
}
