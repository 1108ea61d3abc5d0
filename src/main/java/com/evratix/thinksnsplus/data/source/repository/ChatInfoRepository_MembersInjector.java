/*
 * Injects a ChatInfoRepository that already exists, taking one value from each of four providers
 * per injectMembers call. The first three values go to BaseFriendsRepository_MembersInjector's
 * static setters. The fourth goes to this class's own setter, which writes the upload repository
 * field declared in ChatInfoRepository. Two providers of the same UpLoadRepository type are kept
 * because the two same-named fields are separate slots, each filled by its own get().
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets ChatInfoRepository's injected fields on an instance that already exists: the base class's
 * fields first, then its own upload repository field (which hides the base class's one).
 */
@DaggerGenerated
public final class ChatInfoRepository_MembersInjector implements MembersInjector<ChatInfoRepository> {
  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider2;

  /**
   * Argument order matters: the first UpLoadRepository provider is for the base class's field, the
   * last for the subclass's.
   */
  public ChatInfoRepository_MembersInjector(Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider2) {
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mUserInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    this.mChatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
    this.mUpLoadRepositoryProvider2 = mUpLoadRepositoryProvider2;
  }

  /**
   * Same as the constructor; ChatInfoRepository_Factory does not use this object and repeats its
   * steps through the static setters itself.
   */
  public static MembersInjector<ChatInfoRepository> create(
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider2) {
    return new ChatInfoRepository_MembersInjector(mUpLoadRepositoryProvider, mUserInfoBeanGreenDaoProvider, mChatGroupBeanGreenDaoProvider, mUpLoadRepositoryProvider2);
  }

  @Override
  public void injectMembers(ChatInfoRepository instance) {
    // The base setters take a BaseFriendsRepository, so these writes reach the base class's fields
    // even though the instance is a ChatInfoRepository.
    BaseFriendsRepository_MembersInjector.injectMUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
    BaseFriendsRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, mUserInfoBeanGreenDaoProvider.get());
    BaseFriendsRepository_MembersInjector.injectMChatGroupBeanGreenDao(instance, mChatGroupBeanGreenDaoProvider.get());
    injectMUpLoadRepository(instance, mUpLoadRepositoryProvider2.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository.mUpLoadRepository")
  public static void injectMUpLoadRepository(ChatInfoRepository instance,
      UpLoadRepository mUpLoadRepository) {
    // The ChatInfoRepository parameter type makes this name resolve to the subclass's field, not
    // the base class's one.
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
