/*
 * Wires a CertificationDetailActivity to its presenter. A Builder collects the presenter module
 * and the parent AppComponent, both required, and the constructor then builds a graph of Providers
 * in initialize. Application and ServiceManager come from the parent through two small adapter
 * classes. Each DAO draws on the Application, BaseDynamicRepository draws on the ServiceManager,
 * and UserInfoRepository draws on the ServiceManager plus AuthRepository. Only the presenter
 * provider is wrapped in DoubleCheck, so every activity injected by one component gets the same
 * presenter, while the other providers are left unwrapped here.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCertificationDetailComponent implements CertificationDetailComponent {
  /**
   * These fields are set once in initialize, which the constructor calls; no other method writes
   * them.
   */
  private Provider<CertificationDetailContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<UserCertificationInfoGreenDaoImpl> certificationInfoDaoProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDaoProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanDaoProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcludedIdDaoProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeDaoProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanDaoProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanDaoProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationDaoProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessDaoProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanDaoProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanDaoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<CertificationDetailPresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both arguments for null.
   */
  private DaggerCertificationDetailComponent(
      CertificationDetailPresenterModule certificationDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(certificationDetailPresenterModuleParam, appComponentParam);
  }

  /**
   * Each call returns a new Builder with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module and the parent adapters are not queried here; they are first called when inject
   * asks presenterProvider for a presenter.
   */
  private void initialize(
      final CertificationDetailPresenterModule certificationDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Each provider is created before any provider that takes it as an argument. A field read
    // before its assignment would still be null and would be captured as null by the factory
    // receiving it.
    this.viewProvider =
        CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory.create(
            certificationDetailPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The certification-info DAO provider feeds the presenter directly, while the other DAO
    // providers below serve only as inputs to AuthRepository.
    this.certificationInfoDaoProvider =
        UserCertificationInfoGreenDaoImpl_Factory.create(applicationProvider);
    this.userInfoBeanDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanDaoProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicToolBeanDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanDaoProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcludedIdDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeDaoProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanDaoProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationDaoProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessDaoProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanDaoProvider =
        UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // AuthRepository is built from the ServiceManager, the Application and thirteen DAO providers,
    // and it is used only as an input to UserInfoRepository.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(
            serviceManagerProvider,
            applicationProvider,
            userInfoBeanDaoProvider,
            dynamicDetailBeanDaoProvider,
            topDynamicBeanDaoProvider,
            dynamicToolBeanDaoProvider,
            dynamicCommentBeanDaoProvider,
            hotExcludedIdDaoProvider,
            feedTypeDaoProvider,
            digedBeanDaoProvider,
            commentedBeanDaoProvider,
            systemConversationDaoProvider,
            rechargeSuccessDaoProvider,
            circleListBeanDaoProvider,
            userTagBeanDaoProvider);
    // UserInfoRepository uses the same serviceManagerProvider as BaseDynamicRepository, so both
    // reach the parent's serviceManager() through one adapter instance.
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            serviceManagerProvider,
            authRepositoryProvider);
    // DoubleCheck.provider wraps the presenter factory so this component builds at most one presenter,
    // and every later get() returns that same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            CertificationDetailPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                dynamicRepositoryProvider,
                certificationInfoDaoProvider,
                userInfoRepositoryProvider));
  }

  @Override
  public void inject(CertificationDetailActivity activity) {
    // inject fills the given activity in place and returns nothing.
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private CertificationDetailActivity injectActivity(CertificationDetailActivity instance) {
    // Only the presenter field is set. The first inject call builds the presenter, and later
    // calls, even for a different activity, receive that same presenter through the DoubleCheck
    // wrapper.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs the component needs. The setters return the Builder for chaining and
   * may be called in any order before build.
   */
  public static final class Builder {
    private CertificationDetailPresenterModule certificationDetailPresenterModule;

    private AppComponent appComponent;

    /**
     * The constructor is private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * checkBuilderRequirement throws if either setter was never called, so both setModule and
     * setAppComponent must run first. Each build creates a new component with its own presenter.
     */
    public CertificationDetailComponent build() {
      Preconditions.checkBuilderRequirement(certificationDetailPresenterModule, CertificationDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCertificationDetailComponent(certificationDetailPresenterModule, appComponent);
    }

    public Builder setModule(
        CertificationDetailPresenterModule module) {
      // Preconditions.checkNotNull rejects a null module; the value is stored as given, and a later call
      // replaces an earlier one.
      this.certificationDetailPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This follows the same null rule as setModule: null is rejected at once, and a later call
     * replaces the stored parent.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter lets the parent component's ServiceManager be used as a Provider, checking each
   * returned value with Preconditions.checkNotNullFromComponent.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
          implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // The parent's serviceManager() is queried on each get and not stored here, and a null
      // result makes checkNotNullFromComponent throw.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * This adapter works like the serviceManager one above, but it reads the parent's Application()
   * instead.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application
          implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The parent's Application() result is passed to Preconditions.checkNotNullFromComponent on every call and is not
      // cached here.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
