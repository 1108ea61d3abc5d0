/*
 * Gives the chapter list component its ChapterListContract.View by calling the stored module's
 * provideView on every get, with no caching between calls.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChapterListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChapterListContract.View> {
  private final ChapterListPresenterModule module;

  public ChapterListPresenterModule_ProvideContractView$app_releaseFactory(
      ChapterListPresenterModule module) {
    this.module = module;
  }

  public static ChapterListPresenterModule_ProvideContractView$app_releaseFactory create(
      ChapterListPresenterModule module) {
    return new ChapterListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ChapterListContract.View provideContractView(ChapterListPresenterModule instance) {
    // A null view from the module throws a NullPointerException here, so presenter creation
    // through this factory stops instead of receiving null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public ChapterListContract.View get() {
    return provideContractView(module);
  }
}
