/*
 * Builds a CertificationDetailPresenter from five providers. The view goes to the constructor, and
 * the application context, the dynamic repository, the certification-info DAO and the user-info
 * repository are then set through member injectors. Each get() call pulls a value from every
 * provider and returns a new presenter; any sharing or caching is left to the providers and to
 * whatever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CertificationDetailPresenter_Factory
        implements Factory<CertificationDetailPresenter> {
  /**
   * The providers are stored as given, and the factory keeps none of the values they return.
   */
  private final Provider<CertificationDetailContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<UserCertificationInfoGreenDaoImpl> certificationInfoDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public CertificationDetailPresenter_Factory(
      Provider<CertificationDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.certificationInfoDaoProvider = mUserCertificationInfoGreenDaoProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public CertificationDetailPresenter get() {
    // The view is the only constructor argument; every other dependency is set after the object
    // exists, so the constructor runs without them.
    CertificationDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup runs right after the context is set and before the repositories and DAO are
    // assigned, so it sees the context but not those later fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    CertificationDetailPresenter_MembersInjector.injectUserCertificationInfoGreenDao(
        instance, certificationInfoDaoProvider.get());
    CertificationDetailPresenter_MembersInjector.injectUserInfoRepository(
        instance, userInfoRepositoryProvider.get());
    return instance;
  }

  public static CertificationDetailPresenter_Factory create(
      Provider<CertificationDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new CertificationDetailPresenter_Factory(
        rootViewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mUserCertificationInfoGreenDaoProvider,
        mUserInfoRepositoryProvider);
  }

  /**
   * newInstance only calls the constructor, so a caller that uses it directly gets a presenter
   * with none of its member fields set.
   */
  public static CertificationDetailPresenter newInstance(
      CertificationDetailContract.View rootView) {
    return new CertificationDetailPresenter(rootView);
  }
}
