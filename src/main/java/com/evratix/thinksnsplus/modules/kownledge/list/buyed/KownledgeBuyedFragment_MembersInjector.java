/*
 * Sets the fragment's presenter field in one of two ways: injectMembers asks the provider for a
 * presenter on each call, while the static injectPresenter is called by the component with a
 * presenter it already holds.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedFragment_MembersInjector implements MembersInjector<KownledgeBuyedFragment> {
  private final Provider<KownledgeBuyedPresenter> presenterProvider;

  public KownledgeBuyedFragment_MembersInjector(Provider<KownledgeBuyedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KownledgeBuyedFragment> create(
      Provider<KownledgeBuyedPresenter> presenterProvider) {
    return new KownledgeBuyedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KownledgeBuyedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedFragment.mKownledgeBuyedPresenter")
  public static void injectPresenter(KownledgeBuyedFragment instance,
      KownledgeBuyedPresenter presenter) {
    // Direct field write, so mKownledgeBuyedPresenter must stay visible to this package; making it
    // private would break this assignment.
    instance.mKownledgeBuyedPresenter = presenter;
  }
}
