/*
 * Builds the object graph that gives NearbyContainerActivity its presenter. A Builder collects a
 * NearbyContainerPresenterModule and an AppComponent, and both are required. build() passes them
 * to initialize(), which chains providers: the module's view and the parent's Application and
 * ServiceManager flow through two repository factories into one presenter provider. That provider
 * is wrapped in DoubleCheck, so every inject() call on one component instance sets the same
 * NearbyContainerPresenter into the activity's mPresenter. Nothing is fetched from the parent
 * component until a provider's get() runs.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container;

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
public final class DaggerNearbyContanierComponent implements NearbyContanierComponent {
  private Provider<NearbyContainerContract.InfoContainerView> containerView;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> dynamicRepository;

  private Provider<InfoRepository> infoRepository;

  /**
   * DoubleCheck makes the first get() build the presenter and return that cached instance on every
   * later call from this component.
   */
  private Provider<NearbyContainerPresenter> presenter;

  private DaggerNearbyContanierComponent(NearbyContainerPresenterModule module,
      AppComponent appComponentParam) {

    initialize(module, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wiring happens here; nothing is built yet. Each provider is created before any provider
   * that takes it as an argument, because the factories keep the references they are given.
   * serviceManager feeds both repository factories, and all four providers then feed the presenter
   * factory.
   */
  private void initialize(final NearbyContainerPresenterModule module,
      final AppComponent appComponentParam) {
    this.containerView =
        NearbyContainerPresenterModule_ProvideInfoContainerViewFactory.create(module);
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);
    this.infoRepository = InfoRepository_Factory.create(serviceManager);
    this.presenter =
        DoubleCheck.provider(
            NearbyContainerPresenter_Factory.create(
                containerView, application, dynamicRepository, infoRepository));
  }

  @CanIgnoreReturnValue
  private NearbyContainerActivity injectActivity(NearbyContainerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(NearbyContainerActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private NearbyContainerPresenterModule module;

    private AppComponent appComponentParam;

    private Builder() {}

    public Builder nearbyContainerPresenterModule(NearbyContainerPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * The setters already reject null arguments through checkNotNull. checkBuilderRequirement
     * throws IllegalStateException naming the missing class if either setter was never called.
     */
    public NearbyContanierComponent build() {
      Preconditions.checkBuilderRequirement(module, NearbyContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerNearbyContanierComponent(module, appComponentParam);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider so the presenter factory can pull the
   * Application lazily. The parent is asked again on each get(), and nothing is cached here.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponentParam;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Application get() {
      // Preconditions.checkNotNullFromComponent rejects a null Application from the parent component at the point of use.
      return Preconditions.checkNotNullFromComponent(appComponentParam.Application());
    }
  }

  /**
   * Same adapter for ServiceManager, shared by both repository factories. It checks for null on
   * every get().
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponentParam;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.serviceManager());
    }
  }
}
