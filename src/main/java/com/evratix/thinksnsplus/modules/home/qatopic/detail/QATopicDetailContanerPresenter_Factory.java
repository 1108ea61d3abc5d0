/*
 * Builds a QATopicDetailContanerPresenter on each get(). The contract view goes to the
 * constructor; then the Application, the setup hook, the repository and the two DAOs are set on it
 * in a fixed order. The component wraps this factory in DoubleCheck, so in practice it runs once
 * per component.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicDetailContanerPresenter_Factory implements Factory<QATopicDetailContanerPresenter> {
  /**
   * Each provider is held as given and queried only inside get(), so creating the factory does no
   * work.
   */
  private final Provider<QATopicDetailContanerContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider;

  public QATopicDetailContanerPresenter_Factory(
      Provider<QATopicDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mQATopicListBeanGreenDaoProvider = mQATopicListBeanGreenDaoProvider;
    this.mDynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanGreenDaoProvider;
  }

  @Override
  public QATopicDetailContanerPresenter get() {
    // Every get() asks rootViewProvider again and makes a new presenter; nothing is cached here.
    QATopicDetailContanerPresenter instance = newPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // injectSetup runs after mContext is set but before the repository and both DAOs are assigned.
    // Whatever it calls must therefore not rely on those three fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Field writes reuse the static helpers of the members injector, which keeps both paths
    // writing the fields the same way.
    QATopicDetailContanerPresenter_MembersInjector.injectMQATopicListBeanGreenDao(instance, mQATopicListBeanGreenDaoProvider.get());
    QATopicDetailContanerPresenter_MembersInjector.injectMDynamicDetailBeanGreenDao(instance, mDynamicDetailBeanGreenDaoProvider.get());
    return instance;
  }

  public static QATopicDetailContanerPresenter_Factory create(
      Provider<QATopicDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider) {
    return new QATopicDetailContanerPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mQATopicListBeanGreenDaoProvider, mDynamicDetailBeanGreenDaoProvider);
  }

  /**
   * Static, so the view-taking constructor can be called without a factory instance.
   */
  public static QATopicDetailContanerPresenter newPresenter(
      QATopicDetailContanerContract.View rootView) {
    return new QATopicDetailContanerPresenter(rootView);
  }
}
