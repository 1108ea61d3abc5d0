/*
 * Fills the injectable fields of a detail presenter that already exists, in the same order the
 * factory uses: context, setup hook, base dynamic repository, then the DAO and QA repository
 * fields declared on the presenter itself. The two static inject methods are the only code here
 * that writes those two fields, and the presenter factory calls them directly instead of going
 * through an instance of this class.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QADetailContanerPresenter_MembersInjector implements MembersInjector<QADetailContanerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider;

  private final Provider<QARepository> mQARepositoryProvider;

  public QADetailContanerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> mQARepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mDynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanGreenDaoProvider;
    this.mQARepositoryProvider = mQARepositoryProvider;
  }

  public static MembersInjector<QADetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanGreenDaoProvider,
      Provider<QARepository> mQARepositoryProvider) {
    return new QADetailContanerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mDynamicDetailBeanGreenDaoProvider, mQARepositoryProvider);
  }

  /**
   * Neither constructs the presenter nor passes it a view, so the instance must already exist.
   * Each call pulls fresh values from the providers and overwrites any fields set earlier.
   */
  @Override
  public void injectMembers(QADetailContanerPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // The setup hook sees the context set on the line above but not the repository and DAO fields
    // assigned below.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMDynamicDetailBeanGreenDao(instance, mDynamicDetailBeanGreenDaoProvider.get());
    injectMQARepository(instance, mQARepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly; the annotation names the field this method targets.
   * A null argument is stored as given, with no check.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.detail.QADetailContanerPresenter.mDynamicDetailBeanGreenDao")
  public static void injectMDynamicDetailBeanGreenDao(QADetailContanerPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao) {
    instance.mDynamicDetailBeanGreenDao = mDynamicDetailBeanGreenDao;
  }

  /**
   * Same direct write for the QA repository field, also unchecked for null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.detail.QADetailContanerPresenter.mQARepository")
  public static void injectMQARepository(QADetailContanerPresenter instance,
      QARepository mQARepository) {
    instance.mQARepository = mQARepository;
  }
}
