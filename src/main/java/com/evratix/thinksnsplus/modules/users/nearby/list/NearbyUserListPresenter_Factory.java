/*
 * Creates a NearbyUserListPresenter by passing the view to its constructor. It then sets the
 * Application, runs setup and sets a BaseDynamicRepository. Each get() makes a new presenter and
 * draws one value from each of the three providers.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NearbyUserListPresenter_Factory implements Factory<NearbyUserListPresenter> {
  private final Provider<NearbyUserListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public NearbyUserListPresenter_Factory(Provider<NearbyUserListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public NearbyUserListPresenter get() {
    // The constructor runs first, then members in base-class order: injectSetup comes after the
    // Application is set and before the repository is.
    // DaggerNearbyUserListComponent.injectPresenter and NearbyUserListPresenter_MembersInjector
    // repeat these steps, so keep them in step.
    NearbyUserListPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static NearbyUserListPresenter_Factory create(Provider<NearbyUserListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NearbyUserListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Only runs the constructor; no member is set.
   */
  public static NearbyUserListPresenter newInstance(NearbyUserListContract.View rootView) {
    return new NearbyUserListPresenter(rootView);
  }
}
