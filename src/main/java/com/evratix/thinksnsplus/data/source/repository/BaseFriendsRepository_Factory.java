/*
 * Builds a fully wired BaseFriendsRepository each time get() is called: the constructor takes the
 * ServiceManager, then three injected fields are filled from their providers. The providers are
 * asked again on every call, so whether instances are shared depends on how those providers were
 * bound.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaseFriendsRepository: ServiceManager goes through the constructor and the
 * upload repository and the two DAOs into its injected fields.
 */
@DaggerGenerated
public final class BaseFriendsRepository_Factory implements Factory<BaseFriendsRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider;

  /**
   * Only stores the four providers. None is called here, so nothing is resolved until get().
   */
  public BaseFriendsRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mUserInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    this.mChatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
  }

  /**
   * Repeats BaseFriendsRepository_MembersInjector.injectMembers in the same order.
   */
  @Override
  public BaseFriendsRepository get() {
    // The repository's constructor reads the follow-fans client from the ServiceManager right
    // here, so that manager must be usable when get() runs, not when the factory is made.
    BaseFriendsRepository instance = newBaseFriendsRepository(serviceManagerProvider.get());
    // Fields are set after the constructor returns, so the constructor must not use them.
    // cacheFriendList relies on mUserInfoBeanGreenDao, which is only set two lines below.
    BaseFriendsRepository_MembersInjector.injectMUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
    BaseFriendsRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, mUserInfoBeanGreenDaoProvider.get());
    BaseFriendsRepository_MembersInjector.injectMChatGroupBeanGreenDao(instance, mChatGroupBeanGreenDaoProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, for the component code that wires this factory.
   */
  public static BaseFriendsRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider) {
    return new BaseFriendsRepository_Factory(serviceManagerProvider, mUpLoadRepositoryProvider, mUserInfoBeanGreenDaoProvider, mChatGroupBeanGreenDaoProvider);
  }

  /**
   * The constructor call alone: the injected fields are still unset on what this returns.
   */
  public static BaseFriendsRepository newBaseFriendsRepository(ServiceManager serviceManager) {
    return new BaseFriendsRepository(serviceManager);
  }
}
