/*
 * Turns PubResumesActivitiesPresenterModule.provideView() into a Factory of
 * PubResumesActivitiesContract.View. The static method serves callers that hold the module
 * directly, while get() serves callers that work with the Factory interface.
 */
package com.evratix.thinksnsplus.modules.publish.resumes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PubResumesActivitiesPresenterModule_ProvideContractView$app_releaseFactory implements Factory<PubResumesActivitiesContract.View> {
  private final PubResumesActivitiesPresenterModule module;

  public PubResumesActivitiesPresenterModule_ProvideContractView$app_releaseFactory(
      PubResumesActivitiesPresenterModule module) {
    this.module = module;
  }

  public static PubResumesActivitiesPresenterModule_ProvideContractView$app_releaseFactory create(
      PubResumesActivitiesPresenterModule module) {
    return new PubResumesActivitiesPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static PubResumesActivitiesContract.View provideContractView(
      PubResumesActivitiesPresenterModule instance) {
    // checkNotNullFromProvides throws NullPointerException when provideView returns null, so a
    // module holding no view stops presenter construction at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public PubResumesActivitiesContract.View get() {
    // Each call delegates straight to the module, with no caching, so the result is whatever
    // provideView returns at that moment.
    return provideContractView(module);
  }
}
