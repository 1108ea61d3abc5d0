/*
 * Exposes the module's `provideListView` as a `Provider` for the list contract view. Every `get`
 * calls the module method again rather than caching the result.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesPresenterModule_ProvideListViewFactory implements Factory<ActivitiesListContract.View> {
  private final ActivitiesPresenterModule module;

  public ActivitiesPresenterModule_ProvideListViewFactory(ActivitiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesListContract.View get() {
    return proxyProvideListView(module);
  }

  public static ActivitiesPresenterModule_ProvideListViewFactory create(
      ActivitiesPresenterModule module) {
    return new ActivitiesPresenterModule_ProvideListViewFactory(module);
  }

  public static ActivitiesListContract.View proxyProvideListView(ActivitiesPresenterModule instance) {
    // If `provideListView` returns null, `checkNotNullFromProvides` throws a
    // `NullPointerException` instead of passing null into the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideListView());
  }
}
