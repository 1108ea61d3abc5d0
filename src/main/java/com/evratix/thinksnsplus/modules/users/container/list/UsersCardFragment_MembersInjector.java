/*
 * Sets a UsersCardFragment's mUsersCardPresenter field. injectMembers takes one presenter from the
 * provider on each call. The static injectPresenter lets a component assign a presenter it built
 * itself, as DaggerUsersCardComponent does.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersCardFragment_MembersInjector implements MembersInjector<UsersCardFragment> {
  private final Provider<UsersCardPresenter> presenterProvider;

  public UsersCardFragment_MembersInjector(Provider<UsersCardPresenter> mUsersCardPresenterProvider) {
    this.presenterProvider = mUsersCardPresenterProvider;
  }

  public static MembersInjector<UsersCardFragment> create(
      Provider<UsersCardPresenter> mUsersCardPresenterProvider) {
    return new UsersCardFragment_MembersInjector(mUsersCardPresenterProvider);
  }

  @Override
  public void injectMembers(UsersCardFragment instance) {
    // get is called on every injection, so whether fragments share a presenter depends only on the
    // provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.container.list.UsersCardFragment.mUsersCardPresenter")
  public static void injectPresenter(UsersCardFragment instance,
      UsersCardPresenter mUsersCardPresenter) {
    // This is a direct field write from another class, so the field cannot be private.
    instance.mUsersCardPresenter = mUsersCardPresenter;
  }
}
