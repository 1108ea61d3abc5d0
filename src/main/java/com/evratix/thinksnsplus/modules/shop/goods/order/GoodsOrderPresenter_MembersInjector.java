/*
 * Fills the injectable members of an existing GoodsOrderPresenter. injectMembers assigns the
 * Application context, calls setup, then assigns the base dynamic repository and the shop
 * repository. This is the same order GoodsOrderPresenter_Factory uses after construction. The
 * static injectShopRepository holds the only field write for mShopRepository and is shared with
 * that factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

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
public final class GoodsOrderPresenter_MembersInjector implements MembersInjector<GoodsOrderPresenter> {
  /**
   * Supplies the Application that is stored as the presenter's context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsOrderPresenter_MembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public void injectMembers(GoodsOrderPresenter instance) {
    // Every call pulls new values from the providers and runs setup again, so injecting the same
    // presenter twice repeats setup and overwrites all the fields.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  public static MembersInjector<GoodsOrderPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsOrderPresenter_MembersInjector(contextProvider, repositoryProvider, shopRepositoryProvider);
  }

  /**
   * Writes the field directly, so mShopRepository must stay non-private and reachable from this
   * package. The annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderPresenter.mShopRepository")
  public static void injectShopRepository(GoodsOrderPresenter instance, ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }
}
