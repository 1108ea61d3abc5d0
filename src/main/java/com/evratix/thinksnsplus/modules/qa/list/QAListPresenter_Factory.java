/*
 * Builds a list presenter: construct it with the list view, set the context, run the setup hook,
 * then set the base dynamic repository and the QA repository. Each get returns a new presenter and
 * pulls from every provider. The component shares one presenter only because it wraps this factory
 * in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QAListPresenter_Factory implements Factory<QAListPresenter> {
  private final Provider<QAListContract.View> rootInfoListViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<QARepository> mQARepositoryProvider;

  public QAListPresenter_Factory(Provider<QAListContract.View> rootInfoListViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QARepository> mQARepositoryProvider) {
    this.rootInfoListViewProvider = rootInfoListViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mQARepositoryProvider = mQARepositoryProvider;
  }

  @Override
  public QAListPresenter get() {
    // The view is the only constructor argument, so it must be resolved first.
    QAListPresenter instance = newInstance(rootInfoListViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // The setup hook runs with mContext already set but before either repository field below is
    // assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Superclass field first, then the QA repository field the list presenter declares itself.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    QAListPresenter_MembersInjector.injectMQARepository(instance, mQARepositoryProvider.get());
    return instance;
  }

  public static QAListPresenter_Factory create(Provider<QAListContract.View> rootInfoListViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QARepository> mQARepositoryProvider) {
    return new QAListPresenter_Factory(rootInfoListViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mQARepositoryProvider);
  }

  /**
   * Only the view goes through the constructor; the other three values are set as fields in get.
   */
  public static QAListPresenter newInstance(QAListContract.View rootInfoListView) {
    return new QAListPresenter(rootInfoListView);
  }
}
