/*
 * Builds an add-goods-address presenter from three providers: the view goes to the constructor,
 * then the Application is set as context, the setup method runs, and the repository is set last.
 * Every get() makes a new presenter and queries each provider again; caching, if any, is the job
 * of whoever wraps this factory. newInstance only runs the constructor and leaves the inherited
 * fields unset.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddGoodsAddressPresenter_Factory implements Factory<AddGoodsAddressPresenter> {
  private final Provider<AddGoodsAddressContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public AddGoodsAddressPresenter_Factory(Provider<AddGoodsAddressContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public AddGoodsAddressPresenter get() {
    AddGoodsAddressPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs after the context but before the repository is set, so the repository field is
    // still unset during setup.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static AddGoodsAddressPresenter_Factory create(
      Provider<AddGoodsAddressContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AddGoodsAddressPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static AddGoodsAddressPresenter newInstance(AddGoodsAddressContract.View rootView) {
    return new AddGoodsAddressPresenter(rootView);
  }
}
