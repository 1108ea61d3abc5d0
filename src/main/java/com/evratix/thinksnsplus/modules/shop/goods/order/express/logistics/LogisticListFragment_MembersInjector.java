/*
 * Assigns a LogisticListPresenter to the fragment's mLogisticListPresenter field. injectMembers
 * takes one presenter from its provider on each call and passes it to the static
 * injectMLogisticListPresenter. DaggerLogisticListPresenterComponent calls that static method
 * directly with its cached presenter, without going through this class's provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticListFragment_MembersInjector implements MembersInjector<LogisticListFragment> {
  private final Provider<LogisticListPresenter> mLogisticListPresenterProvider;

  public LogisticListFragment_MembersInjector(
      Provider<LogisticListPresenter> mLogisticListPresenterProvider) {
    this.mLogisticListPresenterProvider = mLogisticListPresenterProvider;
  }

  public static MembersInjector<LogisticListFragment> create(
      Provider<LogisticListPresenter> mLogisticListPresenterProvider) {
    return new LogisticListFragment_MembersInjector(mLogisticListPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticListFragment instance) {
    injectMLogisticListPresenter(instance, mLogisticListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListFragment.mLogisticListPresenter")
  public static void injectMLogisticListPresenter(LogisticListFragment instance,
      LogisticListPresenter mLogisticListPresenter) {
    // Direct field write: the field must stay non-private and in this package. Any earlier value
    // is overwritten.
    instance.mLogisticListPresenter = mLogisticListPresenter;
  }
}
