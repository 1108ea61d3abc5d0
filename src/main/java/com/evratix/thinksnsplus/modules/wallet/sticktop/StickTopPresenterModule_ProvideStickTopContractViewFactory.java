/*
 * Wraps a StickTopPresenterModule so Dagger can obtain the StickTopContract.View it holds. Both
 * get and the static provideStickTopContractView call the module's provideView on each request and
 * reject a null result.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class StickTopPresenterModule_ProvideStickTopContractViewFactory implements Factory<StickTopContract.View> {
  private final StickTopPresenterModule module;

  public StickTopPresenterModule_ProvideStickTopContractViewFactory(StickTopPresenterModule module) {
    this.module = module;
  }

  @Override
  public StickTopContract.View get() {
    return provideStickTopContractView(module);
  }

  public static StickTopPresenterModule_ProvideStickTopContractViewFactory create(StickTopPresenterModule module) {
    return new StickTopPresenterModule_ProvideStickTopContractViewFactory(module);
  }

  public static StickTopContract.View provideStickTopContractView(StickTopPresenterModule instance) {
    // A module built with a null view makes this throw at injection time, rather than letting the
    // presenter receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
