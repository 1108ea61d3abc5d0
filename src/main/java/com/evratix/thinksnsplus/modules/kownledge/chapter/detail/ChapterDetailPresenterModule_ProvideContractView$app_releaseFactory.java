/*
 * Hands ChapterDetailContract.View to the chapter detail component by calling the held module's
 * provideView on each get, and fails with an exception when the module returns null.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChapterDetailContract.View> {
  private final ChapterDetailPresenterModule module;

  public ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(
      ChapterDetailPresenterModule module) {
    this.module = module;
  }

  public static ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory create(
      ChapterDetailPresenterModule module) {
    return new ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ChapterDetailContract.View provideContractView(
      ChapterDetailPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on null, so a module with no view
    // stops presenter creation here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public ChapterDetailContract.View get() {
    return provideContractView(module);
  }
}
