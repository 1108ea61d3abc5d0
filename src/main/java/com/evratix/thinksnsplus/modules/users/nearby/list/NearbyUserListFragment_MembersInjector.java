/*
 * Sets a NearbyUserListPresenter into the fragment's mAddressBookPresenter field. This happens
 * either through injectMembers with a provider or through the static injectPresenter.
 * DaggerNearbyUserListComponent calls the static method directly with a freshly built presenter.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NearbyUserListFragment_MembersInjector implements MembersInjector<NearbyUserListFragment> {
  private final Provider<NearbyUserListPresenter> presenterProvider;

  public NearbyUserListFragment_MembersInjector(
      Provider<NearbyUserListPresenter> mAddressBookPresenterProvider) {
    this.presenterProvider = mAddressBookPresenterProvider;
  }

  @Override
  public void injectMembers(NearbyUserListFragment instance) {
    // Calls the provider's get() once per injection. A provider that does not cache hands over a
    // new presenter each time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<NearbyUserListFragment> create(
      Provider<NearbyUserListPresenter> mAddressBookPresenterProvider) {
    return new NearbyUserListFragment_MembersInjector(mAddressBookPresenterProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.nearby.list.NearbyUserListFragment.mAddressBookPresenter")
  public static void injectPresenter(NearbyUserListFragment instance,
      NearbyUserListPresenter mAddressBookPresenter) {
    instance.mAddressBookPresenter = mAddressBookPresenter;
  }
}
