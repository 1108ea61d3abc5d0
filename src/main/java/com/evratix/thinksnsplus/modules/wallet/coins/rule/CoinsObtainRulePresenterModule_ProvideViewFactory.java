/*
 * Wraps the module's provideView method as a factory, so the view can be obtained through get or
 * through the static provideView.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinsObtainRulePresenterModule_ProvideViewFactory implements Factory<CoinsObtainRuleContract.View> {
  private final CoinsObtainRulePresenterModule module;

  public CoinsObtainRulePresenterModule_ProvideViewFactory(CoinsObtainRulePresenterModule module) {
    this.module = module;
  }

  @Override
  public CoinsObtainRuleContract.View get() {
    return provideView(module);
  }

  public static CoinsObtainRulePresenterModule_ProvideViewFactory create(CoinsObtainRulePresenterModule module) {
    return new CoinsObtainRulePresenterModule_ProvideViewFactory(module);
  }

  public static CoinsObtainRuleContract.View provideView(CoinsObtainRulePresenterModule instance) {
    // Throws if the module returns null, so a module built with a null view fails here, when the
    // presenter is built.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
