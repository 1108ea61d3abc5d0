/*
 * Assembles the dependency graph for the fill-invite-code screen with Dagger and injects its
 * activity. A Builder collects the presenter module and the AppComponent, build() checks both, and
 * the constructor runs initialize once to link the providers. The module supplies the view, the
 * AppComponent supplies the Application and ServiceManager through two small adapter classes, the
 * ServiceManager feeds BaseDynamicRepository, and all three feed the presenter factory. Only the
 * presenter provider is held in DoubleCheck, so one presenter is built lazily per component and
 * shared by every activity it injects.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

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
public final class DaggerFillInviteCodeComponent implements FillInviteCodeComponent {
  private Provider<FillInviteCodeContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FillInviteCodePresenter> presenterProvider;

  private DaggerFillInviteCodeComponent(FillInviteCodePresenterModule fillInviteCodePresenterModuleParam, AppComponent appComponentParam) {
    initialize(fillInviteCodePresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FillInviteCodePresenterModule fillInviteCodePresenterModuleParam, final AppComponent appComponentParam) {
    // Assignment order is required: each create call captures the current value of the provider
    // fields passed to it, so a field read before it is assigned would be passed as null.
    this.viewProvider = FillInviteCodePresenterModule_ProvideContractViewFactory.create(fillInviteCodePresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck makes the presenter a per-component singleton: the first get() builds it, and
    // later calls return that same object.
    this.presenterProvider = DoubleCheck.provider(FillInviteCodePresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(FillInviteCodeActivity activity) {
    injectFillInviteCodeActivity(activity);
  }

  @CanIgnoreReturnValue
  private FillInviteCodeActivity injectFillInviteCodeActivity(FillInviteCodeActivity instance) {
    // The first injection triggers presenter creation, which also pulls the view from the module
    // and the Application and ServiceManager from the AppComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FillInviteCodePresenterModule fillInviteCodePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fillInviteCodePresenterModule(
        FillInviteCodePresenterModule fillInviteCodePresenterModule) {
      // Null is rejected here, in the setter, before build() runs.
      this.fillInviteCodePresenterModule = Preconditions.checkNotNull(fillInviteCodePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FillInviteCodeComponent build() {
      // build() fails if either setter was never called, because neither the module nor the
      // AppComponent has a default.
      Preconditions.checkBuilderRequirement(fillInviteCodePresenterModule, FillInviteCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFillInviteCodeComponent(fillInviteCodePresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Delegates to the AppComponent on every call without caching, and fails if it returns null.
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
