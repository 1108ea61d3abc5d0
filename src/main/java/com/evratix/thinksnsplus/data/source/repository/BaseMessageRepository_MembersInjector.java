/*
 * Keeps one provider for the chat group DAO. On injectMembers it takes a single value from it and
 * writes it straight into the repository's field through setChatGroupBeanGreenDao, the same static
 * setter BaseMessageRepository_Factory.get calls right after construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets BaseMessageRepository's injected chat group DAO on an instance that already exists.
 */
@DaggerGenerated
public final class BaseMessageRepository_MembersInjector implements MembersInjector<BaseMessageRepository> {
  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public BaseMessageRepository_MembersInjector(
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  public static MembersInjector<BaseMessageRepository> create(
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseMessageRepository_MembersInjector(chatGroupBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(BaseMessageRepository instance) {
    // One provider call per injection; calling this again replaces the DAO already set.
    setChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository.mChatGroupBeanGreenDao")
  public static void setChatGroupBeanGreenDao(BaseMessageRepository instance,
      ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
    // The field is written directly rather than through a setter method, so it must be visible in
    // this package.
    instance.mChatGroupBeanGreenDao = chatGroupBeanGreenDao;
  }
}
