/*
 * Fills the field-injected dependencies of an existing AuthRepository: the application object and
 * thirteen objects of the GreenDaoImpl types, fourteen fields in all. An injector object holds one
 * provider per field. In injectMembers it asks each provider for a value and passes it to a
 * matching static setter that assigns one field. AuthRepository_Factory also calls these static
 * setters directly after it constructs a repository, so they must stay public and static and keep
 * their parameter types. The ServiceManager is not handled here; it reaches AuthRepository only
 * through its constructor.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  /**
   * Source for mContext; typed Application, so the stored context is the application object.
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
   * Source for mTopicListBeanGreenDao, even though it supplies circle-list DAO objects;
   * setTopicListBeanGreenDao accepts this exact type.
   */
  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  /**
   * Keeps the fourteen providers without calling them; no value is created until injectMembers
   * runs, and each later call of injectMembers asks the providers again.
   */
  public AuthRepository_MembersInjector(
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
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class; the argument order matches the constructor, and the
   * differing type arguments of the providers make a swapped pair a compile error.
   */
  public static MembersInjector<AuthRepository> create(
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
    return new AuthRepository_MembersInjector(contextProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
  }

  /**
   * Writes all fourteen fields of the given repository, overwriting whatever they held, and leaves
   * the ServiceManager passed to its constructor untouched. Each provider's get() is called once
   * per call of this method, so injecting the same repository twice replaces every field with the
   * providers' newest values. If a provider throws, fields written before it keep their new values
   * while the later ones keep their old ones.
   */
  @Override
  public void injectMembers(AuthRepository instance) {
    // Each setter assigns one field and reads no other, so the order of these calls changes
    // nothing in the result unless the providers themselves depend on being called in this order.
    setContext(instance, contextProvider.get());
    setUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    setDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    setTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDaoProvider.get());
    setDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    setDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    setHotExcluedIdGreenDao(instance, hotExcluedIdGreenDaoProvider.get());
    setFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
    setDigedBeanGreenDao(instance, digedBeanGreenDaoProvider.get());
    setCommentedBeanGreenDao(instance, commentedBeanGreenDaoProvider.get());
    setSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDaoProvider.get());
    setRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
    // The circle-list provider is routed to the topic-list field, matching the factory's own call.
    setTopicListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    setUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
  }

  /**
   * Like each setter below, it is public and static so AuthRepository_Factory can call it without
   * an injector object; the annotation records the fully qualified name of the field the setter
   * writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mCommentedBeanGreenDao")
  public static void setCommentedBeanGreenDao(AuthRepository instance,
      CommentedBeanGreenDaoImpl commentedBeanGreenDao) {
    // Plain assignment with no null check, so a null argument is stored as null. The direct write
    // needs the field to be visible from this package, so making it private would break this
    // class.
    instance.mCommentedBeanGreenDao = commentedBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mContext")
  public static void setContext(AuthRepository instance, Application context) {
    // Stores the Application reference itself; assignment does not wrap or copy it.
    instance.mContext = context;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDigedBeanGreenDao")
  public static void setDigedBeanGreenDao(AuthRepository instance,
      DigedBeanGreenDaoImpl digedBeanGreenDao) {
    // Replaces any previous value outright; the old object is not closed or otherwise handled
    // here.
    instance.mDigedBeanGreenDao = digedBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicCommentBeanGreenDao")
  public static void setDynamicCommentBeanGreenDao(AuthRepository instance,
      DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao) {
    // The parameter type is the concrete DynamicCommentBeanGreenDaoImpl, so the field must accept
    // that type or a supertype of it.
    instance.mDynamicCommentBeanGreenDao = dynamicCommentBeanGreenDao;
  }

  /**
   * Setter name and field name differ: this method, called setDynamicDetailBeanGreenDao, writes
   * mDynamicDetailBeanV2GreenDao, which is the name the annotation records.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicDetailBeanV2GreenDao")
  public static void setDynamicDetailBeanGreenDao(AuthRepository instance,
      DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = dynamicDetailBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicToolBeanGreenDao")
  public static void setDynamicToolBeanGreenDao(AuthRepository instance,
      DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDao) {
    instance.mDynamicToolBeanGreenDao = dynamicToolBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mFeedTypeGreenDao")
  public static void setFeedTypeGreenDao(AuthRepository instance,
      FeedTypeGreenDaoImpl feedTypeGreenDao) {
    instance.mFeedTypeGreenDao = feedTypeGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mHotExcluedIdGreenDao")
  public static void setHotExcluedIdGreenDao(AuthRepository instance,
      HotExcluedIdGreenDaoImpl hotExcluedIdGreenDao) {
    instance.mHotExcluedIdGreenDao = hotExcluedIdGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mRechargeSuccessBeanGreenDao")
  public static void setRechargeSuccessBeanGreenDao(AuthRepository instance,
      RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanGreenDao) {
    // Like the other setters, it returns nothing and does not check that instance is non-null; a
    // null repository makes the field write throw NullPointerException.
    instance.mRechargeSuccessBeanGreenDao = rechargeSuccessBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mSystemConversationBeanGreenDao")
  public static void setSystemConversationBeanGreenDao(AuthRepository instance,
      SystemConversationBeanGreenDaoImpl systemConversationBeanGreenDao) {
    instance.mSystemConversationBeanGreenDao = systemConversationBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mTopDynamicBeanGreenDao")
  public static void setTopDynamicBeanGreenDao(AuthRepository instance,
      TopDynamicBeanGreenDaoImpl topDynamicBeanGreenDao) {
    instance.mTopDynamicBeanGreenDao = topDynamicBeanGreenDao;
  }

  /**
   * Accepts CircleListBeanGreenDaoImpl although the setter and field are named for topic lists;
   * the parameter type, not the name, decides which provider the factory and injectMembers pass
   * here.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mTopicListBeanGreenDao")
  public static void setTopicListBeanGreenDao(AuthRepository instance,
      CircleListBeanGreenDaoImpl topicListBeanGreenDao) {
    instance.mTopicListBeanGreenDao = topicListBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mUserInfoBeanGreenDao")
  public static void setUserInfoBeanGreenDao(AuthRepository instance,
      UserInfoBeanGreenDaoImpl userInfoBeanGreenDao) {
    // Writes mUserInfoBeanGreenDao; injectMembers and the factory both call this second, right
    // after setContext.
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mUserTagBeanGreenDao")
  public static void setUserTagBeanGreenDao(AuthRepository instance,
      UserTagBeanGreenDaoImpl userTagBeanGreenDao) {
    // Last of the fourteen setters. Adding a new injected field to AuthRepository needs a new
    // provider field, a new constructor and create parameter, an injectMembers call and a setter
    // like this one, plus the matching changes in the factory.
    instance.mUserTagBeanGreenDao = userTagBeanGreenDao;
  }
}
