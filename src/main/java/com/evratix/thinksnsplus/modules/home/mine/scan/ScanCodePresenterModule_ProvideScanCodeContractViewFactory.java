/*
 * Supplies the ScanCodeContract.View held by a ScanCodePresenterModule to the injection graph and
 * rejects a null result. get delegates to the static provideScanCodeContractView, so callers can
 * use either the instance or the static form.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScanCodePresenterModule_ProvideScanCodeContractViewFactory implements Factory<ScanCodeContract.View> {
  private final ScanCodePresenterModule module;

  public ScanCodePresenterModule_ProvideScanCodeContractViewFactory(
      ScanCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public ScanCodeContract.View get() {
    return provideScanCodeContractView(module);
  }

  public static ScanCodePresenterModule_ProvideScanCodeContractViewFactory create(
      ScanCodePresenterModule module) {
    return new ScanCodePresenterModule_ProvideScanCodeContractViewFactory(module);
  }

  /**
   * Throws if the module's provideScanCodeContractView returns null, so a missing view fails when
   * it is injected rather than later inside the presenter.
   */
  public static ScanCodeContract.View provideScanCodeContractView(ScanCodePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanCodeContractView());
  }
}
