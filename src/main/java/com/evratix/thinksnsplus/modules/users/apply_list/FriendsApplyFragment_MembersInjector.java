/*
 * Sets the presenter field of a friends-apply fragment, either via the held provider in
 * injectMembers or directly via the static method the component calls with its own presenter.
 */
package com.evratix.thinksnsplus.modules.users.apply_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendsApplyFragment_MembersInjector implements MembersInjector<FriendsApplyFragment> {
  /**
   * injectMembers calls get on this provider once per injection.
   */
  private final Provider<FriendsApplyPresenter> presenterProvider;

  public FriendsApplyFragment_MembersInjector(Provider<FriendsApplyPresenter> mAddressBookPresenterProvider) {
    this.presenterProvider = mAddressBookPresenterProvider;
  }

  public static MembersInjector<FriendsApplyFragment> create(Provider<FriendsApplyPresenter> mAddressBookPresenterProvider) {
    return new FriendsApplyFragment_MembersInjector(mAddressBookPresenterProvider);
  }

  @Override
  public void injectMembers(FriendsApplyFragment instance) {
    injectFriendsApplyPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.apply_list.FriendsApplyFragment.mAddressBookPresenter")
  public static void injectFriendsApplyPresenter(FriendsApplyFragment instance, FriendsApplyPresenter mAddressBookPresenter) {
    // The field written is named mAddressBookPresenter, as the annotation records, and it must be
    // reachable from this class in the same package.
    instance.mAddressBookPresenter = mAddressBookPresenter;
  }
}
