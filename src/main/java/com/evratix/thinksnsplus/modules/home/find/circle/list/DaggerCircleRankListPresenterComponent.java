/*
 * Wires the circle rank list screen. A Builder collects the module holding the fragment's view and
 * the AppComponent. The constructor turns them into a graph of providers, and inject(fragment)
 * pulls a presenter from that graph and stores it on the fragment. Only the Application and the
 * ServiceManager come from AppComponent; every DAO and repository is created here from those two.
 * The presenter provider is the only one wrapped in DoubleCheck, so one component yields one
 * presenter. Because of that, its repositories and DAOs are built once per component, when the
 * presenter is first requested.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCircleRankListPresenterComponent implements CircleRankListPresenterComponent {
  // Each field is one node of the provider graph. Assigning them builds nothing, and objects are
  // created only when get() runs during inject.
  private Provider<CircleRankListContract.View> provideContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  private Provider<CircleRankListPresenter> circleRankListPresenterProvider;

  // Private, so instances come only from Builder.build, which has already checked that both
  // arguments are present.
  private DaggerCircleRankListPresenterComponent(CircleRankListPresenterModule module,
      AppComponent appComponentParam) {

    initialize(module, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CircleRankListPresenterModule module,
      final AppComponent appComponentParam) {

    // Order matters here. Each create call captures the provider object passed to it, so a
    // provider must be assigned before any factory that takes it. Passing a field that is still
    // null would store null and fail on the first get().
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // BaseDynamicRepository needs only the ServiceManager, and its provider goes straight to the
    // presenter factory.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Reads the view from the module that Builder checked for null. This is the view the presenter
    // will be constructed with.
    this.provideContractViewProvider = CircleRankListPresenterModule_ProvideContractViewFactory.create(module);
    // All thirteen DAO providers need only the Application and none is cached, so each
    // AuthRepository built here gets its own new DAO objects.
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // AuthRepository takes the ServiceManager, the Application and all thirteen DAO providers. In
    // this component its only consumer is UserInfoRepository.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // Chain: ServiceManager plus AuthRepository feed UserInfoRepository, which with ServiceManager
    // feeds BaseRewardRepository. The presenter receives only the end of this chain.
    this.baseRewardRepositoryProvider = BaseRewardRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // DoubleCheck memoizes lazily and thread-safely: the first get() builds the presenter, and
    // every later get() on this component returns that same object. For example, calling inject on
    // two fragments with one component gives both the same presenter, bound to the module's view.
    this.circleRankListPresenterProvider = DoubleCheck.provider(CircleRankListPresenter_Factory.create(provideContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, baseRewardRepositoryProvider));
  }

  @Override
  public void inject(CircleRankListFragment circleRankListFragment) {
    injectCircleRankListFragment(circleRankListFragment);
  }

  @CanIgnoreReturnValue
  private CircleRankListFragment injectCircleRankListFragment(
      CircleRankListFragment instance) {
    // The presenter is tied to the view the module was built with; the fragment passed to inject
    // plays no part in building it.
    CircleRankListFragment_MembersInjector.injectPresenter(instance, circleRankListPresenterProvider.get());
    return instance;
  }

  // Both setters are required. Each rejects null at once with NullPointerException, and build()
  // throws IllegalStateException if either was never called.
  public static final class Builder {
    private CircleRankListPresenterModule circleRankListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder circleRankListPresenterModule(
        CircleRankListPresenterModule circleRankListPresenterModule) {
      this.circleRankListPresenterModule = Preconditions.checkNotNull(circleRankListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleRankListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(circleRankListPresenterModule, CircleRankListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleRankListPresenterComponent(circleRankListPresenterModule, appComponent);
    }
  }

  // Adapts AppComponent's Application accessor to a Provider without caching, so every get()
  // returns whatever AppComponent returns at that moment.
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from AppComponent fails here with NullPointerException instead of reaching a DAO or
      // repository factory.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // Same adapter for the ServiceManager, which every repository built in this component takes. It
  // calls AppComponent on each get() and rejects null the same way.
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
