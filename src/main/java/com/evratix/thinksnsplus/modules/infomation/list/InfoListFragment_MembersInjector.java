/*
 * Writes an InfoListPresenter into a fragment's mInfoListPresenter field. The write happens either
 * through an instance that holds a presenter provider or through the static setter, which the
 * component calls directly.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoListFragment_MembersInjector implements MembersInjector<InfoListFragment> {
  private final Provider<InfoListPresenter> mInfoListPresenterProvider;

  public InfoListFragment_MembersInjector(
      Provider<InfoListPresenter> mInfoListPresenterProvider) {
    this.mInfoListPresenterProvider = mInfoListPresenterProvider;
  }

  public static MembersInjector<InfoListFragment> create(
      Provider<InfoListPresenter> mInfoListPresenterProvider) {
    return new InfoListFragment_MembersInjector(mInfoListPresenterProvider);
  }

  @Override
  public void injectMembers(InfoListFragment instance) {
    // Calls get on each injection, so whether fragments share a presenter depends on the provider
    // passed to create.
    injectMInfoListPresenter(instance, mInfoListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment.mInfoListPresenter")
  public static void injectMInfoListPresenter(
      InfoListFragment instance, InfoListPresenter mInfoListPresenter) {
    // This is a plain field write with no null check, so the field must be reachable from this
    // package.
    instance.mInfoListPresenter = mInfoListPresenter;
  }
}
