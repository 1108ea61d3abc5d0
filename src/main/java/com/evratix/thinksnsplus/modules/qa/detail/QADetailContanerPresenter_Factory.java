/*
 * Builds a detail presenter in a fixed sequence: construct it with the view, set the base
 * presenter's context, run the setup hook, then set the base dynamic repository, the DAO and the
 * QA repository. Each get pulls a value from every provider and returns a new presenter. Any
 * sharing comes from a wrapper such as the DoubleCheck used by the component.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QADetailContanerPresenter_Factory implements Factory<QADetailContanerPresenter> {
  private final Provider<QADetailContanerContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider;

  private final Provider<QARepository> mQARepositoryProvider;

  public QADetailContanerPresenter_Factory(
      Provider<QADetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> mQARepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mDynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanGreenDaoProvider;
    this.mQARepositoryProvider = mQARepositoryProvider;
  }

  @Override
  public QADetailContanerPresenter get() {
    // The view is the only constructor argument, so it is resolved before any field can be set.
    QADetailContanerPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // injectSetup runs after mContext is set but before the three repository fields below are
    // assigned, so the setup hook can rely on the context but not on those repositories.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Fields declared higher in the presenter hierarchy are set before the fields this presenter
    // declares itself.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    QADetailContanerPresenter_MembersInjector.injectMDynamicDetailBeanGreenDao(instance, mDynamicDetailBeanGreenDaoProvider.get());
    QADetailContanerPresenter_MembersInjector.injectMQARepository(instance, mQARepositoryProvider.get());
    return instance;
  }

  public static QADetailContanerPresenter_Factory create(
      Provider<QADetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> mQARepositoryProvider) {
    return new QADetailContanerPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mDynamicDetailBeanGreenDaoProvider, mQARepositoryProvider);
  }

  /**
   * Only the view goes through the constructor; every other dependency arrives through field
   * writes in get.
   */
  public static QADetailContanerPresenter newInstance(QADetailContanerContract.View rootView) {
    return new QADetailContanerPresenter(rootView);
  }
}
