/*
 * Wires a TSEditorPresenter into a TSEditorActivity. A TSEditorPresenterModule supplies the view,
 * and an AppComponent supplies the Application and the ServiceManager. The Builder collects both,
 * then build() creates the component, whose initialize links the providers in a chain: the
 * ServiceManager feeds both repository factories, and those, together with the view and the
 * Application, feed the presenter factory. Because the presenter provider is wrapped in
 * DoubleCheck, one component instance creates at most one presenter and hands that same object to
 * every inject call.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerTSEditorPresenterComponent implements TSEditorPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<TSEditorContract.View> viewProvider;

  private Provider<TSEditorPresenter> presenterProvider;

  private DaggerTSEditorPresenterComponent(TSEditorPresenterModule tSEditorPresenterModuleParam,
      AppComponent appComponentParam) {

    // All providers are built once, here, before any inject call can use them.
    initialize(tSEditorPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TSEditorPresenterModule tSEditorPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Each provider must be assigned before a later factory captures it. If serviceManagerProvider
    // were set after the repository factories, they would hold null.
    this.viewProvider = TSEditorPresenterModule_ProvideContractView$app_releaseFactory.create(tSEditorPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories draw from the same ServiceManager provider, and neither is wrapped in
    // DoubleCheck at this level.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck creates the presenter lazily on the first get() and returns the cached object
    // afterwards. For example, injecting two activities through one component gives both the same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(TSEditorPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(TSEditorActivity injectData) {
    injectActivity(injectData);
  }

  @CanIgnoreReturnValue
  private TSEditorActivity injectActivity(TSEditorActivity instance) {
    // The first inject triggers presenter construction, which also calls the module's
    // provideContractView and the AppComponent's accessors.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TSEditorPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(TSEditorPresenterModule tSEditorPresenterModule) {
      // A null argument throws NullPointerException here, at the setter rather than at build().
      this.module = Preconditions.checkNotNull(tSEditorPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TSEditorPresenterComponent build() {
      // If either setter was never called, build() fails with IllegalStateException instead of
      // creating a component with a missing dependency.
      Preconditions.checkBuilderRequirement(module, TSEditorPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTSEditorPresenterComponent(module, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider. It asks the AppComponent again on every get()
   * rather than storing the result.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider. It reads the value afresh on each get(),
   * and a null result throws NullPointerException.
   */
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
