/*
 * Sets the inherited members of an existing NearbyUserListPresenter: the Application and setup
 * from BasePresenter, then the BaseDynamicRepository from AppBasePresenter. It has no field of its
 * own to set, so it only calls the base injectors and leaves the view alone.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NearbyUserListPresenter_MembersInjector implements MembersInjector<NearbyUserListPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public NearbyUserListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(NearbyUserListPresenter instance) {
    // The order matches NearbyUserListPresenter_Factory.get(). Each call draws a fresh value from
    // both providers and overwrites the earlier ones.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
  }

  public static MembersInjector<NearbyUserListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NearbyUserListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
