/*
 * Creates a CreateQAPresenter with its view passed to the constructor. It then injects the
 * Application context, runs the setup hook, and sets the BaseDynamicRepository and the
 * QARepository. The four providers are held as given and are resolved only inside get, each once
 * per call, so every get yields a new presenter.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateQAPresenter_Factory implements Factory<CreateQAPresenter> {
  private final Provider<CreateQAContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<QARepository> qaRepositoryProvider;

  public CreateQAPresenter_Factory(Provider<CreateQAContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  @Override
  public CreateQAPresenter get() {
    CreateQAPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs after the context but before both repositories, so anything it does cannot use
    // them yet.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    // The subclass field is set last, after all inherited members, through the static setter in
    // CreateQAPresenter_MembersInjector.
    CreateQAPresenter_MembersInjector.injectQARepository(instance, qaRepositoryProvider.get());
    return instance;
  }

  public static CreateQAPresenter_Factory create(Provider<CreateQAContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    return new CreateQAPresenter_Factory(viewProvider, applicationProvider, repositoryProvider, qaRepositoryProvider);
  }

  /**
   * Returns a presenter with only its view; the context and both repositories stay unset until
   * something injects them.
   */
  public static CreateQAPresenter newInstance(CreateQAContract.View view) {
    return new CreateQAPresenter(view);
  }
}
