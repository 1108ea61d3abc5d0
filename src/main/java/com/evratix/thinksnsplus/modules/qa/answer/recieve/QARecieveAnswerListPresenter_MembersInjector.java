/*
 * Fills the inherited members of a QARecieveAnswerListPresenter that was already constructed
 * elsewhere. It sets the Application context, runs the setup hook and sets the
 * BaseDynamicRepository. The steps match those in QARecieveAnswerListPresenter_Factory.get, minus
 * construction, and each call pulls both providers once.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class QARecieveAnswerListPresenter_MembersInjector implements MembersInjector<QARecieveAnswerListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public QARecieveAnswerListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<QARecieveAnswerListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new QARecieveAnswerListPresenter_MembersInjector(applicationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(QARecieveAnswerListPresenter instance) {
    // Keep this order in step with the factory: the context comes first and setup second, so setup
    // never sees the repository; reordering here alone would make setup behave differently
    // depending on the injection path.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
