/*
 * Builds a fully injected ChatInfoRepository from five providers, one per constructor argument or
 * injected field. Two providers both supply UpLoadRepository: the first feeds the field declared
 * in BaseFriendsRepository, the second the one ChatInfoRepository redeclares. Each is a separate
 * get(), so the two fields may hold different instances unless the bindings share one.
 * newChatInfoRepository gives only the bare constructor call, for callers that inject the fields
 * by other means.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChatInfoRepository: ServiceManager goes through the constructor, then the base
 * class's injected fields and its own upload repository field are set.
 */
@DaggerGenerated
public final class ChatInfoRepository_Factory implements Factory<ChatInfoRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider;

  /**
   * Feeds only the subclass's own mUpLoadRepository; keep it distinct from
   * mUpLoadRepositoryProvider, which feeds the base class's field.
   */
  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider2;

  public ChatInfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider2) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mUserInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    this.mChatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
    this.mUpLoadRepositoryProvider2 = mUpLoadRepositoryProvider2;
  }

  /**
   * Repeats ChatInfoRepository_MembersInjector.injectMembers in the same order.
   */
  @Override
  public ChatInfoRepository get() {
    ChatInfoRepository instance = newChatInfoRepository(serviceManagerProvider.get());
    // Calls through BaseFriendsRepository_MembersInjector write the base class's fields, because
    // they see the instance as a BaseFriendsRepository and field hiding resolves by that static
    // type.
    BaseFriendsRepository_MembersInjector.injectMUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
    BaseFriendsRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, mUserInfoBeanGreenDaoProvider.get());
    BaseFriendsRepository_MembersInjector.injectMChatGroupBeanGreenDao(instance, mChatGroupBeanGreenDaoProvider.get());
    // Done through the subclass's injector, whose ChatInfoRepository parameter makes the write
    // land on the hiding field; the constructor does not set that field, so without this call it
    // stays null.
    ChatInfoRepository_MembersInjector.injectMUpLoadRepository(instance, mUpLoadRepositoryProvider2.get());
    return instance;
  }

  public static ChatInfoRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider2) {
    return new ChatInfoRepository_Factory(serviceManagerProvider, mUpLoadRepositoryProvider, mUserInfoBeanGreenDaoProvider, mChatGroupBeanGreenDaoProvider, mUpLoadRepositoryProvider2);
  }

  /**
   * The constructor call alone: the injected fields are still unset on what this returns.
   */
  public static ChatInfoRepository newChatInfoRepository(ServiceManager serviceManager) {
    return new ChatInfoRepository(serviceManager);
  }
}
