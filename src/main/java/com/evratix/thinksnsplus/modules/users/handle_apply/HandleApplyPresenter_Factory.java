/*
 * Builds fully set-up HandleApplyPresenter instances from three providers. The contract view is
 * passed to the constructor. The Application context and the BaseDynamicRepository are set
 * afterwards, with injectSetup run between them. newInstance skips the member steps, so callers
 * that use it must inject them separately.
 */
package com.evratix.thinksnsplus.modules.users.handle_apply;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HandleApplyPresenter_Factory implements Factory<HandleApplyPresenter> {
  private final Provider<HandleApplyContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public HandleApplyPresenter_Factory(Provider<HandleApplyContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public HandleApplyPresenter get() {
    // Each get makes a new presenter and asks every provider once.
    HandleApplyPresenter instance = newInstance(rootViewProvider.get());
    // Keep this context, injectSetup, repository order the same as in the component and the
    // members injector.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static HandleApplyPresenter_Factory create(
      Provider<HandleApplyContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new HandleApplyPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static HandleApplyPresenter newInstance(HandleApplyContract.View rootView) {
    // Only the constructor runs. Callers that use this directly must set context, setup and
    // repository themselves, as DaggerHandleApplyComponent does.
    return new HandleApplyPresenter(rootView);
  }
}
