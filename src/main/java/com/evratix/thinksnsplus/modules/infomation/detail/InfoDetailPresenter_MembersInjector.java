/*
 * Sets the members of an existing InfoDetailPresenter: the Application context, the base setup
 * call, the BaseDynamicRepository and the infoRepository field. injectMembers repeats the member
 * steps of InfoDetailPresenter_Factory.get() in the same order, and that factory calls
 * injectMInfoRepository here. Changing either side therefore means changing the other.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoDetailPresenter_MembersInjector implements MembersInjector<InfoDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  public InfoDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
  }

  /**
   * Reads each provider once per call. Injecting a presenter twice runs the setup step twice and
   * sets all three members again.
   */
  @Override
  public void injectMembers(InfoDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Direct field write, the same as injectMInfoRepository. It requires infoRepository to stay
    // visible within this package.
    instance.infoRepository = mInfoRepositoryProvider.get();
  }

  /**
   * Returns a new injector holding the three providers; nothing is read until injectMembers runs.
   */
  public static MembersInjector<InfoDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    return new InfoDetailPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mInfoRepositoryProvider);
  }

  /**
   * The annotation records the full name of the field written, infoRepository, which differs from
   * the method and parameter names.
   */
  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailPresenter.infoRepository")
  public static void injectMInfoRepository(
      InfoDetailPresenter instance, InfoRepository mInfoRepository) {
    instance.infoRepository = mInfoRepository;
  }
}
