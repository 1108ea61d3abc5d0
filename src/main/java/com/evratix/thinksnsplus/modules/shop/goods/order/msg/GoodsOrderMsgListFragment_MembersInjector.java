/*
 * Assigns a GoodsOrderMsgListPresenter to the fragment's mGoodsOrderMsgListPresenter field.
 * injectMembers takes a presenter from its provider on each call and passes it to the static
 * injectMGoodsOrderMsgListPresenter. DaggerGoodsOrderMsgListPresenterComponent calls that static
 * method directly with its DoubleCheck-cached presenter, without going through this class.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderMsgListFragment_MembersInjector implements MembersInjector<GoodsOrderMsgListFragment> {
  private final Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider;

  public GoodsOrderMsgListFragment_MembersInjector(
      Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider) {
    this.mGoodsOrderMsgListPresenterProvider = mGoodsOrderMsgListPresenterProvider;
  }

  public static MembersInjector<GoodsOrderMsgListFragment> create(
      Provider<GoodsOrderMsgListPresenter> mGoodsOrderMsgListPresenterProvider) {
    return new GoodsOrderMsgListFragment_MembersInjector(mGoodsOrderMsgListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderMsgListFragment instance) {
    injectMGoodsOrderMsgListPresenter(instance, mGoodsOrderMsgListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment.mGoodsOrderMsgListPresenter")
  public static void injectMGoodsOrderMsgListPresenter(GoodsOrderMsgListFragment instance,
      GoodsOrderMsgListPresenter mGoodsOrderMsgListPresenter) {
    // Direct field write: mGoodsOrderMsgListPresenter must stay non-private and in this package.
    // Any value set earlier is replaced.
    instance.mGoodsOrderMsgListPresenter = mGoodsOrderMsgListPresenter;
  }
}
