/*
 * Injects three dependencies into a BaseFriendsRepository after construction. injectMembers takes
 * one value from each stored provider and hands it to the matching static setter, which writes the
 * field directly. The setters see the instance through the BaseFriendsRepository static type. So
 * on a subclass that redeclares a field of the same name, such as ChatInfoRepository's upload
 * repository, they write the base class's copy and leave the subclass's one alone. Whatever a
 * provider returns, null included, is written as is.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets BaseFriendsRepository's injected fields on an instance that already exists. The static
 * setters also serve subclasses such as ChatInfoRepository.
 */
@DaggerGenerated
public final class BaseFriendsRepository_MembersInjector implements MembersInjector<BaseFriendsRepository> {
  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public BaseFriendsRepository_MembersInjector(Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider) {
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mUserInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    this.mChatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
  }

  public static MembersInjector<BaseFriendsRepository> create(
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider) {
    return new BaseFriendsRepository_MembersInjector(mUpLoadRepositoryProvider, mUserInfoBeanGreenDaoProvider, mChatGroupBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(BaseFriendsRepository instance) {
    // Each provider is asked once per call, in this fixed order; whether repeated calls share an
    // instance depends on the provider's bindings.
    injectMUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
    injectMUserInfoBeanGreenDao(instance, mUserInfoBeanGreenDaoProvider.get());
    injectMChatGroupBeanGreenDao(instance, mChatGroupBeanGreenDaoProvider.get());
  }

  /**
   * Public and static so the subclass's injector and factory can fill these base fields without an
   * instance of this class.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.mUpLoadRepository")
  public static void injectMUpLoadRepository(BaseFriendsRepository instance,
      UpLoadRepository mUpLoadRepository) {
    // A plain field write, so the field must be visible in this package; any earlier value is
    // overwritten.
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.mUserInfoBeanGreenDao")
  public static void injectMUserInfoBeanGreenDao(BaseFriendsRepository instance,
      UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.mChatGroupBeanGreenDao")
  public static void injectMChatGroupBeanGreenDao(BaseFriendsRepository instance,
      ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao) {
    instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDao;
  }
}
