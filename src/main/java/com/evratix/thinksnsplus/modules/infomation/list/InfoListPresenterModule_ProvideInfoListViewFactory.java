/*
 * Exposes the module's provideInfoListView method as a factory, so the view can be passed to the
 * presenter factory as a provider.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoListPresenterModule_ProvideInfoListViewFactory
    implements Factory<InfoListContract.View> {
  private final InfoListPresenterModule module;

  public InfoListPresenterModule_ProvideInfoListViewFactory(InfoListPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoListContract.View get() {
    return provideInfoListView(module);
  }

  public static InfoListPresenterModule_ProvideInfoListViewFactory create(
      InfoListPresenterModule module) {
    return new InfoListPresenterModule_ProvideInfoListViewFactory(module);
  }

  public static InfoListContract.View provideInfoListView(InfoListPresenterModule instance) {
    // Each get calls the module method again. A null result fails here with a NullPointerException
    // instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoListView());
  }
}
