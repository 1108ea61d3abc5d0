/*
 * Adapts CertificationDetailPresenterModule into a Factory for the contract's View. Both get() and
 * the static provideContractView ask the module for its view, so the component can hand the view
 * to the presenter factory as a plain Provider.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory
        implements Factory<CertificationDetailContract.View> {
  private final CertificationDetailPresenterModule module;

  public CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory(CertificationDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public CertificationDetailContract.View get() {
    return provideContractView(module);
  }

  /**
   * create only wraps the given module and does not check it for null, so a null module surfaces
   * as a NullPointerException when get() first calls into it.
   */
  public static CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory create(
      CertificationDetailPresenterModule module) {
    return new CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory(module);
  }

  public static CertificationDetailContract.View provideContractView(
      CertificationDetailPresenterModule instance) {
    // Preconditions.checkNotNullFromProvides rejects a null view; the view comes from the module on every call,
    // with nothing cached in this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificationDetailContractView());
  }
}
