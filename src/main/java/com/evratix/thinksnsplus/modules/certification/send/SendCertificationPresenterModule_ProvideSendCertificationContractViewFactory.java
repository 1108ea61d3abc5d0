/*
 * Dagger factory that yields the certification view from a module instance, either through get on
 * a factory object or through the static provideRootViewInstance call. Both paths call the
 * module's provide method each time.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory
    implements Factory<SendCertificationContract.View> {
  private final SendCertificationPresenterModule module;

  public SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory(
      SendCertificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendCertificationContract.View get() {
    return provideRootViewInstance(module);
  }

  public static SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory
      create(SendCertificationPresenterModule module) {
    return new SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory(
        module);
  }

  public static SendCertificationContract.View provideRootViewInstance(
      SendCertificationPresenterModule module) {
    // A null returned by the module is rejected with an exception instead of being injected, so
    // the view passed to the module must not be null.
    return Preconditions.checkNotNullFromProvides(module.provideSendCertificationContractView());
  }
}
