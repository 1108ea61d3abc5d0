/*
 * Supplies the detail screen's view by calling provideContractView on the module it was given.
 * Each get calls the module again and throws NullPointerException if the module returns null.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QADetailContaerPresenterModule_ProvideContractViewFactory implements Factory<QADetailContanerContract.View> {
  private final QADetailContaerPresenterModule module;

  public QADetailContaerPresenterModule_ProvideContractViewFactory(QADetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public QADetailContanerContract.View get() {
    return provideContractView(module);
  }

  public static QADetailContaerPresenterModule_ProvideContractViewFactory create(QADetailContaerPresenterModule module) {
    return new QADetailContaerPresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Static form that get delegates to, so the null check on the module's result sits in one place.
   */
  public static QADetailContanerContract.View provideContractView(QADetailContaerPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
