/*
 * Injects the members of an already constructed PubRecruitmentPresenter: its Application context,
 * its setup call and its BaseDynamicRepository. It neither creates the presenter nor supplies its
 * view, so it serves instances whose constructor ran elsewhere.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PubRecruitmentPresenter_MembersInjector implements MembersInjector<PubRecruitmentPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public PubRecruitmentPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<PubRecruitmentPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PubRecruitmentPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(PubRecruitmentPresenter instance) {
    // The same order as the factory: context, setup, then repository. Each call pulls fresh values
    // from both providers.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
