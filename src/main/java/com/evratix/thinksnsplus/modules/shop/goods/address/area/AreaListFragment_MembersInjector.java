/*
 * Fills the presenter field of an AreaListFragment in one of two ways. One is through an injector
 * instance whose injectMembers pulls a presenter from its Provider. The other is through the
 * static injectPresenter helper, which a component can call directly with a presenter it already
 * holds.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AreaListFragment_MembersInjector implements MembersInjector<AreaListFragment> {
  private final Provider<AreaListPresenter> areaListPresenterProvider;

  public AreaListFragment_MembersInjector(
      Provider<AreaListPresenter> mAreaListPresenterProvider) {
    this.areaListPresenterProvider = mAreaListPresenterProvider;
  }

  public static MembersInjector<AreaListFragment> create(
      Provider<AreaListPresenter> mAreaListPresenterProvider) {
    return new AreaListFragment_MembersInjector(mAreaListPresenterProvider);
  }

  @Override
  public void injectMembers(AreaListFragment instance) {
    // Calls get() on every injection, so whether several fragments share one presenter depends on
    // how the supplied Provider is scoped.
    injectPresenter(instance, areaListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListFragment.mAreaListPresenter")
  public static void injectPresenter(AreaListFragment instance, AreaListPresenter mAreaListPresenter) {
    instance.mAreaListPresenter = mAreaListPresenter;
  }
}
