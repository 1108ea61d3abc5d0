/*
 * Builds and injects the home screen's presenter from a HomePresenterModule and an AppComponent.
 * The builder checks that it has both, then initialize chains providers together. The module
 * supplies the view, and the app component supplies the Application and ServiceManager on each
 * get. These feed the dynamic and message repositories and then HomePresenter. DoubleCheck caches
 * only the presenter provider, and inject writes that one presenter into the activity.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the home screen: one presenter per component, built from the module's view and the app
 * component's application and service manager.
 */
@DaggerGenerated
public final class DaggerHomeComponent implements HomeComponent {
  private final AppComponent appComponent;

  /**
   * Supplies the module's view, which HomeActivity gives as its container fragment. It is the
   * presenter's only constructor argument.
   */
  private Provider<HomeContract.View> provideMessageContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<BaseMessageRepository> baseMessageRepositoryProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Private, so instances come only from Builder.build after both inputs have been checked.
   */
  private DaggerHomeComponent(HomePresenterModule homePresenterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(homePresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomePresenterModule homePresenterModuleParam, final AppComponent appComponentParam) {
    this.provideMessageContractViewProvider = HomePresenterModule_ProvideMessageContractViewFactory.create(homePresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    // The factory keeps the provider object it is handed, so serviceManagerProvider has to be
    // assigned before this line.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // A method reference rather than a factory, so each get runs baseMessageRepository and builds
    // a new repository, reading the provider fields at call time.
    this.baseMessageRepositoryProvider = this::baseMessageRepository;
    // DoubleCheck keeps the first presenter built, matching its @FragmentScoped scope. Every later
    // get, and so every inject on this component, returns that same instance.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(provideMessageContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, baseMessageRepositoryProvider));
  }

  /**
   * A new message repository for each get, with its chat group table, as the app component builds
   * it.
   */
  private BaseMessageRepository baseMessageRepository() {
    // The service manager and application are fetched from the app component on every call. A new
    // chat group DAO is made per repository and set by member injection after construction.
    BaseMessageRepository instance = BaseMessageRepository_Factory.newInstance(serviceManagerProvider.get());
    BaseMessageRepository_MembersInjector.setChatGroupBeanGreenDao(instance, new ChatGroupBeanGreenDaoImpl(applicationProvider.get()));
    return instance;
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomePresenterModule homePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homePresenterModule(HomePresenterModule homePresenterModule) {
      // Rejects null right away with a NullPointerException, rather than at build time.
      this.homePresenterModule = Preconditions.checkNotNull(homePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      // Throws an IllegalStateException naming the missing class if either setter was never
      // called.
      Preconditions.checkBuilderRequirement(homePresenterModule, HomePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homePresenterModule, appComponent);
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks the app component on every get, with no caching here. A null result throws a
      // NullPointerException instead of reaching the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Same as the application provider: uncached, and null is rejected.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
