/*
 * Fills the injectable fields of an existing QATopicDetailContanerPresenter. injectMembers sets
 * the Application, runs the setup hook, then sets the repository and the two DAOs. The presenter
 * factory also calls its two static methods to set the DAO fields, so both paths write them the
 * same way.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicDetailContanerPresenter_MembersInjector implements MembersInjector<QATopicDetailContanerPresenter> {
  /**
   * Unlike the factory, there is no view provider: the presenter must already exist, built with
   * its view.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider;

  public QATopicDetailContanerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mQATopicListBeanGreenDaoProvider = mQATopicListBeanGreenDaoProvider;
    this.mDynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanGreenDaoProvider;
  }

  public static MembersInjector<QATopicDetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider) {
    return new QATopicDetailContanerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mQATopicListBeanGreenDaoProvider, mDynamicDetailBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(QATopicDetailContanerPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // As in the factory, setup runs before the repository and DAOs are assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMQATopicListBeanGreenDao(instance, mQATopicListBeanGreenDaoProvider.get());
    injectMDynamicDetailBeanGreenDao(instance, mDynamicDetailBeanGreenDaoProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The direct write needs that field to
   * be visible from this package, so making it private would break compilation here.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContanerPresenter.mQATopicListBeanGreenDao")
  public static void injectMQATopicListBeanGreenDao(
      QATopicDetailContanerPresenter instance, QATopicListBeanGreenDaoImpl mQATopicListBeanGreenDao) {
    // No null check: a null argument is stored as is.
    instance.mQATopicListBeanGreenDao = mQATopicListBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContanerPresenter.mDynamicDetailBeanGreenDao")
  public static void injectMDynamicDetailBeanGreenDao(
      QATopicDetailContanerPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao) {
    // Same direct write as above, for the DynamicDetailBeanGreenDaoImpl field; the factory's get()
    // calls this last.
    instance.mDynamicDetailBeanGreenDao = mDynamicDetailBeanGreenDao;
  }
}
