/*
 * Fills the injectable fields of a ChatPresenter that already exists. injectMembers takes one
 * value from each of six providers and assigns it, delegating the context, setup hook and dynamic
 * repository to the base-class injectors. The four static methods each write one ChatPresenter
 * field directly, and ChatPresenter_Factory and DaggerChatComponent call them too. The order is
 * context, setup, then repositories, and callers rely on it.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  /**
   * There is no view provider here, because the view is a constructor argument; this injector only
   * works on an instance built elsewhere.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  private final Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  private final Provider<ChatInfoRepository> chatInfoRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ChatPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider,
      Provider<ChatInfoRepository> mRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.chatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
    this.baseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
    this.chatInfoRepositoryProvider = mRepositoryProvider;
    this.activitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  /**
   * Each provider's get() is called once per injectMembers, so injecting the same presenter twice
   * overwrites every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ChatPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup runs between the context setter and the repository setters. Anything it calls
    // sees mContext but not the repositories.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    injectMBaseFriendsRepository(instance, baseFriendsRepositoryProvider.get());
    injectMRepository(instance, chatInfoRepositoryProvider.get());
    injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<ChatPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider,
      Provider<ChatInfoRepository> mRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ChatPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mChatGroupBeanGreenDaoProvider, mBaseFriendsRepositoryProvider, mRepositoryProvider, mActivitiesRepositoryProvider);
  }

  /**
   * The annotation names the field this setter writes; the method assigns it directly, so that
   * field cannot be private to ChatPresenter.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mActivitiesRepository")
  public static void injectMActivitiesRepository(ChatPresenter instance,
      ActivitiesRepository mActivitiesRepository) {
    // There is no null check here, so a null argument simply leaves the field null.
    instance.mActivitiesRepository = mActivitiesRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mBaseFriendsRepository")
  public static void injectMBaseFriendsRepository(ChatPresenter instance,
      BaseFriendsRepository mBaseFriendsRepository) {
    instance.mBaseFriendsRepository = mBaseFriendsRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mChatGroupBeanGreenDao")
  public static void injectMChatGroupBeanGreenDao(ChatPresenter instance,
      ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao) {
    instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDao;
  }

  /**
   * mRepository is the field that holds the ChatInfoRepository, even though its name does not say
   * so.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mRepository")
  public static void injectMRepository(ChatPresenter instance, ChatInfoRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
