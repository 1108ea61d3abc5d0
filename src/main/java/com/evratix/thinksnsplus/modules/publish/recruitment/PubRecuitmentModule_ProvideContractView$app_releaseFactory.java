/*
 * Adapts PubRecuitmentModule.provideView() into a Factory of PubRecruitmentContract.View. The view
 * the module holds is therefore the one handed to the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PubRecuitmentModule_ProvideContractView$app_releaseFactory implements Factory<PubRecruitmentContract.View> {
  private final PubRecuitmentModule module;

  public PubRecuitmentModule_ProvideContractView$app_releaseFactory(PubRecuitmentModule module) {
    this.module = module;
  }

  public static PubRecuitmentModule_ProvideContractView$app_releaseFactory create(
      PubRecuitmentModule module) {
    return new PubRecuitmentModule_ProvideContractView$app_releaseFactory(module);
  }

  public static PubRecruitmentContract.View provideContractView(PubRecuitmentModule instance) {
    // If provideView returns null, checkNotNullFromProvides throws NullPointerException, so
    // presenter creation fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public PubRecruitmentContract.View get() {
    // No caching is done here. Repeated get() calls ask the module again each time.
    return provideContractView(module);
  }
}
