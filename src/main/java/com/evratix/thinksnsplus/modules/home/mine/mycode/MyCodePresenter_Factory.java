/*
 * Builds MyCodePresenter for injection. The constructor gets the view and the share policy, then
 * the base classes' members are filled in. Each get() makes a new presenter from the providers'
 * current values.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyCodePresenter_Factory implements Factory<MyCodePresenter> {
  private final Provider<MyCodeContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<SharePolicy> sharePolicyProvider;

  public MyCodePresenter_Factory(Provider<MyCodeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.sharePolicyProvider = sharePolicyProvider;
  }

  @Override
  public MyCodePresenter get() {
    // Field injection follows construction, so the presenter's constructor sees neither mContext
    // nor the base repository yet.
    MyCodePresenter instance = newInstance(rootViewProvider.get(), sharePolicyProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Setup runs after the context is set and before the dynamic repository is, so whatever it
    // does can use mContext but not yet mBaseDynamicRepository.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static MyCodePresenter_Factory create(Provider<MyCodeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    return new MyCodePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, sharePolicyProvider);
  }

  public static MyCodePresenter newInstance(MyCodeContract.View rootView, SharePolicy sharePolicy) {
    return new MyCodePresenter(rootView, sharePolicy);
  }
}
