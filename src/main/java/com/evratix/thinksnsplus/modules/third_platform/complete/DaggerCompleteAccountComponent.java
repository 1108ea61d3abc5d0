/*
 * Assembles the dependencies for the complete-account screen and injects its activity. The Builder
 * requires a CompleteAccountPresenterModule and an AppComponent, and initialize wires every
 * provider once. The application and service manager come from the AppComponent, and each DAO is
 * built from the application. The auth repository takes the service manager, the application and
 * thirteen DAOs, the user info repository takes the service manager and the auth repository, and
 * the presenter draws on all of these plus the view from the module. inject hands the activity the
 * presenter kept by a caching provider.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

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
public final class DaggerCompleteAccountComponent implements CompleteAccountComponent {
  /**
   * Every provider field is assigned once, in initialize, and is not reassigned afterwards.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CompleteAccountContract.View> viewProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<CompleteAccountPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both arguments
   * are non-null.
   */
  private DaggerCompleteAccountComponent(CompleteAccountPresenterModule completeAccountPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(completeAccountPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CompleteAccountPresenterModule completeAccountPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Each provider is created after every provider it is passed; for example,
    // authRepositoryProvider comes before userInfoRepositoryProvider. Swapping those two lines
    // would hand a null provider to UserInfoRepository_Factory.create.
    this.viewProvider = CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory.create(completeAccountPresenterModuleParam);
    // These adapters call the AppComponent lazily, so nothing is fetched from it until some
    // provider's get runs.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // This one DAO provider is passed to both the auth repository factory and the presenter
    // factory; it is not wrapped in DoubleCheck here, so this component does not cache its
    // instances.
    this.userInfoBeanGreenDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanGreenDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicToolBeanGreenDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanGreenDaoProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcluedIdGreenDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeGreenDaoProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanGreenDaoProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanGreenDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationBeanGreenDaoProvider = SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessBeanGreenDaoProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanGreenDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanGreenDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // The arguments are positional: the service manager, then the application, then the thirteen
    // DAO providers, in the order AuthRepository_Factory.create expects.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
    // Depends on authRepositoryProvider, which must already be set by the line above.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // The presenter factory is wrapped by DoubleCheck.provider rather than being used directly; the
    // activity gets its presenter through that wrapper.
    this.presenterProvider = DoubleCheck.provider(CompleteAccountPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, authRepositoryProvider, userInfoBeanGreenDaoProvider));
  }

  @Override
  public void inject(CompleteAccountActivity activity) {
    // Because the presenter provider caches its first result, calling inject on more than one
    // activity through the same component gives them all the same presenter instance.
    injectCompleteAccountActivity(activity);
  }

  @CanIgnoreReturnValue
  private CompleteAccountActivity injectCompleteAccountActivity(CompleteAccountActivity instance) {
    // The first get here builds the whole chain: the view from the module, the context, the
    // repositories and the DAOs; later calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException, a second call to a setter
   * replaces the earlier value, and build throws an IllegalStateException if either value was
   * never set.
   */
  public static final class Builder {
    private CompleteAccountPresenterModule completeAccountPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder completeAccountPresenterModule(CompleteAccountPresenterModule completeAccountPresenterModule) {
      this.completeAccountPresenterModule = Preconditions.checkNotNull(completeAccountPresenterModule);
      return this;
    }

    public CompleteAccountComponent build() {
      Preconditions.checkBuilderRequirement(completeAccountPresenterModule, CompleteAccountPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompleteAccountComponent(completeAccountPresenterModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's Application() method to a Provider; each get calls that method again
   * and throws a NullPointerException if it returns null.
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
   * Same adapter for serviceManager(): each get asks the AppComponent again and rejects a null
   * result.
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
