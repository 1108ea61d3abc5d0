/*
 * Builds an InfoListPresenter from five providers. The view goes to the constructor, and then the
 * context, the setup call, the base dynamic repository, the info repository and the advert DAO are
 * applied to the new instance. The steps after construction repeat, field for field, what
 * InfoListPresenter_MembersInjector does, using its static setters. The component wraps this
 * factory in DoubleCheck so that it runs once per component.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
  private final Provider<InfoListContract.View> rootInfoListViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider;

  public InfoListPresenter_Factory(
      Provider<InfoListContract.View> rootInfoListViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.rootInfoListViewProvider = rootInfoListViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
    this.mAllAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  @Override
  public InfoListPresenter get() {
    // Every get asks each provider afresh, so without the DoubleCheck wrapper each call would
    // build a separate presenter.
    InfoListPresenter instance =
        newInstance(rootInfoListViewProvider.get());
    // The context is set before the setup call, so setup runs with the context present but before
    // the repositories and DAO are assigned. Moving these lines changes what setup can see.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Runs the presenter's injected setup method
    BasePresenter_MembersInjector.injectSetup(instance);
    // Base-class fields are set before the presenter's own fields.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    InfoListPresenter_MembersInjector.injectMInfoRepository(instance, mInfoRepositoryProvider.get());
    InfoListPresenter_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, mAllAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  public static InfoListPresenter_Factory create(
      Provider<InfoListContract.View> rootInfoListViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new InfoListPresenter_Factory(
        rootInfoListViewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mInfoRepositoryProvider,
        mAllAdvertListBeanGreenDaoProvider);
  }

  /**
   * Only the view goes through the constructor, and every other dependency is assigned after
   * construction.
   */
  public static InfoListPresenter newInstance(InfoListContract.View rootInfoListView) {
    return new InfoListPresenter(rootInfoListView);
  }
}
