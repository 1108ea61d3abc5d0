/*
 * Sets a list fragment's presenter field from a provider. Each injectMembers call pulls from the
 * provider again, so whether two fragments share a presenter depends on that provider, for example
 * the DoubleCheck wrapper in the component.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QAListFragment_MembersInjector implements MembersInjector<QAListFragment> {
  private final Provider<QAListPresenter> mQAListPresenterProvider;

  public QAListFragment_MembersInjector(Provider<QAListPresenter> mQAListPresenterProvider) {
    this.mQAListPresenterProvider = mQAListPresenterProvider;
  }

  public static MembersInjector<QAListFragment> create(
      Provider<QAListPresenter> mQAListPresenterProvider) {
    return new QAListFragment_MembersInjector(mQAListPresenterProvider);
  }

  @Override
  public void injectMembers(QAListFragment instance) {
    injectMQAListPresenter(instance, mQAListPresenterProvider.get());
  }

  /**
   * Direct write to the package-visible field; the component calls this static method itself, and
   * a null value is stored without a check.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.list.QAListFragment.mQAListPresenter")
  public static void injectMQAListPresenter(QAListFragment instance,
      QAListPresenter mQAListPresenter) {
    instance.mQAListPresenter = mQAListPresenter;
  }
}
