/*
 * Sets the detail fragment's allAdvertListBeanGreenDaoImpl field from a Provider that a component
 * hands to create. Each injectMembers call fetches one instance from the provider and passes it to
 * the static helper, which can also be called directly with an instance already in hand.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsDetailFragment_MembersInjector implements MembersInjector<GoodsDetailFragment> {
  /**
   * Read only when injectMembers runs, never in the constructor, so creating the injector does not
   * build a DAO.
   */
  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  public GoodsDetailFragment_MembersInjector(
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    this.allAdvertListBeanGreenDaoImplProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  public static MembersInjector<GoodsDetailFragment> create(
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    return new GoodsDetailFragment_MembersInjector(mAllAdvertLIstBeanGreendoProvider);
  }

  @Override
  public void injectMembers(GoodsDetailFragment instance) {
    injectAllAdvertListBeanGreenDaoImpl(instance, allAdvertListBeanGreenDaoImplProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment.mAllAdvertLIstBeanGreendo")
  public static void injectAllAdvertListBeanGreenDaoImpl(GoodsDetailFragment instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertLIstBeanGreendo) {
    // Direct field write from another class, so the fragment's field needs at least package access
    // for this to compile.
    instance.allAdvertListBeanGreenDaoImpl = mAllAdvertLIstBeanGreendo;
  }
}
