package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaseRewardRepository. Both dependencies go through the constructor, so get()
 * is a plain constructor call with a fresh get() from each provider.
 */
@DaggerGenerated
public final class BaseRewardRepository_Factory implements Factory<BaseRewardRepository> {
  /**
   * The providers are called in constructor parameter order, ServiceManager then user repository,
   * on every get().
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BaseRewardRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Builds a new repository on every call; nothing is cached here.
   */
  @Override
  public BaseRewardRepository get() {
    return newInstance(serviceManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static BaseRewardRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BaseRewardRepository_Factory(serviceManagerProvider, userInfoRepositoryProvider);
  }

  /**
   * Static so that a repository can be built from ready dependencies without a provider.
   */
  public static BaseRewardRepository newInstance(ServiceManager serviceManager,
      UserInfoRepository userInfoRepository) {
    return new BaseRewardRepository(serviceManager, userInfoRepository);
  }
}
