/*
 * Adapts InfoContainerPresenterModule's provideInfoContainerView() into a Factory, so the
 * component can pass the view to the presenter factory like any other Provider.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoContainerPresenterModule_ProvideInfoContainerViewFactory
    implements Factory<InfoMainContract.InfoContainerView> {
  private final InfoContainerPresenterModule module;

  public InfoContainerPresenterModule_ProvideInfoContainerViewFactory(InfoContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoMainContract.InfoContainerView get() {
    return provideInfoContainerView(module);
  }

  public static InfoContainerPresenterModule_ProvideInfoContainerViewFactory create(InfoContainerPresenterModule module) {
    return new InfoContainerPresenterModule_ProvideInfoContainerViewFactory(module);
  }

  /**
   * Calls the module anew on each use without caching, and turns a null view from the module into
   * a NullPointerException.
   */
  public static InfoMainContract.InfoContainerView provideInfoContainerView(InfoContainerPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfoContainerView());
  }
}
