/*
 * Supplies the CreateQAContract.View from CreateQAPresenterModule and rejects a null result with
 * NullPointerException. DaggerCreateQAComponent calls the static provideContractView directly, so
 * it never needs an instance of this factory.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateQAPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CreateQAContract.View> {
  private final CreateQAPresenterModule module;

  public CreateQAPresenterModule_ProvideContractView$app_releaseFactory(
      CreateQAPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateQAContract.View get() {
    return provideContractView(module);
  }

  public static CreateQAPresenterModule_ProvideContractView$app_releaseFactory create(
      CreateQAPresenterModule module) {
    return new CreateQAPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static CreateQAContract.View provideContractView(CreateQAPresenterModule instance) {
    // The null check runs on every call, because nothing here caches the view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
