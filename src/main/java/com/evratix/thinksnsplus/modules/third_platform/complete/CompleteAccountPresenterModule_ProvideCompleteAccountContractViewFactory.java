/*
 * Dagger factory for the view binding of CompleteAccountPresenterModule. get() and the static
 * provide method both reach the module's provide method, and create() wraps a module instance.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory
        implements Factory<CompleteAccountContract.View> {
  private final CompleteAccountPresenterModule module;

  public CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(CompleteAccountPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompleteAccountContract.View get() {
    return provideCompleteAccountContractView(module);
  }

  public static CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory create(
      CompleteAccountPresenterModule module) {
    return new CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(module);
  }

  public static CompleteAccountContract.View provideCompleteAccountContractView(
      CompleteAccountPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A
    // module built with a null view therefore fails here, at the first request, rather than later
    // inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteAccountContractView());
  }
}
