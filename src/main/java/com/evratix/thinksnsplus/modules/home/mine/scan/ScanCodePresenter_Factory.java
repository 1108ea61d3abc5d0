/*
 * Builds a ScanCodePresenter from three providers. The view goes to the constructor, and then the
 * application context, a setup call and the BaseDynamicRepository are applied as members in a
 * fixed order before the instance is returned. Each get call asks every provider again, so whether
 * objects are shared depends on the providers passed in.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanCodePresenter_Factory implements Factory<ScanCodePresenter> {
  private final Provider<ScanCodeContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ScanCodePresenter_Factory(Provider<ScanCodeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public ScanCodePresenter get() {
    // Constructor injection comes first because members can only be set on an instance that
    // already exists.
    ScanCodePresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup is called between the context and repository injections; moving it changes which
    // fields are already set when it runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static ScanCodePresenter_Factory create(
      Provider<ScanCodeContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ScanCodePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Performs construction only and no member injection, so a caller using it directly must inject
   * the members itself, for example through ScanCodePresenter_MembersInjector.
   */
  public static ScanCodePresenter newInstance(ScanCodeContract.View rootView) {
    return new ScanCodePresenter(rootView);
  }
}
