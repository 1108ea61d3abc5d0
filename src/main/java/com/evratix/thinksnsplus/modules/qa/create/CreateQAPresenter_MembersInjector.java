/*
 * Injects a CreateQAPresenter that has already been constructed. It sets the context and runs the
 * setup hook from the base presenter, sets the BaseDynamicRepository from the app base presenter,
 * and then sets the presenter's own QARepository field. The static injectQARepository is also
 * called by CreateQAPresenter_Factory and DaggerCreateQAComponent, so the field write lives in one
 * place for all three paths.
 */
package com.evratix.thinksnsplus.modules.qa.create;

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
public final class CreateQAPresenter_MembersInjector implements MembersInjector<CreateQAPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<QARepository> qaRepositoryProvider;

  public CreateQAPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  public static MembersInjector<CreateQAPresenter> create(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<QARepository> qaRepositoryProvider) {
    return new CreateQAPresenter_MembersInjector(applicationProvider, repositoryProvider, qaRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateQAPresenter instance) {
    // Superclass members go first and the subclass field last, the same order the factory and the
    // component use; changing only one path would let setup see different state depending on how
    // the presenter was built.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    injectQARepository(instance, qaRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.qa.create.CreateQAPresenter.mQARepository")
  public static void injectQARepository(CreateQAPresenter instance,
      QARepository mQARepository) {
    // A direct field write, so mQARepository must stay visible to this package; no null check is
    // made here.
    instance.mQARepository = mQARepository;
  }
}
