/*
 * Fills the injected fields of a CompanyListPresenter that already exists, without calling its
 * constructor. It follows the same four steps that CompanyListPresenter_Factory uses after
 * construction. Its static injectMShopRepository is the one shared setter: the factory calls it
 * too, so a change to how the shop repository field is set applies to both paths. injectMembers
 * calls each of the three providers once per call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyListPresenter_MembersInjector implements MembersInjector<CompanyListPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Used only for the mShopRepository field declared on CompanyListPresenter itself; the other two
   * providers feed the setters of the base presenter injectors.
   */
  private final Provider<ShopRepository> shopRepositoryProvider;

  public CompanyListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    contextProvider = mContextProvider;
    baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    shopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<CompanyListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new CompanyListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyListPresenter instance) {
    // The order matters here: the context must be set before the injectSetup hook, and the
    // repositories follow.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // The dynamic repository goes through AppBasePresenter_MembersInjector, because that field is
    // set by the app-level base injector rather than by this class.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListPresenter.mShopRepository")
  public static void injectMShopRepository(CompanyListPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
