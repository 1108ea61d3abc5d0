/*
 * Sets the members of an already built InfoContainerPresenter: the Application context, the base
 * setup call, the BaseDynamicRepository and mInfoRepository. injectMembers takes the same steps in
 * the same order as InfoContainerPresenter_Factory.get(), and that factory calls
 * injectMInfoRepository here. A change to one must therefore be matched in the other.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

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
public final class InfoContainerPresenter_MembersInjector implements MembersInjector<InfoContainerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  public InfoContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
  }

  /**
   * Reads each provider once per call. Injecting the same presenter twice runs the setup step
   * again and sets every member to whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(InfoContainerPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Has the same effect as injectMInfoRepository. The direct write depends on mInfoRepository
    // being accessible from this package.
    instance.mInfoRepository = mInfoRepositoryProvider.get();
  }

  public static MembersInjector<InfoContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    return new InfoContainerPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mInfoRepositoryProvider);
  }

  /**
   * The annotation names the field this setter writes, by its fully qualified name.
   */
  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.infomation.container.InfoContainerPresenter.mInfoRepository")
  public static void injectMInfoRepository(InfoContainerPresenter instance, InfoRepository mInfoRepository) {
    instance.mInfoRepository = mInfoRepository;
  }
}
