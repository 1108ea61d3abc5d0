/*
 * Sets the fragment's mKownledgeListPresenter field from a ChapterListPresenter provider.
 * injectMembers asks the provider once per call, and the static helper lets
 * DaggerChapterListPresenterComponent assign the field without building this injector.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterListFragment_MembersInjector implements MembersInjector<ChapterListFragment> {
  private final Provider<ChapterListPresenter> chapterListPresenterProvider;

  public ChapterListFragment_MembersInjector(
      Provider<ChapterListPresenter> mKownledgeListPresenterProvider) {
    this.chapterListPresenterProvider = mKownledgeListPresenterProvider;
  }

  public static MembersInjector<ChapterListFragment> create(
      Provider<ChapterListPresenter> mKownledgeListPresenterProvider) {
    return new ChapterListFragment_MembersInjector(mKownledgeListPresenterProvider);
  }

  @Override
  public void injectMembers(ChapterListFragment instance) {
    // Each call takes a value from the provider; when that provider is a DoubleCheck, it is the
    // same presenter every time.
    injectKownledgeListPresenter(instance, chapterListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment.mKownledgeListPresenter")
  public static void injectKownledgeListPresenter(ChapterListFragment instance,
      ChapterListPresenter kownledgeListPresenter) {
    // A direct assignment, so the field must be visible within this package. A null presenter is
    // stored as given.
    instance.mKownledgeListPresenter = kownledgeListPresenter;
  }
}
