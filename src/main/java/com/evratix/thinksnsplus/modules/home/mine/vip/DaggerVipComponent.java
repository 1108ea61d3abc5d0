/*
 * Wires a VipPresenter into a VipActivity by building a chain of providers from a
 * VipPresenterModule and an AppComponent. The Builder checks that both inputs are supplied, the
 * constructor calls initialize once to link the providers, and inject then sets the activity's
 * presenter. Two small adapter providers pull the Application and the ServiceManager from the
 * AppComponent, and the ServiceManager feeds a BaseDynamicRepository factory. The presenter
 * provider is wrapped so that every injection made by one component instance receives the same
 * VipPresenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerVipComponent implements VipComponent {
  /**
   * Set only in initialize, so all five provider fields are null until the constructor finishes.
   */
  private Provider<VipContract.View> vipContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<VipPresenter> vipPresenterProvider;

  private DaggerVipComponent(VipPresenterModule vipPresenterModuleParam, AppComponent appComponentParam) {

    initialize(vipPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes as arguments: the repository factory
   * needs serviceManagerProvider, and the presenter factory needs the view, application and
   * repository providers.
   */
  private void initialize(final VipPresenterModule vipPresenterModuleParam, final AppComponent appComponentParam) {
    this.vipContractViewProvider = VipPresenterModule_ProvideContractViewFactory.create(vipPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Not wrapped in DoubleCheck, so each get call builds a new repository; here it is read only
    // when the cached presenter is first built.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the first VipPresenter it creates, so several activities injected from
    // one component share one presenter; a new component is needed to get a fresh one.
    this.vipPresenterProvider = DoubleCheck.provider(VipPresenter_Factory.create(vipContractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(VipActivity injectData) {
    injectVipActivity(injectData);
  }

  @CanIgnoreReturnValue
  private VipActivity injectVipActivity(VipActivity instance) {
    // The first get here creates the presenter, which is when the module's view and the
    // AppComponent's application are first requested.
    BaseActivity_MembersInjector.injectMPresenter(instance, vipPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VipPresenterModule vipPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vipPresenterModule(VipPresenterModule vipPresenterModule) {
      this.vipPresenterModule = Preconditions.checkNotNull(vipPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VipComponent build() {
      // build throws if either setter was not called, and the setters throw on null, so a null
      // argument fails before build.
      Preconditions.checkBuilderRequirement(vipPresenterModule, VipPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVipComponent(vipPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks the parent component on every call and throws if it returns null.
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
