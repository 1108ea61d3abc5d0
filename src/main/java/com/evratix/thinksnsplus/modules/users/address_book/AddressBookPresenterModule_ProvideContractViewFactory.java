/*
 * Supplies the address book contract view by asking the presenter module for it; get delegates to
 * the static provideContractView, which the component calls directly without creating a factory.
 */
package com.evratix.thinksnsplus.modules.users.address_book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AddressBookPresenterModule_ProvideContractViewFactory implements Factory<AddressBookContract.View> {
  private final AddressBookPresenterModule module;

  public AddressBookPresenterModule_ProvideContractViewFactory(AddressBookPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddressBookContract.View get() {
    return provideContractView(module);
  }

  public static AddressBookPresenterModule_ProvideContractViewFactory create(AddressBookPresenterModule module) {
    return new AddressBookPresenterModule_ProvideContractViewFactory(module);
  }

  public static AddressBookContract.View provideContractView(
      AddressBookPresenterModule instance) {
    // A null from the module method throws here rather than reaching the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
