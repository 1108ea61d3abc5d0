/*
 * Fills a certification presenter's injected members after it already exists, working up from the
 * base presenter's context and setup step, through the app-level repository, to this class's
 * upload repository and certification cache. injectMembers resolves every provider again on each
 * call. The static inject methods each set one field and can be used on their own, as the
 * presenter factory does.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SendCertificationPresenter_MembersInjector
    implements MembersInjector<SendCertificationPresenter> {
  /**
   * No view provider is kept, because the view arrives as a constructor argument, not through
   * field injection.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserCertificationInfoGreenDaoImpl>
      userCertificationInfoGreenDaoProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public SendCertificationPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userCertificationInfoGreenDaoProvider = mUserCertificationInfoGreenDaoProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  @Override
  public void injectMembers(SendCertificationPresenter instance) {
    // The context goes in before the setup step runs, so setup sees it; the fields injected after
    // it are still null at that moment.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider.get());
    // These two run last, and their relative order has no effect because each only assigns one
    // field.
    injectUserCertificationInfoGreenDao(instance, userCertificationInfoGreenDaoProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<SendCertificationPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new SendCertificationPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mUserCertificationInfoGreenDaoProvider,
        mUpLoadRepositoryProvider);
  }

  /**
   * Injects the upLoadRepository into the {@link
   * com.evratix.thinksnsplus.modules.certification.send.SendCertificationPresenter#mUpLoadRepository}
   * field.
   */
  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.certification.send.SendCertificationPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(
      SendCertificationPresenter instance, UpLoadRepository upLoadRepository) {
    // A plain field assignment, so the field must stay non-private for this class to compile, and
    // a null argument is stored as is.
    instance.mUpLoadRepository = upLoadRepository;
  }

  /**
   * Injects the userCertificationInfoGreenDao into the {@link
   * com.evratix.thinksnsplus.modules.certification.send.SendCertificationPresenter#mUserCertificationInfoGreenDao}
   * field.
   */
  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.certification.send.SendCertificationPresenter.mUserCertificationInfoGreenDao")
  public static void injectUserCertificationInfoGreenDao(
      SendCertificationPresenter instance,
      UserCertificationInfoGreenDaoImpl userCertificationInfoGreenDao) {
    // The same direct assignment; nothing here checks the value, so a null from the provider
    // reaches the presenter unchanged.
    instance.mUserCertificationInfoGreenDao = userCertificationInfoGreenDao;
  }
}
