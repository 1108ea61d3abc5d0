/*
 * Assigns an OrderDetailFragment's mOrderDetailPresenter from a presenter provider. Each
 * injectMembers call takes one value from that provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailFragment_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Whether the fragment gets a shared or a new presenter depends on which provider was passed
    // to create.
    injectMPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OrderDetailFragment> create(Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailFragment_MembersInjector(presenterProvider);
  }

  /**
   * The target field is mOrderDetailPresenter even though the helper and its parameter are named
   * mPresenter. The field must stay reachable from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailFragment.mOrderDetailPresenter")
  public static void injectMPresenter(OrderDetailFragment instance, OrderDetailPresenter mPresenter) {
    instance.mOrderDetailPresenter = mPresenter;
  }
}
