/*
 * Builds a ChatPresenter for dependency injection. Each get() call creates a new presenter from
 * the view provider, then sets the base-class context, runs the setup hook, and assigns the
 * dynamic repository and the four chat fields. Each provider is asked once per get(), so whether
 * two presenters share a repository depends only on the providers passed in. The static create and
 * newChatPresenter methods let other wiring code build the factory, or a bare presenter with none
 * of its fields set.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * Supplies the only constructor argument; the other six providers feed field setters after
   * construction.
   */
  private final Provider<ChatContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  private final Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  private final Provider<ChatInfoRepository> chatInfoRepositoryProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  public ChatPresenter_Factory(
      Provider<ChatContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider,
      Provider<ChatInfoRepository> mRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.chatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
    this.baseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
    this.chatInfoRepositoryProvider = mRepositoryProvider;
    this.activitiesRepositoryProvider = mActivitiesRepositoryProvider;
  }

  @Override
  public ChatPresenter get() {
    // Only the view is passed to the constructor, so every field below stays null until its setter
    // line runs.
    ChatPresenter instance = newChatPresenter(rootViewProvider.get());
    // The context is set before injectSetup runs, so that method can already read mContext.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // The base-class field is set first, then the four ChatPresenter fields; these static setters
    // are shared with ChatPresenter_MembersInjector and DaggerChatComponent, so all three paths
    // write the same fields.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    ChatPresenter_MembersInjector.injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    ChatPresenter_MembersInjector.injectMBaseFriendsRepository(instance, baseFriendsRepositoryProvider.get());
    ChatPresenter_MembersInjector.injectMRepository(instance, chatInfoRepositoryProvider.get());
    ChatPresenter_MembersInjector.injectMActivitiesRepository(instance, activitiesRepositoryProvider.get());
    return instance;
  }

  /**
   * Parameter order matches the constructor, and each argument has a distinct type, so a
   * misordered call fails to compile rather than wiring the wrong provider.
   */
  public static ChatPresenter_Factory create(
      Provider<ChatContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider,
      Provider<ChatInfoRepository> mRepositoryProvider,
      Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
    return new ChatPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mChatGroupBeanGreenDaoProvider, mBaseFriendsRepositoryProvider, mRepositoryProvider, mActivitiesRepositoryProvider);
  }

  /**
   * Returns a presenter with only its view set; a caller that uses this directly must inject the
   * fields itself, as DaggerChatComponent.injectChatPresenter does.
   */
  public static ChatPresenter newChatPresenter(ChatContract.View rootView) {
    return new ChatPresenter(rootView);
  }
}
