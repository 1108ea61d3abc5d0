/*
 * Adapts InfoDetailPresenterModule's provideContractView() into a Factory, so the component can
 * pass the view on like any other Provider.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoDetailPresenterModule_ProvideContractViewFactory implements Factory<InfoDetailContract.View> {
  private final InfoDetailPresenterModule module;

  public InfoDetailPresenterModule_ProvideContractViewFactory(InfoDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoDetailContract.View get() {
    return provideContractView(module);
  }

  public static InfoDetailPresenterModule_ProvideContractViewFactory create(InfoDetailPresenterModule module) {
    return new InfoDetailPresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Calls the module again on each use, without caching, and throws NullPointerException when it
   * returns null.
   */
  public static InfoDetailContract.View provideContractView(InfoDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
