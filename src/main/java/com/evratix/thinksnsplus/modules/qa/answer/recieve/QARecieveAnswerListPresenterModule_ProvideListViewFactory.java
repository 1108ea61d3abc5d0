/*
 * Supplies the received-answer list view by asking
 * QARecieveAnswerListPresenterModule.provideListView. get delegates to the static provideListView,
 * so a caller holding only the module can get the view without creating this factory.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QARecieveAnswerListPresenterModule_ProvideListViewFactory implements Factory<QARecieveAnswerListContract.View> {
  private final QARecieveAnswerListPresenterModule module;

  public QARecieveAnswerListPresenterModule_ProvideListViewFactory(
      QARecieveAnswerListPresenterModule module) {
    this.module = module;
  }

  @Override
  public QARecieveAnswerListContract.View get() {
    return provideListView(module);
  }

  public static QARecieveAnswerListPresenterModule_ProvideListViewFactory create(
      QARecieveAnswerListPresenterModule module) {
    return new QARecieveAnswerListPresenterModule_ProvideListViewFactory(module);
  }

  public static QARecieveAnswerListContract.View provideListView(
      QARecieveAnswerListPresenterModule instance) {
    // A null view from the module fails here with NullPointerException, before any presenter is
    // built around it; nothing caches the result.
    return Preconditions.checkNotNullFromProvides(instance.provideListView());
  }
}
