/*
 * Wires the object graph for the user-info screen. Builder collects a UserInfoPresenterModule and
 * the AppComponent, and build() checks that both were supplied. initialize() chains providers: the
 * Application and ServiceManager come from AppComponent, the three repositories and the tag DAO
 * are built from those, and all of them feed one UserInfoPresenter factory. inject() hands the
 * presenter to a UserInfoActivity through BaseActivity_MembersInjector. Because the presenter
 * provider is wrapped in DoubleCheck, every inject on the same component instance gets the same
 * presenter, while this component does not cache the repositories or the DAO.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerUserInfoComponent implements UserInfoComponent {
  private Provider<UserInfoContract.View> userInfoViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  /**
   * This is a cached provider: the first get() creates the presenter, and later calls return that
   * same object.
   */
  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private DaggerUserInfoComponent(UserInfoPresenterModule userInfoPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(userInfoPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any provider that takes it as an
   * argument. For example, serviceManagerProvider is set before the three repository factories,
   * and all of them are set before the presenter factory.
   */
  private void initialize(final UserInfoPresenterModule userInfoPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.userInfoViewProvider = UserInfoPresenterModule_ProvideUserInfoContractViewFactory.create(userInfoPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userInfoPresenterProvider = DoubleCheck.provider(UserInfoPresenter_Factory.create(userInfoViewProvider, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, shopRepositoryProvider, userTagBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(UserInfoActivity injectData) {
    injectUserInfoActivity(injectData);
  }

  @CanIgnoreReturnValue
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    // The activity's mPresenter field is set through the base-class injector. Because the provider
    // is a DoubleCheck, injecting a second activity with this same component would give it the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserInfoPresenterModule userInfoPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setUserInfoPresenterModule(UserInfoPresenterModule userInfoPresenterModule) {
      // A null argument throws NullPointerException here, when it is set, rather than later in
      // build().
      this.userInfoPresenterModule = Preconditions.checkNotNull(userInfoPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public UserInfoComponent build() {
      Preconditions.checkBuilderRequirement(userInfoPresenterModule, UserInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserInfoComponent(userInfoPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider so the factories can take it lazily. Each
   * get() asks AppComponent again.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if AppComponent returns null.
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
      // Like the Application adapter, this throws NullPointerException if AppComponent returns a
      // null ServiceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
