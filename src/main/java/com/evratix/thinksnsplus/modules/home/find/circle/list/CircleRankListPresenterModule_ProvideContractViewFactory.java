/*
 * Adapts the module's provider method to Dagger's Factory interface. get() goes through the static
 * provideContractView, so the component and direct callers read the view through the same null
 * check.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleRankListPresenterModule_ProvideContractViewFactory implements Factory<CircleRankListContract.View> {
  private final CircleRankListPresenterModule module;

  public CircleRankListPresenterModule_ProvideContractViewFactory(
      CircleRankListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CircleRankListContract.View get() {
    return provideContractView(module);
  }

  public static CircleRankListPresenterModule_ProvideContractViewFactory create(
      CircleRankListPresenterModule module) {
    return new CircleRankListPresenterModule_ProvideContractViewFactory(module);
  }

  public static CircleRankListContract.View provideContractView(
      CircleRankListPresenterModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module was built with a null
    // view, so the presenter never receives null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
