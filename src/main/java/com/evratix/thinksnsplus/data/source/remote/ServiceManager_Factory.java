/*
 * Dagger's factory for ServiceManager keeps one Provider per client, twelve in all. Each get asks
 * every provider for a client and passes the results to newInstance, which calls the
 * ServiceManager constructor. create is a static route to the factory's own constructor. The
 * factory caches nothing, so every get builds a new ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<CommonClient> commonClientProvider;

  private final Provider<PasswordClient> passwordClientProvider;

  private final Provider<UserInfoClient> userInfoClientProvider;

  private final Provider<FollowFansClient> followFansClientProvider;

  private final Provider<DynamicClient> dynamicClientProvider;

  private final Provider<WalletClient> walletClientProvider;

  private final Provider<EasemobClient> easemobClientProvider;

  private final Provider<CircleClient> circleClientProvider;

  private final Provider<ShopClient> shopClientProvider;

  private final Provider<KownledgeClient> kownledgeClientProvider;

  private final Provider<InfoClient> infoClientProvider;

  private final Provider<ActivitiesClient> activitiesClientProvider;

  /**
   * Only the dynamic-client parameter has a different name, mDynamicClientProvider, and it is
   * stored as dynamicClientProvider. The providers are just kept here, and none of them is called
   * until get.
   */
  public ServiceManager_Factory(
      Provider<CommonClient> commonClientProvider,
      Provider<PasswordClient> passwordClientProvider,
      Provider<UserInfoClient> userInfoClientProvider,
      Provider<FollowFansClient> followFansClientProvider,
      Provider<DynamicClient> mDynamicClientProvider,
      Provider<WalletClient> walletClientProvider,
      Provider<EasemobClient> easemobClientProvider,
      Provider<CircleClient> circleClientProvider,
      Provider<ShopClient> shopClientProvider,
      Provider<KownledgeClient> kownledgeClientProvider,
      Provider<InfoClient> infoClientProvider,
      Provider<ActivitiesClient> activitiesClientProvider) {
    this.commonClientProvider = commonClientProvider;
    this.passwordClientProvider = passwordClientProvider;
    this.userInfoClientProvider = userInfoClientProvider;
    this.followFansClientProvider = followFansClientProvider;
    this.dynamicClientProvider = mDynamicClientProvider;
    this.walletClientProvider = walletClientProvider;
    this.easemobClientProvider = easemobClientProvider;
    this.circleClientProvider = circleClientProvider;
    this.shopClientProvider = shopClientProvider;
    this.kownledgeClientProvider = kownledgeClientProvider;
    this.infoClientProvider = infoClientProvider;
    this.activitiesClientProvider = activitiesClientProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in
   * constructor-parameter order, from commonClientProvider first to activitiesClientProvider last.
   * Each call to get asks all of them again.
   */
  @Override
  public ServiceManager get() {
    return newInstance(
        commonClientProvider.get(),
        passwordClientProvider.get(),
        userInfoClientProvider.get(),
        followFansClientProvider.get(),
        dynamicClientProvider.get(),
        walletClientProvider.get(),
        easemobClientProvider.get(),
        circleClientProvider.get(),
        shopClientProvider.get(),
        kownledgeClientProvider.get(),
        infoClientProvider.get(),
        activitiesClientProvider.get());
  }

  /**
   * Takes the same twelve providers, in the same order, as the constructor it calls directly, and
   * adds no checks of its own.
   */
  public static ServiceManager_Factory create(
      Provider<CommonClient> commonClientProvider,
      Provider<PasswordClient> passwordClientProvider,
      Provider<UserInfoClient> userInfoClientProvider,
      Provider<FollowFansClient> followFansClientProvider,
      Provider<DynamicClient> mDynamicClientProvider,
      Provider<WalletClient> walletClientProvider,
      Provider<EasemobClient> easemobClientProvider,
      Provider<CircleClient> circleClientProvider,
      Provider<ShopClient> shopClientProvider,
      Provider<KownledgeClient> kownledgeClientProvider,
      Provider<InfoClient> infoClientProvider,
      Provider<ActivitiesClient> activitiesClientProvider) {
    return new ServiceManager_Factory(
        commonClientProvider,
        passwordClientProvider,
        userInfoClientProvider,
        followFansClientProvider,
        mDynamicClientProvider,
        walletClientProvider,
        easemobClientProvider,
        circleClientProvider,
        shopClientProvider,
        kownledgeClientProvider,
        infoClientProvider,
        activitiesClientProvider);
  }

  /**
   * Takes ready client instances instead of providers, so a ServiceManager can be built without
   * any Provider wrappers. get delegates here after resolving each provider.
   */
  public static ServiceManager newInstance(
      CommonClient commonClient,
      PasswordClient passwordClient,
      UserInfoClient userInfoClient,
      FollowFansClient followFansClient,
      DynamicClient mDynamicClient,
      WalletClient walletClient,
      EasemobClient easemobClient,
      CircleClient circleClient,
      ShopClient shopClient,
      KownledgeClient kownledgeClient,
      InfoClient infoClient,
      ActivitiesClient activitiesClient) {
    // The argument order must match the ServiceManager constructor, which takes passwordClient
    // before userInfoClient. Every parameter has a distinct type, so a mismatch fails to compile
    // rather than silently swapping clients.
    return new ServiceManager(
        commonClient,
        passwordClient,
        userInfoClient,
        followFansClient,
        mDynamicClient,
        walletClient,
        easemobClient,
        circleClient,
        shopClient,
        kownledgeClient,
        infoClient,
        activitiesClient);
  }
}
