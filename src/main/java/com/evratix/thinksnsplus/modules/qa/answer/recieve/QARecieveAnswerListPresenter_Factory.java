/*
 * Builds a QARecieveAnswerListPresenter in two phases. The constructor receives only the view, and
 * then the Application context, the setup hook and the BaseDynamicRepository are injected into
 * inherited members. Each get makes a fresh presenter and pulls every provider once, so a single
 * shared instance needs a wrapper such as DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QARecieveAnswerListPresenter_Factory implements Factory<QARecieveAnswerListPresenter> {
  private final Provider<QARecieveAnswerListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public QARecieveAnswerListPresenter_Factory(Provider<QARecieveAnswerListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QARecieveAnswerListPresenter get() {
    // Steps run constructor first, then BasePresenter members, then AppBasePresenter members.
    // injectSetup therefore sees the context already set but the repository still unset.
    QARecieveAnswerListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static QARecieveAnswerListPresenter_Factory create(
      Provider<QARecieveAnswerListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new QARecieveAnswerListPresenter_Factory(viewProvider, applicationProvider, repositoryProvider);
  }

  /**
   * Skips all member injection: the returned presenter has its view but no context or repository
   * until a members injector runs on it.
   */
  public static QARecieveAnswerListPresenter newInstance(QARecieveAnswerListContract.View view) {
    return new QARecieveAnswerListPresenter(view);
  }
}
