/*
 * Assigns a GoodsListPresenter to the fragment's mGoodsListPresenter field. injectMembers pulls a
 * presenter from its provider on each call, while the static helper lets a caller such as
 * DaggerGoodsListPresenterComponent set the field with a presenter it already has.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<GoodsListPresenter> presenterProvider;

  public GoodsListFragment_MembersInjector(Provider<GoodsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<GoodsListPresenter> presenterProvider) {
    return new GoodsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    injectMGoodsListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment.mGoodsListPresenter")
  public static void injectMGoodsListPresenter(GoodsListFragment instance,
      GoodsListPresenter mGoodsListPresenter) {
    // Plain field write, so mGoodsListPresenter must stay visible within this package.
    instance.mGoodsListPresenter = mGoodsListPresenter;
  }
}
