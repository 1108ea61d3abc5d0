/*
 * Builds and hands out the app's object graph: the Android Application, the HTTP stack, the API
 * clients, the repositories and the local DAOs. Builder collects the modules, and the private
 * constructor runs initialize once. initialize chains memoizing providers so that Application,
 * cache file, cache, interceptor, OkHttpClient, base URL, Gson and Retrofit feed every API client,
 * and twelve of those clients feed ServiceManager. Values behind DoubleCheck providers are shared
 * per component, while repositories, DAOs and the CacheProvider are created fresh on each call of
 * their factory method. The inject methods fill setter fields of objects created elsewhere, and
 * the accessor methods expose the shared instances.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.AppModule_ProvideApplicationFactory;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.HttpClientModule_ProGsonBuilderFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideBaseUrlFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFileFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideClientFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideInterceptFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideRetrofitFactory;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.dagger.module.ImageModule_ProvideImageLoaderFactory;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment_MembersInjector;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field is assigned once in initialize and wrapped by DoubleCheck, so the first
   * get() builds the value and later calls return that same instance.
   */
  private Provider<Application> application;

  private Provider<File> cacheFile;

  private Provider<Cache> cache;

  private Provider<Interceptor> interceptor;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<HttpUrl> baseUrl;

  private Provider<Gson> gson;

  private Provider<Retrofit> retrofit;

  /**
   * All API client fields come from ServiceModule factories given the one retrofit provider, so
   * they share the same OkHttpClient, base URL and Gson.
   */
  private Provider<CommonClient> commonClient;

  private Provider<PasswordClient> passwordClient;

  private Provider<UserInfoClient> userInfoClient;

  private Provider<FollowFansClient> followFansClient;

  private Provider<DynamicClient> dynamicClient;

  private Provider<WalletClient> walletClient;

  private Provider<EasemobClient> easemobClient;

  private Provider<CircleClient> circleClient;

  private Provider<ShopClient> shopClient;

  private Provider<KownledgeClient> kownledgeClient;

  private Provider<InfoClient> infoClient;

  private Provider<ActivitiesClient> activitiesClient;

  private Provider<ServiceManager> serviceManager;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * qaClient is built from the same retrofit but is not among the clients passed to
   * ServiceManager_Factory; outside this class it is reachable only through qaclient().
   */
  private Provider<QAClient> qaClient;

  /**
   * Private so that instances come only through Builder.build, which has already checked or
   * defaulted all four modules before initialize runs.
   */
  private DaggerAppComponent(AppModule appModuleParam, HttpClientModule httpClientModuleParam, ServiceModule serviceModuleParam, ImageModule imageModuleParam) {
    initialize(appModuleParam, httpClientModuleParam, serviceModuleParam, imageModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Repositories that take only ServiceManager are unscoped: each call constructs a new
   * repository, but every one of them shares the single memoized ServiceManager.
   */
  private KownledgeRepository kownledgeRepository() {
    return new KownledgeRepository(serviceManager.get());
  }

  /**
   * Each DAO factory method returns a new DAO built from the shared Application, so two injections
   * of the same DAO type receive distinct objects.
   */
  private RealAdvertListBeanGreenDaoImpl realAdvertListBeanDao() {
    return new RealAdvertListBeanGreenDaoImpl(application.get());
  }

  private RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanDao() {
    return new RechargeSuccessBeanGreenDaoImpl(application.get());
  }

  private SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2Dao() {
    return new SendDynamicDataBeanV2GreenDaoImpl(application.get());
  }

  private ShopRepository shopRepository() {
    return new ShopRepository(serviceManager.get());
  }

  private SystemConversationBeanGreenDaoImpl systemConversationBeanDao() {
    return new SystemConversationBeanGreenDaoImpl(application.get());
  }

  @Override
  public SystemRepository systemRepository() {
    // Creation takes two steps: the factory calls the constructor with ServiceManager and
    // Application, then injectSystemRepository fills the advert DAO setters. Every call yields a
    // new SystemRepository, including each inject target that asks for one.
    return injectSystemRepository(SystemRepository_Factory.newInstance(serviceManager.get(), application.get()));
  }

  private TopDynamicBeanGreenDaoImpl topDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(application.get());
  }

  private UpLoadRepository upLoadRepository() {
    return new UpLoadRepository(serviceManager.get());
  }

  private UserInfoBeanGreenDaoImpl userInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(application.get());
  }

  private UserInfoRepository userInfoRepository() {
    // Building a UserInfoRepository also builds a fresh AuthRepository with its fourteen setter
    // dependencies, so this call does far more work than its one constructor argument suggests.
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(serviceManager.get()));
  }

  private UserTagBeanGreenDaoImpl userTagBeanDao() {
    return new UserTagBeanGreenDaoImpl(application.get());
  }

  private AllAdvertListBeanGreenDaoImpl allAdvertListBeanDao() {
    return new AllAdvertListBeanGreenDaoImpl(application.get());
  }

  private AuthRepository authRepository() {
    // The constructor receives only ServiceManager; the Application context and thirteen DAOs
    // arrive afterwards through injectAuthRepository, so they are unset until that method returns.
    return injectAuthRepository(AuthRepository_Factory.newAuthRepository(serviceManager.get()));
  }

  private BackgroundRequestTaskBeanGreenDaoImpl backgroundRequestTaskBeanDao() {
    return new BackgroundRequestTaskBeanGreenDaoImpl(application.get());
  }

  private BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(serviceManager.get());
  }

  private BaseMessageRepository baseMessageRepository() {
    // The chat group DAO is set after construction by injectBaseMessageRepository.
    return injectBaseMessageRepository(BaseMessageRepository_Factory.newInstance(serviceManager.get()));
  }

  private ChatGroupBeanGreenDaoImpl chatGroupBeanDao() {
    return new ChatGroupBeanGreenDaoImpl(application.get());
  }

  private CircleListBeanGreenDaoImpl circleListBeanDao() {
    return new CircleListBeanGreenDaoImpl(application.get());
  }

  private CommentedBeanGreenDaoImpl commentedBeanDao() {
    return new CommentedBeanGreenDaoImpl(application.get());
  }

  private DigedBeanGreenDaoImpl digedBeanDao() {
    return new DigedBeanGreenDaoImpl(application.get());
  }

  private DynamicCommentBeanGreenDaoImpl dynamicCommentBeanDao() {
    return new DynamicCommentBeanGreenDaoImpl(application.get());
  }

  private DynamicDetailBeanGreenDaoImpl dynamicDetailBeanDao() {
    return new DynamicDetailBeanGreenDaoImpl(application.get());
  }

  private DynamicToolBeanGreenDaoImpl dynamicToolBeanDao() {
    return new DynamicToolBeanGreenDaoImpl(application.get());
  }

  private FeedTypeGreenDaoImpl feedTypeDao() {
    return new FeedTypeGreenDaoImpl(application.get());
  }

  private HotExcluedIdGreenDaoImpl hotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(application.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final HttpClientModule httpClientModuleParam, final ServiceModule serviceModuleParam, final ImageModule imageModuleParam) {
    // Nested assignments evaluate innermost first: application is stored, then cacheFile is built
    // from it, then cache from cacheFile. Each factory keeps the Provider objects it is given, so
    // a field must be assigned before any line that passes it. Moving a line above its inputs
    // would hand a null provider to that factory.
    this.cache = DoubleCheck.provider(HttpClientModule_ProvideCacheFactory.create(httpClientModuleParam,
        this.cacheFile = DoubleCheck.provider(HttpClientModule_ProvideCacheFileFactory.create(
            httpClientModuleParam,
            this.application = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam))))));
    this.interceptor = DoubleCheck.provider(HttpClientModule_ProvideInterceptFactory.create(httpClientModuleParam));
    // The client depends on cache and interceptor, both assigned above.
    this.okHttpClient = DoubleCheck.provider(HttpClientModule_ProvideClientFactory.create(httpClientModuleParam, cache, interceptor));
    this.baseUrl = DoubleCheck.provider(HttpClientModule_ProvideBaseUrlFactory.create(httpClientModuleParam));
    this.gson = DoubleCheck.provider(HttpClientModule_ProGsonBuilderFactory.create(httpClientModuleParam));
    // retrofit is assigned inside this expression, after okHttpClient, baseUrl and gson exist and
    // before the client lines below that pass it.
    this.commonClient = DoubleCheck.provider(ServiceModule_ProvideCommonServiceFactory.create(serviceModuleParam, this.retrofit = DoubleCheck.provider(HttpClientModule_ProvideRetrofitFactory.create(httpClientModuleParam, okHttpClient, baseUrl, gson))));
    this.passwordClient = DoubleCheck.provider(ServiceModule_ProvidePasswordClientFactory.create(serviceModuleParam, retrofit));
    this.userInfoClient = DoubleCheck.provider(ServiceModule_ProvideUserInfoClientFactory.create(serviceModuleParam, retrofit));
    this.followFansClient = DoubleCheck.provider(ServiceModule_ProvideFollowFansClientFactory.create(serviceModuleParam, retrofit));
    this.dynamicClient = DoubleCheck.provider(ServiceModule_ProvideDynamicClientFactory.create(serviceModuleParam, retrofit));
    this.walletClient = DoubleCheck.provider(ServiceModule_ProvideWalletClientFactory.create(serviceModuleParam, retrofit));
    this.easemobClient = DoubleCheck.provider(ServiceModule_ProvideEasemobClientFactory.create(serviceModuleParam, retrofit));
    this.circleClient = DoubleCheck.provider(ServiceModule_ProvideTopicClientFactory.create(serviceModuleParam, retrofit));
    this.shopClient = DoubleCheck.provider(ServiceModule_ProvideShopClientFactory.create(serviceModuleParam, retrofit));
    this.kownledgeClient = DoubleCheck.provider(ServiceModule_ProvideKownledgeClientFactory.create(serviceModuleParam, retrofit));
    this.infoClient = DoubleCheck.provider(ServiceModule_ProvideInfoClientFactory.create(serviceModuleParam, retrofit));
    this.activitiesClient = DoubleCheck.provider(ServiceModule_ProvideActivitiesClientFactory.create(serviceModuleParam, retrofit));
    // ServiceManager is assembled from the twelve client providers listed. Because it is
    // DoubleCheck-wrapped, one instance is shared by every repository built in this class.
    this.serviceManager = DoubleCheck.provider(ServiceManager_Factory.create(commonClient, passwordClient, userInfoClient, followFansClient, dynamicClient, walletClient, easemobClient, circleClient, shopClient, kownledgeClient, infoClient, activitiesClient));
    // The image loader depends only on ImageModule, so its position relative to the HTTP chain
    // does not matter.
    this.imageLoaderProvider = DoubleCheck.provider(ImageModule_ProvideImageLoaderFactory.create(imageModuleParam));
    this.qaClient = DoubleCheck.provider(ServiceModule_ProvideQAClientFactory.create(serviceModuleParam, retrofit));
  }

  @Override
  public Application Application() {
    // Returns the memoized Application from AppModule; every DAO and the CacheProvider are built
    // from this same object.
    return application.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public void inject(AppApplication appApplication) {
    injectAppApplication(appApplication);
  }

  @Override
  public QAClient qaclient() {
    return qaClient.get();
  }

  @Override
  public ServiceManager serviceManager() {
    // Returns the same ServiceManager instance the repositories here use, so callers and injected
    // repositories go through one set of clients.
    return serviceManager.get();
  }

  @Override
  public void inject(BackgroundTaskHandler backgroundTaskHandler) {
    injectBackgroundTaskHandler(backgroundTaskHandler);
  }

  @Override
  public void inject(GoodsDetailFragment goodsDetailFragment) {
    injectGoodsDetailFragment(goodsDetailFragment);
  }

  @Override
  public void inject(GoodsContainerViewPagerFragment goodsContainerViewPagerFragment) {
    injectGoodsContainerViewPagerFragment(goodsContainerViewPagerFragment);
  }

  @Override
  public void inject(KownledgeContainerViewPagerFragment kownledgeContainerViewPagerFragment) {
    injectKownledgeContainerViewPagerFragment(kownledgeContainerViewPagerFragment);
  }

  @CanIgnoreReturnValue
  private AppApplication injectAppApplication(AppApplication instance) {
    // AppApplication gets a fresh SystemRepository and a fresh UserInfoRepository; the latter
    // triggers the whole AuthRepository build with its DAOs.
    AppApplication_MembersInjector.setSystemRepository(instance, systemRepository());
    AppApplication_MembersInjector.setUserInfoRepository(instance, userInfoRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private BackgroundTaskHandler injectBackgroundTaskHandler(BackgroundTaskHandler instance) {
    // BackgroundTaskHandler receives seven dependencies. Each repository and DAO is newly created
    // for this call, while Application is the shared instance.
    BackgroundTaskHandler_MembersInjector.setApplication(instance, application.get());
    BackgroundTaskHandler_MembersInjector.setBackgroundRequestTaskBeanGreenDao(instance, backgroundRequestTaskBeanDao());
    BackgroundTaskHandler_MembersInjector.setSystemRepository(instance, systemRepository());
    BackgroundTaskHandler_MembersInjector.setBaseDynamicRepository(instance, baseDynamicRepository());
    BackgroundTaskHandler_MembersInjector.setUpLoadRepository(instance, upLoadRepository());
    BackgroundTaskHandler_MembersInjector.setSendDynamicDataBeanV2GreenDao(instance, sendDynamicDataBeanV2Dao());
    BackgroundTaskHandler_MembersInjector.setBaseMessageRepository(instance, baseMessageRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private GoodsDetailFragment injectGoodsDetailFragment(GoodsDetailFragment instance) {
    // The fragment gets its own AllAdvertList DAO instance, separate from the one any
    // SystemRepository holds.
    GoodsDetailFragment_MembersInjector.injectAllAdvertListBeanGreenDaoImpl(instance, allAdvertListBeanDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private GoodsContainerViewPagerFragment injectGoodsContainerViewPagerFragment(GoodsContainerViewPagerFragment instance) {
    GoodsContainerViewPagerFragment_MembersInjector.injectShopRepository(instance, shopRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private KownledgeContainerViewPagerFragment injectKownledgeContainerViewPagerFragment(KownledgeContainerViewPagerFragment instance) {
    KownledgeContainerViewPagerFragment_MembersInjector.injectKownledgeRepository(instance, kownledgeRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.setContext(instance, application.get());
    AuthRepository_MembersInjector.setUserInfoBeanGreenDao(instance, userInfoBeanDao());
    AuthRepository_MembersInjector.setDynamicDetailBeanGreenDao(instance, dynamicDetailBeanDao());
    AuthRepository_MembersInjector.setTopDynamicBeanGreenDao(instance, topDynamicBeanDao());
    AuthRepository_MembersInjector.setDynamicToolBeanGreenDao(instance, dynamicToolBeanDao());
    AuthRepository_MembersInjector.setDynamicCommentBeanGreenDao(instance, dynamicCommentBeanDao());
    AuthRepository_MembersInjector.setHotExcluedIdGreenDao(instance, hotExcluedIdDao());
    AuthRepository_MembersInjector.setFeedTypeGreenDao(instance, feedTypeDao());
    AuthRepository_MembersInjector.setDigedBeanGreenDao(instance, digedBeanDao());
    AuthRepository_MembersInjector.setCommentedBeanGreenDao(instance, commentedBeanDao());
    AuthRepository_MembersInjector.setSystemConversationBeanGreenDao(instance, systemConversationBeanDao());
    AuthRepository_MembersInjector.setRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanDao());
    // The CircleList DAO fills the setTopicListBeanGreenDao slot.
    AuthRepository_MembersInjector.setTopicListBeanGreenDao(instance, circleListBeanDao());
    AuthRepository_MembersInjector.setUserTagBeanGreenDao(instance, userTagBeanDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private SystemRepository injectSystemRepository(SystemRepository instance) {
    // SystemRepository gets two advert DAOs, all-adverts and real-adverts, each a new instance.
    SystemRepository_MembersInjector.setAllAdvertListBeanGreenDao(instance, allAdvertListBeanDao());
    SystemRepository_MembersInjector.setRealAdvertListBeanGreenDao(instance, realAdvertListBeanDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.setAuthRepository(instance, authRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseMessageRepository injectBaseMessageRepository(BaseMessageRepository instance) {
    BaseMessageRepository_MembersInjector.setChatGroupBeanGreenDao(instance, chatGroupBeanDao());
    return instance;
  }

  @Override
  public com.evratix.thinksnsplus.data.source.local.CacheProvider getCacheProvider() {
    // Not memoized: each call creates a new CacheProvider around the shared Application.
    return new com.evratix.thinksnsplus.data.source.local.CacheProvider(application.get());
  }

  /**
   * Collects the four modules for the component; the setters may be called in any order and return
   * this for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpClientModule httpClientModule;

    private ServiceModule serviceModule;

    private ImageModule imageModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Passing null throws immediately through checkNotNull rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public AppComponent build() {
      // appModule, httpClientModule and imageModule are mandatory. If one was never set,
      // checkBuilderRequirement throws IllegalStateException naming the module class.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(httpClientModule, HttpClientModule.class);
      // ServiceModule alone is optional; when it is missing, an instance from its no-argument
      // constructor is used.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      Preconditions.checkBuilderRequirement(imageModule, ImageModule.class);
      return new DaggerAppComponent(appModule, httpClientModule, serviceModule, imageModule);
    }
  }

  @Override
  public com.evratix.thinksnsplus.data.source.local.CacheProvider getDaoProvider() {
    // Delegates to getCacheProvider, so it also returns a new CacheProvider on each call rather
    // than a shared one.
    return getCacheProvider();
  }
}
