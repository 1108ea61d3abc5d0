/*
 * Builds an InfoDetailPresenter. The contract view goes into the constructor, after which the
 * Application, the BaseDynamicRepository and the InfoRepository are set as members. They are set
 * using the static helpers of the two base presenter injectors and of
 * InfoDetailPresenter_MembersInjector. DaggerInfoDetailComponent wraps this factory in
 * DoubleCheck, so there get() runs at most once per component.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoDetailPresenter_Factory implements Factory<InfoDetailPresenter> {
  private final Provider<InfoDetailContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  public InfoDetailPresenter_Factory(
      Provider<InfoDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
  }

  /**
   * Every call creates a new presenter and reads each of the four providers once.
   */
  @Override
  public InfoDetailPresenter get() {
    // Keep this order: base context, then injectSetup, then the app-level dynamic repository,
    // then InfoRepository. injectSetup runs only after mContext is set.
    InfoDetailPresenter instance = new InfoDetailPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Writes the field named infoRepository, not mInfoRepository, despite the helper's name.
    InfoDetailPresenter_MembersInjector.injectMInfoRepository(
        instance, mInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading any of them.
   */
  public static InfoDetailPresenter_Factory create(
      Provider<InfoDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    return new InfoDetailPresenter_Factory(
        rootViewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mInfoRepositoryProvider);
  }

  /** Proxies {@link InfoDetailPresenter#InfoDetailPresenter(InfoDetailContract.View)}. */
  public static InfoDetailPresenter newInstance(InfoDetailContract.View rootView) {
    // Only runs the constructor. The context, the setup step and both repositories stay unset
    // until something injects them.
    return new InfoDetailPresenter(rootView);
  }
}
