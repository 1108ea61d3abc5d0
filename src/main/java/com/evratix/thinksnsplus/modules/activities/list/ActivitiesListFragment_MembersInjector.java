/*
 * Assigns the presenter field of an `ActivitiesListFragment`. `injectMembers` pulls a value from
 * the stored `Provider`. The static helper lets a component assign a presenter it already
 * obtained, which is how `DaggerActivitiesListComponent` uses it.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesListFragment_MembersInjector implements MembersInjector<ActivitiesListFragment> {
  private final Provider<ActivitiesListPresenter> presenterProvider;

  public ActivitiesListFragment_MembersInjector(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    this.presenterProvider = mActivitiesListPresenterProvider;
  }

  public static MembersInjector<ActivitiesListFragment> create(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    return new ActivitiesListFragment_MembersInjector(mActivitiesListPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesListFragment instance) {
    // The provider is queried on every call. Whether repeated injections share one presenter
    // depends on the provider passed in, not on this class.
    injectActivitiesListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment.mActivitiesListPresenter")
  public static void injectActivitiesListPresenter(ActivitiesListFragment instance,
      ActivitiesListPresenter mActivitiesListPresenter) {
    // The assignment is a direct field write, so `mActivitiesListPresenter` must stay visible
    // within the package.
    instance.mActivitiesListPresenter = mActivitiesListPresenter;
  }
}
