/*
 * Assembles what an InfoDetailActivity needs to receive its presenter. The Builder requires an
 * InfoDetailPresenterModule and an AppComponent, and build() checks both before the constructor's
 * initialize() links the providers. The module gives the contract view, the AppComponent gives the
 * Application and ServiceManager, and the ServiceManager feeds the BaseDynamicRepository and
 * InfoRepository factories. All four reach InfoDetailPresenter_Factory, which DoubleCheck wraps so
 * that one component yields one presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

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
public final class DaggerInfoDetailComponent implements InfoDetailComponent {
  private Provider<InfoDetailContract.View> provideContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Cached: the first get() runs InfoDetailPresenter_Factory.get(), and every later get() on this
   * component returns that result.
   */
  private Provider<InfoDetailPresenter> infoDetailPresenterProvider;

  private DaggerInfoDetailComponent(InfoDetailPresenterModule infoDetailPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(infoDetailPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned in this order because each later step passes the fields set before
   * it. Moving the presenter line up would hand it null providers. No module or AppComponent
   * method is called yet; that happens only when the presenter is first requested.
   */
  private void initialize(final InfoDetailPresenterModule infoDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideContractViewProvider =
        InfoDetailPresenterModule_ProvideContractViewFactory.create(infoDetailPresenterModuleParam);
    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);
    this.infoDetailPresenterProvider =
        DoubleCheck.provider(
            InfoDetailPresenter_Factory.create(
                provideContractViewProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                infoRepositoryProvider));
  }

  @Override
  public void inject(InfoDetailActivity infoDetailActivity) {
    injectInfoDetailActivity(infoDetailActivity);
  }

  @CanIgnoreReturnValue
  private InfoDetailActivity injectInfoDetailActivity(InfoDetailActivity instance) {
    // Works through BaseActivity_MembersInjector. A second activity injected by this component
    // receives the same presenter, still built around the view the module supplied.
    BaseActivity_MembersInjector.injectMPresenter(instance, infoDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InfoDetailPresenterModule infoDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public InfoDetailComponent build() {
      // Throws IllegalStateException if the module or the AppComponent was not set before build().
      Preconditions.checkBuilderRequirement(infoDetailPresenterModule, InfoDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoDetailComponent(infoDetailPresenterModule, appComponent);
    }

    public Builder infoDetailPresenterModule(
        InfoDetailPresenterModule infoDetailPresenterModule) {
      this.infoDetailPresenterModule = Preconditions.checkNotNull(infoDetailPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null with a NullPointerException immediately, instead of failing later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again for its Application and throws NullPointerException on
   * a null result.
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

  /**
   * Follows the same pattern for the ServiceManager, which both repository factories receive
   * through this provider.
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
}
