/*
 * Dagger members injector for UserInfoRepository. injectMembers takes an AuthRepository from the
 * provider on each call and passes it to the static setAuthRepository.
 * UserInfoRepository_Factory.get() calls that same static method right after construction, so
 * instances built by the factory and instances injected afterwards get the field written the same
 * way.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets UserInfoRepository's injected mAuthRepository field on an instance that already exists.
 */
@DaggerGenerated
public final class UserInfoRepository_MembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<AuthRepository> mAuthRepositoryProvider;

  public UserInfoRepository_MembersInjector(Provider<AuthRepository> mAuthRepositoryProvider) {
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
  }

  public static MembersInjector<UserInfoRepository> create(
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new UserInfoRepository_MembersInjector(mAuthRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // This asks the provider again on every call; whether callers share one AuthRepository depends
    // on the provider's scope.
    setAuthRepository(instance, mAuthRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.UserInfoRepository.mAuthRepository")
  public static void setAuthRepository(UserInfoRepository instance, AuthRepository mAuthRepository) {
    // This is a direct field write, so mAuthRepository must be visible to this package, and a null
    // instance throws NullPointerException here.
    instance.mAuthRepository = mAuthRepository;
  }
}
