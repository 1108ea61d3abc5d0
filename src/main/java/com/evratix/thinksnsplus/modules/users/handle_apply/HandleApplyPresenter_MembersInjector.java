/*
 * Fills the injected members of an existing HandleApplyPresenter. It sets the Application context
 * from one provider, runs the injectSetup step, then sets a BaseDynamicRepository from the second
 * provider. It takes no view and creates no presenter, unlike HandleApplyPresenter_Factory, which
 * runs the same three steps after calling the constructor.
 */
package com.evratix.thinksnsplus.modules.users.handle_apply;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class HandleApplyPresenter_MembersInjector implements MembersInjector<HandleApplyPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public HandleApplyPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<HandleApplyPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new HandleApplyPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(HandleApplyPresenter instance) {
    // The order matches HandleApplyPresenter_Factory.get and DaggerHandleApplyComponent. Each call
    // asks both providers again, so repeated injection may set new objects.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }
}
