/*
 * Builds fully set-up UsersCardPresenter instances from three providers. The contract view goes to
 * the constructor. The Application context and the BaseDynamicRepository are set on the instance
 * afterwards, with injectSetup run between them. newInstance only calls the constructor and sets
 * no members, which is why callers that use it, such as DaggerUsersCardComponent, inject the
 * members themselves.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersCardPresenter_Factory implements Factory<UsersCardPresenter> {
  private final Provider<UsersCardrContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public UsersCardPresenter_Factory(Provider<UsersCardrContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public UsersCardPresenter get() {
    // Each get makes a new presenter and asks every provider once, so any sharing of view, context
    // or repository comes from the providers.
    UsersCardPresenter instance = newInstance(rootViewProvider.get());
    // Same order as the members injector: context, then injectSetup, then repository. A change
    // to one should be mirrored in the others.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UsersCardPresenter_Factory create(
      Provider<UsersCardrContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new UsersCardPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static UsersCardPresenter newInstance(UsersCardrContract.View rootView) {
    // Only the constructor runs here, and no member injection happens.
    return new UsersCardPresenter(rootView);
  }
}
