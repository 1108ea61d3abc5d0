/*
 * Dagger members injector for CircleRankListFragment. injectMembers takes a presenter from the
 * provider and writes it into the fragment's presenter field.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleRankListFragment_MembersInjector implements MembersInjector<CircleRankListFragment> {
  private final Provider<CircleRankListPresenter> presenterProvider;

  public CircleRankListFragment_MembersInjector(
      Provider<CircleRankListPresenter> mCircleRankListPresenterProvider) {
    this.presenterProvider = mCircleRankListPresenterProvider;
  }

  public static MembersInjector<CircleRankListFragment> create(
      Provider<CircleRankListPresenter> mCircleRankListPresenterProvider) {
    return new CircleRankListFragment_MembersInjector(mCircleRankListPresenterProvider);
  }

  @Override
  public void injectMembers(CircleRankListFragment instance) {
    // Each call asks the provider again, so whether the same presenter comes back depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment.mCircleRankListPresenter")
  public static void injectPresenter(CircleRankListFragment instance,
      CircleRankListPresenter presenter) {
    // Assigns the field directly, so it must stay visible to this package and must not be final.
    instance.presenter = presenter;
  }
}
