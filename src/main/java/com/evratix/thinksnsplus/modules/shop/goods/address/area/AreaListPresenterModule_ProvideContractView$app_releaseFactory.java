/*
 * Supplies the AreaListContract.View by passing each get() to provideContractView$app_release on
 * the module instance it holds, and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AreaListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AreaListContract.View> {
  private final AreaListPresenterModule module;

  public AreaListPresenterModule_ProvideContractView$app_releaseFactory(
      AreaListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AreaListContract.View get() {
    return provideContractView(module);
  }

  public static AreaListPresenterModule_ProvideContractView$app_releaseFactory create(
      AreaListPresenterModule module) {
    return new AreaListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static AreaListContract.View provideContractView(AreaListPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view fails at this point rather than being passed to the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
