/*
 * Puts a KownOrderMsgListPresenter into a KownOrderMsgListFragment's mKownOrderMsgListPresenter
 * field. injectMembers pulls a presenter from the held provider. The static setter takes a
 * presenter the caller already has, as the component's injectFragment does.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownOrderMsgListFragment_MembersInjector implements MembersInjector<KownOrderMsgListFragment> {
  private final Provider<KownOrderMsgListPresenter> presenterProvider;

  public KownOrderMsgListFragment_MembersInjector(
      Provider<KownOrderMsgListPresenter> mKownOrderMsgListPresenterProvider) {
    this.presenterProvider = mKownOrderMsgListPresenterProvider;
  }

  public static MembersInjector<KownOrderMsgListFragment> create(
      Provider<KownOrderMsgListPresenter> mKownOrderMsgListPresenterProvider) {
    return new KownOrderMsgListFragment_MembersInjector(mKownOrderMsgListPresenterProvider);
  }

  @Override
  public void injectMembers(KownOrderMsgListFragment instance) {
    // Calls the provider each time, so whether the fragment gets a shared or a new presenter
    // depends on the provider given to create().
    injectMKownOrderMsgListPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment.mKownOrderMsgListPresenter")
  public static void injectMKownOrderMsgListPresenter(KownOrderMsgListFragment instance,
      KownOrderMsgListPresenter mKownOrderMsgListPresenter) {
    // Writes the field directly, so the field must not be private for this to compile.
    instance.mKownOrderMsgListPresenter = mKownOrderMsgListPresenter;
  }
}
