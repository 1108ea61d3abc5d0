/*
 * Wires an address book fragment: inject builds a presenter around the view taken from the
 * presenter module, fills its context from the app component, runs setup, gives it a repository
 * built on the app component's service manager, and stores it in the fragment. Both parts are
 * fixed at build time through the Builder, which rejects a missing part. Nothing is cached, so
 * each inject call makes a new presenter and a new repository.
 */
package com.evratix.thinksnsplus.modules.users.address_book;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAddressBookComponent implements AddressBookComponent {
  private final AddressBookPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerAddressBookComponent(
      AddressBookPresenterModule addressBookPresenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = addressBookPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository provideRepository() {
    // Returns a new repository on every call; a null service manager from the app component throws
    // instead of being passed on.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private AddressBookPresenter injectPresenter(AddressBookPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideRepository());
    return instance;
  }

  private AddressBookPresenter providePresenter() {
    // Runs the factory's constructor step, then the field steps done here, bypassing the factory's
    // get.
    return injectPresenter(
        AddressBookPresenter_Factory.newInstance(AddressBookPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private AddressBookFragment injectFragment(AddressBookFragment instance) {
    AddressBookFragment_MembersInjector.injectAddressBookPresenter(instance, providePresenter());
    return instance;
  }

  @Override
  public void inject(AddressBookFragment injectData) {
    injectFragment(injectData);
  }

  public static final class Builder {
    private AddressBookPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addressBookPresenterModule(AddressBookPresenterModule presenterModule) {
      // Null is rejected at once, so build only has to catch a setter that was never called.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddressBookComponent build() {
      // If either part is left unset, build throws and names the missing class.
      Preconditions.checkBuilderRequirement(presenterModule, AddressBookPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressBookComponent(presenterModule, appComponent);
    }
  }
}
