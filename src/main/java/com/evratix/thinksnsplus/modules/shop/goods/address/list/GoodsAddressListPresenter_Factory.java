/*
 * Creates GoodsAddressListPresenter instances in two stages. The first is construction with the
 * view from the view provider; the second is member injection of the application context, a setup
 * call and the repository. get() performs both stages on each call, using values fetched from the
 * three providers. newInstance covers only the first stage, for callers that inject members
 * separately.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAddressListPresenter_Factory implements Factory<GoodsAddressListPresenter> {
  private final Provider<GoodsAddressListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public GoodsAddressListPresenter_Factory(Provider<GoodsAddressListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static GoodsAddressListPresenter_Factory create(
      Provider<GoodsAddressListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new GoodsAddressListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static GoodsAddressListPresenter newInstance(GoodsAddressListContract.View rootView) {
    return new GoodsAddressListPresenter(rootView);
  }

  @Override
  public GoodsAddressListPresenter get() {
    // The setup hook is invoked after the context is assigned and before the repository is,
    // matching GoodsAddressListPresenter_MembersInjector. Keep the two sequences identical when
    // adding a member.
    GoodsAddressListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }
}
