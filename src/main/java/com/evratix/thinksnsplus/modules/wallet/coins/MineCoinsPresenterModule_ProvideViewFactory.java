/*
 * Dagger factory that returns the view held by a given MineCoinsPresenterModule. get() and the
 * static provideView both ask the module for its view and pass the result through
 * checkNotNullFromProvides, which throws if the module returns null. create builds one factory
 * bound to one module instance.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view held by a MineCoinsPresenterModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineCoinsPresenterModule_ProvideViewFactory implements Factory<MineIntegrationContract.View> {
  // The module this factory reads; every get() asks it again instead of caching its view.
  private final MineCoinsPresenterModule module;

  public MineCoinsPresenterModule_ProvideViewFactory(MineCoinsPresenterModule module) {
    this.module = module;
  }

  @Override
  public MineIntegrationContract.View get() {
    return provideView(module);
  }

  public static MineCoinsPresenterModule_ProvideViewFactory create(MineCoinsPresenterModule module) {
    return new MineCoinsPresenterModule_ProvideViewFactory(module);
  }

  public static MineIntegrationContract.View provideView(MineCoinsPresenterModule instance) {
    // A null view fails here with an exception rather than being passed on to what depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
