/*
 * Fills the members of a GoodsBrandListPresenter whose constructor has already run with a view.
 * injectMembers walks the class chain in the same order as GoodsBrandListPresenter_Factory.get:
 * Application into BasePresenter, the setup call, the dynamic repository into AppBasePresenter,
 * then the shop repository. The static injectMShopRepository is also called by that factory, so it
 * is the one place that writes mShopRepository.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoodsBrandListPresenter_MembersInjector implements MembersInjector<GoodsBrandListPresenter> {
  // There are three providers and no view provider, because the view reaches the presenter through
  // its constructor rather than as a member.
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  // Parameter names and field names differ (mContext becomes contextProvider); callers pass these
  // by position.
  public GoodsBrandListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<GoodsBrandListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsBrandListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsBrandListPresenter instance) {
    // Each call reads every provider once, so a second injectMembers on the same presenter
    // replaces the context and both repositories with whatever the providers return then.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // This step takes no provider value; it is a call on the instance, placed after mContext is
    // set and before either repository.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListPresenter.mShopRepository")
  public static void injectMShopRepository(GoodsBrandListPresenter instance,
      ShopRepository mShopRepository) {
    // A plain field write, so mShopRepository has to be visible to this package; it runs last,
    // after the base-class members are in place.
    instance.mShopRepository = mShopRepository;
  }
}
