/*
 * Supplies SearchCircleContract.View from a SearchCirclePresenterModule: get delegates to the
 * static provideView, which calls the module's provideView and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchCirclePresenterModule_ProvideSearchTopicContractViewFactory
    implements Factory<SearchCircleContract.View> {
  private final SearchCirclePresenterModule module;

  public SearchCirclePresenterModule_ProvideSearchTopicContractViewFactory(
      SearchCirclePresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchCircleContract.View get() {
    return provideView(module);
  }

  public static SearchCirclePresenterModule_ProvideSearchTopicContractViewFactory create(
      SearchCirclePresenterModule module) {
    return new SearchCirclePresenterModule_ProvideSearchTopicContractViewFactory(module);
  }

  /**
   * A null view from the module fails here, when it is provided, rather than later inside the
   * presenter.
   */
  public static SearchCircleContract.View provideView(SearchCirclePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
