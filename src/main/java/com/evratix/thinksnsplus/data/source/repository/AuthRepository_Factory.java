/*
 * Builds fully wired AuthRepository objects for Dagger from fifteen providers held by one factory
 * object. Each get() makes a new AuthRepository through its constructor, which receives only the
 * ServiceManager. It then hands the new object to the static setters of
 * AuthRepository_MembersInjector, one per remaining provider, to fill fourteen fields. The factory
 * is built through create(), which just forwards to the constructor, and no provider is asked for
 * a value until get() runs. Because the field setters live in the injector class, both classes
 * must agree on field names and setter signatures.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * Only this provider feeds the AuthRepository constructor; the fourteen below feed field setters
   * after construction.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Typed as Application, so the context later stored in the repository is the application object
   * itself rather than any shorter-lived context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private final Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider;

  private final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  private final Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider;

  private final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  private final Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider;

  private final Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider;

  private final Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider;

  private final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;

  /**
   * Feeds the repository field named mTopicListBeanGreenDao, not a field named after circle lists;
   * see the setter call in get().
   */
  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  /**
   * Stores the providers as they are and calls none of them, so building the factory creates no
   * dependency; a provider that cannot supply a value fails only later, inside get().
   */
  public AuthRepository_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> contextProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider,
      Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider,
      Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider,
      Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.contextProvider = contextProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.topDynamicBeanGreenDaoProvider = topDynamicBeanGreenDaoProvider;
    this.dynamicToolBeanGreenDaoProvider = dynamicToolBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = dynamicCommentBeanGreenDaoProvider;
    this.hotExcluedIdGreenDaoProvider = hotExcluedIdGreenDaoProvider;
    this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
    this.digedBeanGreenDaoProvider = digedBeanGreenDaoProvider;
    this.commentedBeanGreenDaoProvider = commentedBeanGreenDaoProvider;
    this.systemConversationBeanGreenDaoProvider = systemConversationBeanGreenDaoProvider;
    this.rechargeSuccessBeanGreenDaoProvider = rechargeSuccessBeanGreenDaoProvider;
    this.circleListBeanGreenDaoProvider = circleListBeanGreenDaoProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  /**
   * Each call builds a new AuthRepository with new and asks each of the fifteen providers for a
   * value once; whether those values are shared between calls depends on the providers, not on
   * this method.
   */
  @Override
  public AuthRepository get() {
    // Field values are written only after the constructor returns, so inside the AuthRepository
    // constructor all fourteen injected fields still hold null and only the ServiceManager
    // argument is usable.
    AuthRepository instance = newAuthRepository(serviceManagerProvider.get());
    // The setters are called directly as static methods, so this factory needs no
    // AuthRepository_MembersInjector instance.
    AuthRepository_MembersInjector.setContext(instance, contextProvider.get());
    AuthRepository_MembersInjector.setUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setHotExcluedIdGreenDao(instance, hotExcluedIdGreenDaoProvider.get());
    AuthRepository_MembersInjector.setFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
    AuthRepository_MembersInjector.setDigedBeanGreenDao(instance, digedBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setCommentedBeanGreenDao(instance, commentedBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
    // The circle-list DAO lands in mTopicListBeanGreenDao through setTopicListBeanGreenDao;
    // renaming either side means changing both the injector and this call.
    AuthRepository_MembersInjector.setTopicListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.setUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
    // The object is returned only after all fourteen setters ran, so callers of get() never see a
    // repository with unset injected fields unless a provider itself returned null.
    return instance;
  }

  /**
   * Static entry point that forwards the same fifteen providers, in the same order, to the
   * constructor. Because each Provider has a different type argument, passing two of them in
   * swapped positions fails to compile rather than wiring the wrong DAO.
   */
  public static AuthRepository_Factory create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> contextProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider,
      Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider,
      Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider,
      Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new AuthRepository_Factory(serviceManagerProvider, contextProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
  }

  /**
   * Builds a bare AuthRepository from a ServiceManager alone; the result has none of the fourteen
   * injected fields set until AuthRepository_MembersInjector writes them, as get() does right
   * after calling this.
   */
  public static AuthRepository newAuthRepository(ServiceManager serviceManager) {
    return new AuthRepository(serviceManager);
  }
}
