/*
 * Puts a KownledgeListPresenter into a fragment's mKownledgeListPresenter field, either through
 * injectMembers with a stored provider or through the static method that the component calls with
 * a presenter it already holds.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListFragment_MembersInjector implements MembersInjector<KownledgeListFragment> {
  private final Provider<KownledgeListPresenter> mKownledgeListPresenterProvider;

  public KownledgeListFragment_MembersInjector(
      Provider<KownledgeListPresenter> mKownledgeListPresenterProvider) {
    this.mKownledgeListPresenterProvider = mKownledgeListPresenterProvider;
  }

  public static MembersInjector<KownledgeListFragment> create(
      Provider<KownledgeListPresenter> mKownledgeListPresenterProvider) {
    return new KownledgeListFragment_MembersInjector(mKownledgeListPresenterProvider);
  }

  @Override
  public void injectMembers(KownledgeListFragment instance) {
    // Asks the provider on every call; whether the fragment gets a fresh or shared presenter
    // depends on that provider.
    injectMKownledgeListPresenter(instance, mKownledgeListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment.mKownledgeListPresenter")
  public static void injectMKownledgeListPresenter(KownledgeListFragment instance,
      KownledgeListPresenter mKownledgeListPresenter) {
    // Assigned directly, so the fragment field cannot be private.
    instance.mKownledgeListPresenter = mKownledgeListPresenter;
  }
}
