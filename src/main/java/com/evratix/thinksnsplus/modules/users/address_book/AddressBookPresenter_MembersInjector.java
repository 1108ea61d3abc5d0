/*
 * Fills the inherited fields of an already constructed address book presenter from two providers
 * without constructing it; the factory and the component repeat these same three steps after
 * calling the constructor.
 */
package com.evratix.thinksnsplus.modules.users.address_book;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookPresenter_MembersInjector implements MembersInjector<AddressBookPresenter> {
  private final Provider<Application> contextProvider;

  /**
   * Supplies the repository placed in the field inherited from the app base presenter.
   */
  private final Provider<BaseDynamicRepository> repositoryProvider;

  public AddressBookPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<AddressBookPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AddressBookPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressBookPresenter instance) {
    // The order used on every path shown is the context from its provider, then the setup call
    // that takes no value, then a repository from its provider; each call fetches both providers
    // once.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
