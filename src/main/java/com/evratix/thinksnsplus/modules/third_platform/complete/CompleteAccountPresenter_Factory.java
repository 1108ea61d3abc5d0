/*
 * Builds a fully injected CompleteAccountPresenter. get constructs the presenter from the view and
 * then, in a fixed order, sets the application context, runs the base setup hook, and assigns the
 * dynamic repository, user info repository, auth repository and user info DAO from the other five
 * providers. The members injector for this presenter sets the same fields in the same order, so
 * both ways of building one end up alike. create and newInstance are static entry points: create
 * wraps the providers, and newInstance only calls the constructor.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompleteAccountPresenter_Factory implements Factory<CompleteAccountPresenter> {
  /**
   * Each call to get calls get once on every one of these six providers, so nothing is fetched
   * ahead of time or reused between presenters by this factory itself.
   */
  private final Provider<CompleteAccountContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  public CompleteAccountPresenter_Factory(Provider<CompleteAccountContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get runs.
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.authRepositoryProvider = mAuthRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
  }

  @Override
  public CompleteAccountPresenter get() {
    // Only the view goes through the constructor; every other dependency is assigned after
    // construction, so the CompleteAccountPresenter constructor still sees those fields unset.
    CompleteAccountPresenter instance = newInstance(viewProvider.get());
    // The context is set before injectSetup runs, so anything that method does can already see
    // mContext. Moving this line below it would change that.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // no-argument injection method of the base presenter
    BasePresenter_MembersInjector.injectSetup(instance);
    // The repositories and the DAO are assigned after injectSetup, so anything the setup step does
    // cannot rely on them yet.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CompleteAccountPresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    CompleteAccountPresenter_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    CompleteAccountPresenter_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    return instance;
  }

  /**
   * Wraps the providers as they are and calls none of them, so a null provider only fails once get
   * is called.
   */
  public static CompleteAccountPresenter_Factory create(Provider<CompleteAccountContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider) {
    return new CompleteAccountPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider, mAuthRepositoryProvider, mUserInfoBeanGreenDaoProvider);
  }

  /**
   * Calls the constructor alone: the returned presenter has no context, no setup call and no
   * repositories unless a members injector is run on it afterwards.
   */
  public static CompleteAccountPresenter newInstance(CompleteAccountContract.View rootView) {
    return new CompleteAccountPresenter(rootView);
  }
}
