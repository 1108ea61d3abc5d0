/*
 * Fills the fragment's mShopRepository field through Dagger members injection. A component passes
 * a ShopRepository Provider to create, and each injectMembers call asks that provider for an
 * instance and passes it to the static helper, which writes it into the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsContainerViewPagerFragment_MembersInjector implements MembersInjector<GoodsContainerViewPagerFragment> {
  /**
   * Read on each injectMembers call, not at construction; whether the same repository comes back
   * each time depends on how the component built this provider.
   */
  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsContainerViewPagerFragment_MembersInjector(Provider<ShopRepository> mShopRepositoryProvider) {
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<GoodsContainerViewPagerFragment> create(
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsContainerViewPagerFragment_MembersInjector(mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsContainerViewPagerFragment instance) {
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment.mShopRepository")
  public static void injectShopRepository(GoodsContainerViewPagerFragment instance,
      ShopRepository mShopRepository) {
    // Plain field write from another class, so the fragment's field must not be private for this
    // to compile.
    instance.mShopRepository = mShopRepository;
  }
}
