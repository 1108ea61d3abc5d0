/*
 * Exposes the TSEditorContract.View held by a TSEditorPresenterModule as a Dagger Factory. Each
 * get() delegates to the module's provideContractView and rejects a null result.
 */
package com.evratix.thinksnsplus.modules.editor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TSEditorPresenterModule_ProvideContractView$app_releaseFactory implements Factory<TSEditorContract.View> {
  private final TSEditorPresenterModule module;

  public TSEditorPresenterModule_ProvideContractView$app_releaseFactory(
      TSEditorPresenterModule module) {
    this.module = module;
  }

  @Override
  public TSEditorContract.View get() {
    return provideContractView(module);
  }

  public static TSEditorPresenterModule_ProvideContractView$app_releaseFactory create(
      TSEditorPresenterModule module) {
    return new TSEditorPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static TSEditorContract.View provideContractView(TSEditorPresenterModule instance) {
    // A null from the module throws NullPointerException at the moment the presenter is built, not
    // later when the presenter first uses its view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
