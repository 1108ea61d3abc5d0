/*
 * Fills the injectable members of an already built CertificationDetailPresenter. It sets the base
 * presenter's context and runs its setup step, sets the app base presenter's dynamic repository,
 * and then sets the presenter's own certification-info DAO and user-info repository. injectMembers
 * draws one value from each provider per call, and the base classes' injectors run before the
 * presenter's two own fields are assigned. The static inject methods are also called directly by
 * CertificationDetailPresenter_Factory, which repeats the same sequence after construction.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CertificationDetailPresenter_MembersInjector
        implements MembersInjector<CertificationDetailPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<UserCertificationInfoGreenDaoImpl> certificationInfoDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public CertificationDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.certificationInfoDaoProvider = mUserCertificationInfoGreenDaoProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<CertificationDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new CertificationDetailPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mUserCertificationInfoGreenDaoProvider,
        mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(CertificationDetailPresenter instance) {
    // The order matches CertificationDetailPresenter_Factory.get(): superclass members first,
    // setup after the context, own fields last. Changing the order here without changing it there
    // makes the two ways of building a presenter diverge.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectUserCertificationInfoGreenDao(instance, certificationInfoDaoProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailPresenter.mUserCertificationInfoGreenDao")
  public static void injectUserCertificationInfoGreenDao(
      CertificationDetailPresenter instance,
      UserCertificationInfoGreenDaoImpl mUserCertificationInfoGreenDao) {
    // This writes the field directly, so the field must be reachable from this package; a null
    // argument is stored as it is, with no check.
    instance.mUserCertificationInfoGreenDao = mUserCertificationInfoGreenDao;
  }

  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(
      CertificationDetailPresenter instance, UserInfoRepository mUserInfoRepository) {
    // As with the DAO, the repository is assigned without checks, and repeated injection
    // overwrites the earlier value.
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
