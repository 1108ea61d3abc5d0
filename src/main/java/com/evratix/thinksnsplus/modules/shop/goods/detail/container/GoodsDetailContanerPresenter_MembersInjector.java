/*
 * Fills the presenter's injected members on an instance that already exists. injectMembers runs
 * the same four steps as the factory's get, in the same order: application context, setup call,
 * base dynamic repository, shop repository. The first three go through helpers of the presenter's
 * base classes, and the static injectShopRepository is also what the factory calls for the last
 * step.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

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
public final class GoodsDetailContanerPresenter_MembersInjector implements MembersInjector<GoodsDetailContanerPresenter> {
  /**
   * No view provider is held here because the view is a constructor argument, which members
   * injection does not touch.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsDetailContanerPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<GoodsDetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsDetailContanerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsDetailContanerPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Calling injectMembers again on the same presenter repeats this setup call and replaces each
    // field with whatever the providers return at that time.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter.mShopRepository")
  public static void injectShopRepository(GoodsDetailContanerPresenter instance,
      ShopRepository mShopRepository) {
    // Direct field write from another class, so the presenter's field must be visible from this
    // package.
    instance.mShopRepository = mShopRepository;
  }
}
