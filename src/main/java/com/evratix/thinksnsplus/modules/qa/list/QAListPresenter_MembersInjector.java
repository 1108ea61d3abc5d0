/*
 * Fills the injectable fields of an existing list presenter in the factory's order: context, setup
 * hook, base dynamic repository, then the presenter's own QA repository field. It neither creates
 * the presenter nor supplies its view.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QAListPresenter_MembersInjector implements MembersInjector<QAListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<QARepository> mQARepositoryProvider;

  public QAListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QARepository> mQARepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mQARepositoryProvider = mQARepositoryProvider;
  }

  public static MembersInjector<QAListPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<QARepository> mQARepositoryProvider) {
    return new QAListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mQARepositoryProvider);
  }

  @Override
  public void injectMembers(QAListPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // The setup hook sees the context but not the two repository fields assigned after it.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMQARepository(instance, mQARepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly; the presenter factory calls this method itself, and
   * null is stored unchecked.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.list.QAListPresenter.mQARepository")
  public static void injectMQARepository(QAListPresenter instance, QARepository mQARepository) {
    instance.mQARepository = mQARepository;
  }
}
