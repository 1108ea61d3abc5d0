/*
 * Supplies the VipContract.View held by a VipPresenterModule, with get delegating to the static
 * provideContractView. DaggerVipComponent uses it as the view source for VipPresenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VipPresenterModule_ProvideContractViewFactory implements Factory<VipContract.View> {
  private final VipPresenterModule module;

  public VipPresenterModule_ProvideContractViewFactory(VipPresenterModule module) {
    this.module = module;
  }

  @Override
  public VipContract.View get() {
    return provideContractView(module);
  }

  public static VipPresenterModule_ProvideContractViewFactory create(VipPresenterModule module) {
    return new VipPresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Throws instead of returning null when the module yields no view.
   */
  public static VipContract.View provideContractView(VipPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
