/*
 * Exposes the ChooseAudioListContract.View held by a ChooseAudioListPresenterModule as a Dagger
 * Factory. Each get() goes through the static provideContractView, which asks the module and
 * rejects a null result.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChooseAudioListContract.View> {
  private final ChooseAudioListPresenterModule module;

  public ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory(
      ChooseAudioListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseAudioListContract.View get() {
    return provideContractView(module);
  }

  public static ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory create(
      ChooseAudioListPresenterModule module) {
    return new ChooseAudioListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static ChooseAudioListContract.View provideContractView(
      ChooseAudioListPresenterModule instance) {
    // A null view throws NullPointerException here, when the presenter is first constructed,
    // instead of surfacing later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
