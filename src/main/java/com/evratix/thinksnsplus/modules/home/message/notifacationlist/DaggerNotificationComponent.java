/*
 * Builds the object graph for the notification screen. A Builder collects a
 * NotificationPresenterModule and an AppComponent, build checks that both were set, and the
 * constructor wires the providers once in initialize. The Application and ServiceManager come from
 * the AppComponent through two small adapter providers, and three repositories are built from the
 * ServiceManager provider; all of these feed the NotificationPresenter factory. The presenter
 * provider is wrapped in DoubleCheck, so every NotificationActivity injected through the same
 * component shares one presenter. inject is the only public entry point, and it sets only the
 * activity's presenter field.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider<NotificationContract.View> provideNotificationContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create reads a provider field's current value, so every field must be
   * assigned before a later line passes it on. Moving a line down would hand a null provider to a
   * factory, and that would fail only later, on get.
   */
  private void initialize(final NotificationPresenterModule notificationPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideNotificationContractViewProvider = NotificationPresenterModule_ProvideNotificationContractViewFactory.create(notificationPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // The three repository factories share one serviceManagerProvider and are not wrapped in
    // DoubleCheck, so this component adds no caching for them; building a presenter asks each of
    // them once.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.notificationRepositoryProvider = NotificationRepository_Factory.create(serviceManagerProvider);
    this.billRepositoryProvider = BillRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck keeps the first presenter it returns, so later get calls, even from other
    // threads, return that same object instead of building a new one.
    this.notificationPresenterProvider = DoubleCheck.provider(NotificationPresenter_Factory.create(provideNotificationContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, notificationRepositoryProvider, billRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    // Sets the presenter through the base activity injector. Because the provider caches, two
    // activities injected by one component receive the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, notificationPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NotificationActivity injectData) {
    injectNotificationActivity(injectData);
  }

  private DaggerNotificationComponent(NotificationPresenterModule notificationPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(notificationPresenterModuleParam, appComponentParam);

  }

  public static final class Builder {
    private NotificationPresenterModule notificationPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setNotificationPresenterModule(NotificationPresenterModule notificationPresenterModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here and not at
      // build.
      this.notificationPresenterModule = Preconditions.checkNotNull(notificationPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NotificationComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was never called. Both
      // parts are required and neither has a default.
      Preconditions.checkBuilderRequirement(notificationPresenterModule, NotificationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotificationComponent(notificationPresenterModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's Application method to a Provider. Each get calls the component again
   * and keeps nothing.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws NullPointerException if the component method returns
      // null, so a missing Application fails at the first get.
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
      // Applies the same null check as the Application adapter. The ServiceManager is fetched
      // lazily, only when a repository factory asks for it.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
