/*
 * Assigns a GoodsAddressListPresenter to the mGoodsListPresenter field of a
 * GoodsAddressListFragment. This happens either via injectMembers, which draws from the stored
 * Provider each time, or via the static injectPresenter, which the component calls.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAddressListFragment_MembersInjector implements MembersInjector<GoodsAddressListFragment> {
  private final Provider<GoodsAddressListPresenter> goodsAddressListPresenterProvider;

  public GoodsAddressListFragment_MembersInjector(
      Provider<GoodsAddressListPresenter> mGoodsListPresenterProvider) {
    this.goodsAddressListPresenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<GoodsAddressListFragment> create(
      Provider<GoodsAddressListPresenter> mGoodsListPresenterProvider) {
    return new GoodsAddressListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsAddressListFragment instance) {
    injectPresenter(instance, goodsAddressListPresenterProvider.get());
  }

  /**
   * The annotation records the target field by its full name. Because the assignment is direct,
   * that field must stay non-private and in this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListFragment.mGoodsListPresenter")
  public static void injectPresenter(GoodsAddressListFragment instance,
      GoodsAddressListPresenter mGoodsListPresenter) {
    instance.mGoodsListPresenter = mGoodsListPresenter;
  }
}
