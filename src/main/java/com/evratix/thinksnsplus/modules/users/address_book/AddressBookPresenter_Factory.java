/*
 * Builds address book presenters: get constructs one around the view from its provider, then fills
 * the context, runs setup and sets the repository, the same three steps the presenter's members
 * injector performs. newInstance is the constructor step alone, and the component pairs it with
 * its own injection method instead of calling get.
 */
package com.evratix.thinksnsplus.modules.users.address_book;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  private final Provider<AddressBookContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AddressBookPresenter_Factory(
      Provider<AddressBookContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public AddressBookPresenter get() {
    // Each get call makes a new presenter and calls every provider's get once; nothing is cached
    // here.
    AddressBookPresenter instance = newInstance(rootViewProvider.get());
    // Constructor first, then fields: the context is set before setup runs, and the repository
    // comes after, matching the other injection paths shown.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AddressBookPresenter_Factory create(
      Provider<AddressBookContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AddressBookPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static AddressBookPresenter newInstance(AddressBookContract.View rootView) {
    return new AddressBookPresenter(rootView);
  }
}
