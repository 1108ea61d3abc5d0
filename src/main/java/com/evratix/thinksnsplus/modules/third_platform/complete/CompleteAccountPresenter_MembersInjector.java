/*
 * Fills the injectable members of a CompleteAccountPresenter that already exists. injectMembers
 * takes one value from each of five providers and hands them, in a fixed order, to the base
 * presenter injector, the app base injector and this class's three static inject methods. The
 * static methods write the presenter's fields directly, and the presenter factory calls them too,
 * so both paths set the same fields. The view is not handled here; it reaches the presenter only
 * through its constructor.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CompleteAccountPresenter_MembersInjector implements MembersInjector<CompleteAccountPresenter> {
  /**
   * Five providers, one fewer than the factory holds, because the view is not injected as a
   * member.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  public CompleteAccountPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider) {
    // Only stores the providers; none is called until injectMembers runs.
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.authRepositoryProvider = mAuthRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
  }

  public static MembersInjector<CompleteAccountPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider) {
    // Builds a new injector each call; the providers passed in are kept without being called or
    // checked.
    return new CompleteAccountPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider, mAuthRepositoryProvider, mUserInfoBeanGreenDaoProvider);
  }

  /**
   * Order matters: the context is assigned before injectSetup, then the base repository, then this
   * class's own repositories and DAO. Reordering could let injectSetup run without mContext.
   */
  @Override
  public void injectMembers(CompleteAccountPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // no-argument injection method of the base presenter
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each injectMembers call asks every provider for a value again, so running it twice on one
    // presenter replaces these fields with whatever the providers return the second time.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(CompleteAccountPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    // A plain field assignment with no check, so a null repository is stored as it is; the
    // annotation names the field this method writes.
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mAuthRepository")
  public static void injectAuthRepository(CompleteAccountPresenter instance,
      AuthRepository mAuthRepository) {
    // Same direct assignment for the auth repository, with no null check.
    instance.mAuthRepository = mAuthRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountPresenter.mUserInfoBeanGreenDao")
  public static void injectUserInfoBeanGreenDao(CompleteAccountPresenter instance,
      UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao) {
    // Same direct assignment for the DAO; it overwrites any value already in the field.
    instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
  }
}
