/*
 * Wires a ChooseAudioListPresenter into a ChooseAudioListActivity. A
 * ChooseAudioListPresenterModule supplies the view, and an AppComponent supplies the Application
 * and the ServiceManager. The Builder checks that both are present, and initialize chains the
 * providers so the ServiceManager feeds the BaseDynamicRepository factory, which then feeds the
 * presenter factory along with the view and the Application. DoubleCheck makes one component
 * instance create the presenter at most once and give it to every activity injected through that
 * component.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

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
public final class DaggerChooseAudioListPresenterComponent implements ChooseAudioListPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ChooseAudioListContract.View> viewProvider;

  private Provider<ChooseAudioListPresenter> presenterProvider;

  private DaggerChooseAudioListPresenterComponent(
      ChooseAudioListPresenterModule chooseAudioListPresenterModuleParam,
      AppComponent appComponentParam) {

    // Providers are built eagerly here, but nothing is created until the first inject.
    initialize(chooseAudioListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ChooseAudioListPresenterModule chooseAudioListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Provider fields must be assigned before the factories that take them, otherwise those
    // factories would capture null.
    this.viewProvider = ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory.create(chooseAudioListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck caches the first presenter, so later get() calls on this component return that
    // same object.
    this.presenterProvider = DoubleCheck.provider(ChooseAudioListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(ChooseAudioListActivity injectData) {
    injectActivity(injectData);
  }

  @CanIgnoreReturnValue
  private ChooseAudioListActivity injectActivity(ChooseAudioListActivity instance) {
    // The first call here constructs the presenter, which is when a null view or a null
    // AppComponent value would throw.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChooseAudioListPresenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ChooseAudioListPresenterModule chooseAudioListPresenterModule) {
      // A null module throws NullPointerException at the setter.
      this.module = Preconditions.checkNotNull(chooseAudioListPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChooseAudioListPresenterComponent build() {
      // Calling build() without both setters throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(module, ChooseAudioListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseAudioListPresenterComponent(module, appComponent);
    }
  }

  /**
   * Reads Application from the AppComponent on each get() and throws NullPointerException if it
   * returns null.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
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
   * Reads ServiceManager from the AppComponent on each get() and fails in the same way if it
   * returns null.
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
