/*
 * Sets the presenter field of an address book fragment, either through the held provider in
 * injectMembers or directly through the static injectAddressBookPresenter, which the component
 * calls with a presenter it builds itself.
 */
package com.evratix.thinksnsplus.modules.users.address_book;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookFragment_MembersInjector implements MembersInjector<AddressBookFragment> {
  /**
   * injectMembers calls get on this provider once for each injection.
   */
  private final Provider<AddressBookPresenter> presenterProvider;

  public AddressBookFragment_MembersInjector(Provider<AddressBookPresenter> mAddressBookPresenterProvider) {
    this.presenterProvider = mAddressBookPresenterProvider;
  }

  public static MembersInjector<AddressBookFragment> create(Provider<AddressBookPresenter> mAddressBookPresenterProvider) {
    return new AddressBookFragment_MembersInjector(mAddressBookPresenterProvider);
  }

  @Override
  public void injectMembers(AddressBookFragment instance) {
    injectAddressBookPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.address_book.AddressBookFragment.mAddressBookPresenter")
  public static void injectAddressBookPresenter(AddressBookFragment instance, AddressBookPresenter mAddressBookPresenter) {
    // The field is written directly from this class, so it must not be private, and the annotation
    // above records which field it is.
    instance.mAddressBookPresenter = mAddressBookPresenter;
  }
}
