/*
 * Supplies the contract View returned by the presenter module, as a Factory that the component
 * hands to the presenter factory.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QATopicDetailContaerPresenterModule_ProvideContractViewFactory implements Factory<QATopicDetailContanerContract.View> {
  private final QATopicDetailContaerPresenterModule module;

  public QATopicDetailContaerPresenterModule_ProvideContractViewFactory(
      QATopicDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public QATopicDetailContanerContract.View get() {
    return provideContractView(module);
  }

  public static QATopicDetailContaerPresenterModule_ProvideContractViewFactory create(
      QATopicDetailContaerPresenterModule module) {
    return new QATopicDetailContaerPresenterModule_ProvideContractViewFactory(module);
  }

  /**
   * Calls the module again on every get(), with no caching. A null from provideContractView throws
   * NullPointerException instead of reaching the presenter constructor.
   */
  public static QATopicDetailContanerContract.View provideContractView(
      QATopicDetailContaerPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
