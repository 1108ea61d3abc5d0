package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserInfoRepository. ServiceManager goes through the constructor and the
 * AuthRepository is written into the injected mAuthRepository field, so get() builds the instance
 * and then sets that field.
 */
@DaggerGenerated
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  /**
   * get() calls each provider once for every instance it builds; nothing is resolved while the
   * factory is only being created.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AuthRepository> mAuthRepositoryProvider;

  public UserInfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
  }

  /**
   * The same step as UserInfoRepository_MembersInjector.injectMembers is repeated here, so an
   * instance from get() has mAuthRepository set.
   */
  @Override
  public UserInfoRepository get() {
    UserInfoRepository instance = newInstance(serviceManagerProvider.get());
    // This has to follow construction, because the field can only be written on an existing
    // instance. Dropping it leaves mAuthRepository unset on every instance from get().
    UserInfoRepository_MembersInjector.setAuthRepository(instance, mAuthRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. No ServiceManager or AuthRepository is requested until get().
   */
  public static UserInfoRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new UserInfoRepository_Factory(serviceManagerProvider, mAuthRepositoryProvider);
  }

  /**
   * The constructor call alone: mAuthRepository is still unset on what this returns.
   */
  public static UserInfoRepository newInstance(ServiceManager serviceManager) {
    return new UserInfoRepository(serviceManager);
  }
}
