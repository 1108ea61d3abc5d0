/*
 * Dagger members injector for the application: it keeps one provider per repository, and
 * injectMembers takes an instance from each and writes it into the application's matching field.
 * The static setters write one field each. The application's onCreate uses both repositories right
 * after injecting itself, so they stay null if this never runs.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the application's repositories after the app component is built.
 */
@DaggerGenerated
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public AppApplication_MembersInjector(Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<AppApplication> create(Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AppApplication_MembersInjector(systemRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // Provider.get hands out whatever the component binds for the type, so whether each call makes
    // a new repository depends on that binding.
    setSystemRepository(instance, systemRepositoryProvider.get());
    setUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppApplication.mSystemRepository")
  public static void setSystemRepository(AppApplication instance, SystemRepository systemRepository) {
    // A direct field write; the field has package access, so this class must stay in the
    // application's package.
    instance.mSystemRepository = systemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppApplication.mUserInfoRepository")
  public static void setUserInfoRepository(AppApplication instance, UserInfoRepository userInfoRepository) {
    instance.mUserInfoRepository = userInfoRepository;
  }
}
