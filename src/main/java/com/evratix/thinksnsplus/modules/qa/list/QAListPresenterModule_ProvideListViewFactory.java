/*
 * Supplies the list screen's view by calling provideListView on the module. Each get calls the
 * module again and throws NullPointerException on a null result.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QAListPresenterModule_ProvideListViewFactory implements Factory<QAListContract.View> {
  private final QAListPresenterModule module;

  public QAListPresenterModule_ProvideListViewFactory(QAListPresenterModule module) {
    this.module = module;
  }

  @Override
  public QAListContract.View get() {
    return provideListView(module);
  }

  public static QAListPresenterModule_ProvideListViewFactory create(QAListPresenterModule module) {
    return new QAListPresenterModule_ProvideListViewFactory(module);
  }

  /**
   * Static form that get delegates to, keeping the null check in one place.
   */
  public static QAListContract.View provideListView(QAListPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListView());
  }
}
