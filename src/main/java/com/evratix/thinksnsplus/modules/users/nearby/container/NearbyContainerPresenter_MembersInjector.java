/*
 * Sets the injectable members of an existing NearbyContainerPresenter. These are the Application
 * and setup step from BasePresenter, the BaseDynamicRepository from AppBasePresenter, and this
 * class's own mInfoRepository. injectMembers draws one value from each provider per call, so
 * repeated calls overwrite the fields with whatever the providers return at that time.
 * NearbyContainerPresenter_Factory also calls the static injectInfoRepository.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NearbyContainerPresenter_MembersInjector implements MembersInjector<NearbyContainerPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  public NearbyContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.infoRepositoryProvider = mInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(NearbyContainerPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectInfoRepository(instance, infoRepositoryProvider.get());
  }

  public static MembersInjector<NearbyContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    return new NearbyContainerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mInfoRepositoryProvider);
  }

  /**
   * Assigns the field directly with the value exactly as given. No null check happens at this
   * step.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.nearby.container.NearbyContainerPresenter.mInfoRepository")
  public static void injectInfoRepository(NearbyContainerPresenter instance, InfoRepository mInfoRepository) {
    instance.mInfoRepository = mInfoRepository;
  }
}
