/*
 * Builds a GoodsOrderMsgListPresenter and fills its injected fields in a fixed order. get
 * constructs the presenter with the view, sets the base presenter's context, runs the base setup
 * injection, and then sets the dynamic repository, the shop repository and the
 * DynamicDetailBeanGreenDaoImpl. Each get draws new values from all five providers, so sharing
 * depends on the caller. DaggerGoodsOrderMsgListPresenterComponent wraps this factory in
 * DoubleCheck so it runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderMsgListPresenter_Factory implements Factory<GoodsOrderMsgListPresenter> {
  /**
   * The view is the only constructor argument. The other four providers feed setters after
   * construction.
   */
  private final Provider<GoodsOrderMsgListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Filled from the constructor parameter mDynamicDetailBeanV2GreenDaoProvider. The two names
   * differ, but they refer to the same provider.
   */
  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  public GoodsOrderMsgListPresenter_Factory(Provider<GoodsOrderMsgListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.dynamicDetailBeanDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
  }

  @Override
  public GoodsOrderMsgListPresenter get() {
    // rootViewProvider.get() runs first. If the module returns a null view, it throws before any
    // presenter exists.
    GoodsOrderMsgListPresenter instance = newPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Runs after the context is set and before the repository and DAO fields are set by this
    // factory. The setup injection sees only the context from this method.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Sets the shop repository and then the DAO, through the presenter's own members-injector
    // statics.
    GoodsOrderMsgListPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    // The DAO is set last, so it is the final field in place before the presenter is returned.
    GoodsOrderMsgListPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanDaoProvider.get());
    return instance;
  }

  public static GoodsOrderMsgListPresenter_Factory create(Provider<GoodsOrderMsgListContract.View> rootViewProvider, 
                                       Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ShopRepository> mShopRepositoryProvider, Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    return new GoodsOrderMsgListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mDynamicDetailBeanV2GreenDaoProvider);
  }

  /**
   * Calls the constructor only. The returned presenter has none of the field injections that get
   * performs.
   */
  public static GoodsOrderMsgListPresenter newPresenter(GoodsOrderMsgListContract.View rootView) {
    return new GoodsOrderMsgListPresenter(rootView);
  }
}
