/*
 * Exposes HandleApplyModule.provideView as a Dagger Factory of HandleApplyContract.View. A static
 * helper serves callers that hold the module directly.
 */
package com.evratix.thinksnsplus.modules.users.handle_apply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HandleApplyModule_ProvideFeedBackContractViewFactory implements Factory<HandleApplyContract.View> {
  private final HandleApplyModule module;

  public HandleApplyModule_ProvideFeedBackContractViewFactory(HandleApplyModule module) {
    this.module = module;
  }

  @Override
  public HandleApplyContract.View get() {
    return provideContractView(module);
  }

  public static HandleApplyModule_ProvideFeedBackContractViewFactory create(
      HandleApplyModule module) {
    return new HandleApplyModule_ProvideFeedBackContractViewFactory(module);
  }

  public static HandleApplyContract.View provideContractView(HandleApplyModule instance) {
    // The module method called is provideView, and a null result throws here instead of reaching
    // the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
