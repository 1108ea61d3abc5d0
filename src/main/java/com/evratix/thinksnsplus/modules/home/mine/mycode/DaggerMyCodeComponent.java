/*
 * Builds the object graph for the my-code screen and injects its presenter into MyCodeActivity.
 * The Builder collects a presenter module, a share module and the app-wide AppComponent, and build
 * refuses to proceed unless all three are set. initialize then wires providers for the view, the
 * Application, the ServiceManager-backed repository and the share policy into a presenter
 * provider. inject hands the activity that presenter, which is created on first use and then
 * reused for the life of this component instance. Application and ServiceManager are fetched from
 * AppComponent only when a provider's get is called.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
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
public final class DaggerMyCodeComponent implements MyCodeComponent {
  private Provider<MyCodeContract.View> mView;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  private Provider<SharePolicy> sharePolicy;

  /**
   * Wrapped in DoubleCheck, so every get on one component instance returns the same presenter.
   */
  private Provider<MyCodePresenter> myCodePresenter;

  private DaggerMyCodeComponent(
      MyCodePresenterModule myCodePresenterModuleParam,
      ShareModule shareModuleParam,
      AppComponent appComponentParam) {
    // Only reachable through Builder.build, which has already checked that none of the three
    // arguments is null.
    initialize(myCodePresenterModuleParam, shareModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(
      final MyCodePresenterModule myCodePresenterModuleParam,
      final ShareModule shareModuleParam,
      final AppComponent appComponentParam) {
    // Each provider here must be assigned before the presenter factory on the last line captures
    // it; moving that line up would hand the factory null providers.
    this.mView = MyCodePresenterModule_ProvideMyCodeContractViewFactory.create(myCodePresenterModuleParam);
    // These adapters only keep the AppComponent; its accessors run later, when get is called.
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);
    this.sharePolicy = ShareModule_ProvideSharePolicyFactory.create(shareModuleParam);
    // The first get builds the presenter from the four providers under a lock, and later gets
    // return the cached instance.
    this.myCodePresenter = DoubleCheck.provider(MyCodePresenter_Factory.create(mView, application, baseDynamicRepository, sharePolicy));
  }

  @Override
  public void inject(MyCodeActivity mCodeActivity) {
    injectMembers(mCodeActivity);
  }

  @CanIgnoreReturnValue
  private MyCodeActivity injectMembers(MyCodeActivity instance) {
    // The presenter is the only member set, and this get call is what first constructs it.
    BaseActivity_MembersInjector.injectMPresenter(instance, myCodePresenter.get());
    return instance;
  }

  public static final class Builder {
    private MyCodePresenterModule myCodePresenterModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCodePresenterModule(MyCodePresenterModule myCodePresenterModule) {
      // Each setter rejects null at once with a NullPointerException, so a bad argument fails here
      // rather than in build.
      this.myCodePresenterModule = Preconditions.checkNotNull(myCodePresenterModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyCodeComponent build() {
      // Throws IllegalStateException naming the class of any of the three that was never supplied.
      Preconditions.checkBuilderRequirement(myCodePresenterModule, MyCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCodeComponent(myCodePresenterModule, shareModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider so that factories can depend on it.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if AppComponent returns null, so the presenter never receives
      // a null Application.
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
      // Same null check as the Application adapter, applied to the ServiceManager used by the
      // repository.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
