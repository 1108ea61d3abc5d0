/*
 * Builds the object graph that hands an InfoListFragment its presenter. The Builder collects an
 * InfoListPresenterModule and an AppComponent, and build checks that both are set. The constructor
 * then wires a chain of providers once: the view comes from the module, the Application and
 * ServiceManager come from the AppComponent, the two repositories and the advert DAO are built
 * from those, and all of them feed the presenter factory. Each call to inject pulls the presenter
 * from that chain and writes it into the fragment's field.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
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
public final class DaggerInfoListComponent implements InfoListComponent {
  private Provider<InfoListContract.View> provideInfoListViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Shared by the DAO factory and the presenter factory, and each get asks the AppComponent again.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  private Provider<InfoListPresenter> infoListPresenterProvider;

  private DaggerInfoListComponent(InfoListPresenterModule infoListPresenterModule,
      AppComponent appComponent) {
    initialize(infoListPresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final InfoListPresenterModule infoListPresenterModule,
      final AppComponent appComponent) {
    // Providers are assigned in dependency order because each create call stores the provider
    // references it is passed. A field still null at that moment would be kept as null and would
    // fail only when the presenter is first built.
    this.provideInfoListViewProvider =
        InfoListPresenterModule_ProvideInfoListViewFactory.create(infoListPresenterModule);
    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // Both repository factories receive the same ServiceManager provider, and neither is wrapped
    // in DoubleCheck.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);
    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    // DoubleCheck makes the first get build the presenter, and every later get on this component
    // returns that same instance.
    this.infoListPresenterProvider =
        DoubleCheck.provider(
            InfoListPresenter_Factory.create(
                provideInfoListViewProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                infoRepositoryProvider,
                allAdvertListBeanGreenDaoImplProvider));
  }

  @CanIgnoreReturnValue
  private InfoListFragment injectInfoListFragment(InfoListFragment instance) {
    // Because the provider is cached, injecting two fragments through one component gives both of
    // them the same presenter, bound to the single view the module supplies.
    InfoListFragment_MembersInjector.injectMInfoListPresenter(instance, infoListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InfoListFragment fragment) {
    injectInfoListFragment(fragment);
  }

  public static final class Builder {
    private InfoListPresenterModule infoListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InfoListComponent build() {
      // build throws IllegalStateException if either setter was never called, since neither the
      // module nor the AppComponent has a default.
      Preconditions.checkBuilderRequirement(infoListPresenterModule, InfoListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoListComponent(infoListPresenterModule, appComponent);
    }

    public Builder infoListPresenterModule(InfoListPresenterModule infoListPresenterModule) {
      // A null argument is rejected here with a NullPointerException rather than later at build
      // time.
      this.infoListPresenterModule = Preconditions.checkNotNull(infoListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to the Provider interface so factories can depend on it,
   * and it makes the call again on every get.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Fails with a NullPointerException if the AppComponent returns null for this dependency.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Does the same for AppComponent.Application(): it calls it on each get and rejects a null
   * result.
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
}
