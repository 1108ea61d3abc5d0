/*
 * Builds a certification presenter by calling its constructor with the view and then filling its
 * field- and method-injected members from providers. newInstance alone leaves those members unset,
 * so it is usable only when injection follows, as get does.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendCertificationPresenter_Factory
    implements Factory<SendCertificationPresenter> {
  /**
   * One provider per dependency; each get call draws values from all of them again, so whether
   * instances are shared depends on how those providers are scoped.
   */
  private final Provider<SendCertificationContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserCertificationInfoGreenDaoImpl>
      userCertificationInfoGreenDaoProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public SendCertificationPresenter_Factory(
      Provider<SendCertificationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userCertificationInfoGreenDaoProvider = mUserCertificationInfoGreenDaoProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  @Override
  public SendCertificationPresenter get() {
    // Order matters: the presenter exists first, the context is set before the setup step runs,
    // and the base repository and this class's two fields come after. Setup therefore cannot rely
    // on those later fields.
    SendCertificationPresenter instance =
        newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Takes no value; it calls the presenter's setup step on the instance.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider.get());
    SendCertificationPresenter_MembersInjector.injectUserCertificationInfoGreenDao(
        instance, userCertificationInfoGreenDaoProvider.get());
    SendCertificationPresenter_MembersInjector.injectUpLoadRepository(
        instance, upLoadRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes providers, not values, so nothing is resolved until get is called.
   */
  public static SendCertificationPresenter_Factory create(
      Provider<SendCertificationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserCertificationInfoGreenDaoImpl> mUserCertificationInfoGreenDaoProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new SendCertificationPresenter_Factory(
        rootViewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mUserCertificationInfoGreenDaoProvider,
        mUpLoadRepositoryProvider);
  }

  /**
   * Runs only the constructor; callers must inject members themselves.
   */
  public static SendCertificationPresenter newInstance(
      SendCertificationContract.View rootView) {
    return new SendCertificationPresenter(rootView);
  }
}
