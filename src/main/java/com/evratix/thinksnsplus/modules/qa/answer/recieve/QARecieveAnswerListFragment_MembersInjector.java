/*
 * Sets the presenter field of QARecieveAnswerListFragment. This happens either through
 * injectMembers with a held provider or directly through the static injectPresenter, which
 * DaggerQARecieveAnswerListComponent calls with its memoized presenter.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QARecieveAnswerListFragment_MembersInjector implements MembersInjector<QARecieveAnswerListFragment> {
  private final Provider<QARecieveAnswerListPresenter> presenterProvider;

  public QARecieveAnswerListFragment_MembersInjector(
      Provider<QARecieveAnswerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QARecieveAnswerListFragment> create(
      Provider<QARecieveAnswerListPresenter> presenterProvider) {
    return new QARecieveAnswerListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QARecieveAnswerListFragment instance) {
    // Pulls from the provider on every call, so whether fragments share a presenter depends on the
    // provider given to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.answer.recieve.QARecieveAnswerListFragment.mQARecieveAnswerListPresenter")
  public static void injectPresenter(
      QARecieveAnswerListFragment instance,
      QARecieveAnswerListPresenter presenter) {
    // A direct field write, so the field must stay visible to this package; a null presenter is
    // stored without complaint.
    instance.mQARecieveAnswerListPresenter = presenter;
  }
}
