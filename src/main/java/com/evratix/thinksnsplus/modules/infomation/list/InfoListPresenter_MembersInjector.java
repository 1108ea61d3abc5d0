/*
 * Fills the injectable fields of an InfoListPresenter that already exists. It runs the same
 * sequence the factory runs after construction: context, setup method, base dynamic repository,
 * info repository, then advert DAO. The static setters are shared with InfoListPresenter_Factory,
 * which calls them directly rather than going through injectMembers. The four providers are kept
 * and queried again on every injectMembers call.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoListPresenter_MembersInjector implements MembersInjector<InfoListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  public InfoListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  /**
   * Only forwards its four providers to the constructor, so the two are interchangeable.
   */
  public static MembersInjector<InfoListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new InfoListPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mInfoRepositoryProvider,
        mAllAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(InfoListPresenter instance) {
    // The context must be set before the setup call. Setup runs while the repositories and DAO are
    // still unset, so any reordering here changes what it can rely on.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs the presenter's injected setup method
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMInfoRepository(instance, mInfoRepositoryProvider.get());
    injectMAllAdvertListBeanGreenDao(instance, mAllAdvertListBeanGreenDaoProvider.get());
  }

  /**
   * Direct field write with no null check, so a null repository passed here is stored as is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListPresenter.mInfoRepository")
  public static void injectMInfoRepository(
      InfoListPresenter instance, InfoRepository mInfoRepository) {
    instance.mInfoRepository = mInfoRepository;
  }

  /**
   * Like the repository setter, it overwrites the field each time it is called and does not check
   * for null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.list.InfoListPresenter.mAllAdvertListBeanGreenDao")
  public static void injectMAllAdvertListBeanGreenDao(
      InfoListPresenter instance, AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao) {
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
  }
}
