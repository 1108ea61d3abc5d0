/*
 * Wires and injects the presenter for KownledgeDetailActivity. Unlike the create component, it
 * builds a graph of providers once instead of calling factory methods on every injection.
 * initialize connects the module's view provider and two adapters, which read Application and
 * ServiceManager from AppComponent, to repository factories, and feeds those into a presenter
 * factory wrapped in DoubleCheck. inject then takes the presenter from that provider and stores it
 * in the activity. Because of DoubleCheck, every activity injected through one component instance
 * gets the same presenter. The view and repositories are obtained only when that presenter is
 * first created.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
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

@DaggerGenerated
public final class DaggerKownledgeDetailConaterComponent implements KownledgeDetailConaterComponent {
  /**
   * All six providers are assigned in initialize and are not reassigned later. They cannot be
   * final because initialize, not the constructor body, assigns them.
   */
  private Provider<KownledgeDetailContanerContract.View> provideContractView$app_releaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<KownledgeDetailContanerPresenter> kownledgeDetailContanerPresenterProvider;

  private DaggerKownledgeDetailConaterComponent(KownledgeDetailContaerPresenterModule kownledgeDetailContaerPresenterModuleParam, AppComponent appComponentParam) {

    initialize(kownledgeDetailContaerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final KownledgeDetailContaerPresenterModule kownledgeDetailContaerPresenterModuleParam, final AppComponent appComponentParam) {
    // Wrapping the module in a factory defers provideView until the presenter is first built.
    this.provideContractView$app_releaseProvider = KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(kownledgeDetailContaerPresenterModuleParam);
    // These adapters keep AppComponent itself and query it on each get. No Application or
    // ServiceManager value is read while wiring.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repository factories read from the same service manager provider.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter built and returns it on later calls, guarding that
    // first creation against concurrent callers. Without it, each injection would build a new
    // presenter and repositories.
    this.kownledgeDetailContanerPresenterProvider = DoubleCheck.provider(KownledgeDetailContanerPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private KownledgeDetailActivity injectKownledgeDetailActivity(KownledgeDetailActivity instance) {
    // get on the memoized provider means repeat injections reuse the presenter created first.
    BaseActivity_MembersInjector.injectMPresenter(instance, kownledgeDetailContanerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(KownledgeDetailActivity injectData) {
    injectKownledgeDetailActivity(injectData);

  }

  /**
   * Adapts AppComponent.Application to a Provider so factories can depend on it. No value is
   * cached here.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from AppComponent throws when a presenter is first created, not when the component
      // is built.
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
      // Checked for null on every call, like the Application adapter.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    private KownledgeDetailContaerPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called; otherwise build throws before any provider is wired.
     */
    public KownledgeDetailConaterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, KownledgeDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeDetailConaterComponent(presenterModule, appComponent);

    }

    public Builder presenterModule(
        KownledgeDetailContaerPresenterModule kownledgeDetailContaerPresenterModule) {
      // A null module is rejected here at once rather than later in build.
      this.presenterModule = Preconditions.checkNotNull(kownledgeDetailContaerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
