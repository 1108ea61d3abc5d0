/*
 * Writes the presenter into a GoodsBrandListFragment. injectMembers pulls one presenter from its
 * provider and passes it to the static injectPresenter. The component above calls injectPresenter
 * directly with its own memoised presenter and does not use an instance of this class.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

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
public final class GoodsBrandListFragment_MembersInjector implements MembersInjector<GoodsBrandListFragment> {
  private final Provider<GoodsBrandListPresenter> mGoodsBrandListPresenterProvider;

  public GoodsBrandListFragment_MembersInjector(
      Provider<GoodsBrandListPresenter> mGoodsBrandListPresenterProvider) {
    this.mGoodsBrandListPresenterProvider = mGoodsBrandListPresenterProvider;
  }

  public static MembersInjector<GoodsBrandListFragment> create(
      Provider<GoodsBrandListPresenter> mGoodsBrandListPresenterProvider) {
    return new GoodsBrandListFragment_MembersInjector(mGoodsBrandListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsBrandListFragment instance) {
    injectPresenter(instance, mGoodsBrandListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListFragment.mGoodsBrandListPresenter")
  public static void injectPresenter(GoodsBrandListFragment instance,
      GoodsBrandListPresenter mGoodsBrandListPresenter) {
    // A plain field write, so mGoodsBrandListPresenter has to be visible to this package; any
    // earlier value is overwritten without a check.
    instance.mGoodsBrandListPresenter = mGoodsBrandListPresenter;
  }
}
