/*
 * Dagger factory that builds a new UserInfoPresenter on every get from six providers. The view
 * goes to the constructor. Then the base classes' context, setup step and dynamic repository are
 * injected, and last the presenter's three public fields are set. create makes the factory, and
 * newInstance makes a bare presenter without its members.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.userTagBeanGreenDaoProvider = mUserTagBeanGreenDaoProvider;
  }

  /**
   * The constructor runs first and the members are set after it, so nothing during construction
   * sees an injected member. injectSetup runs once the context is set but before any repository
   * is.
   */
  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These are assigned directly, which needs the fields to be public. Each provider is asked
    // again on every get.
    instance.mUpLoadRepository = upLoadRepositoryProvider.get();
    instance.mShopRepository = shopRepositoryProvider.get();
    instance.mUserTagBeanGreenDao = userTagBeanGreenDaoProvider.get();
    return instance;
  }

  public static UserInfoPresenter_Factory create(Provider<UserInfoContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
    return new UserInfoPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider,
        mUpLoadRepositoryProvider, mShopRepositoryProvider, mUserTagBeanGreenDaoProvider);
  }

  /**
   * Builds the presenter with its view only; its members stay unset.
   */
  public static UserInfoPresenter newInstance(UserInfoContract.View rootView) {
    return new UserInfoPresenter(rootView);
  }
}
