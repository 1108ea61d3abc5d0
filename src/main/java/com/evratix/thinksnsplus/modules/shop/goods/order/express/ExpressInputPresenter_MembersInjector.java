/*
 * Sets the fields of an already constructed ExpressInputPresenter from three providers, one per
 * dependency. injectMembers calls get on each provider once per call and hands the result to the
 * matching static setter. The first two setters belong to the base presenter injectors, and the
 * last one is defined here. The static create and injectMShopRepository let other code reuse this
 * wiring without holding an instance of the class.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of an ExpressInputPresenter in base-class-first order: context, then
 * the injectSetup hook, then the dynamic repository, then the shop repository.
 */
@DaggerGenerated
public final class ExpressInputPresenter_MembersInjector implements MembersInjector<ExpressInputPresenter> {
  /**
   * Supplies the Application written into the base presenter context; it is read only inside
   * injectMembers.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ExpressInputPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    contextProvider = mContextProvider;
    baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    shopRepositoryProvider = mShopRepositoryProvider;
  }

  /**
   * Returns a new injector on each call; the providers are kept by reference and are not invoked
   * until injectMembers runs.
   */
  public static MembersInjector<ExpressInputPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new ExpressInputPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(ExpressInputPresenter instance) {
    // The base presenter fields go in first so that injectSetup, which runs right after, already
    // sees the context set.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputPresenter.mShopRepository")
  public static void injectMShopRepository(ExpressInputPresenter instance,
      ShopRepository mShopRepository) {
    // Plain field assignment with no check, so a null repository is stored as is.
    instance.mShopRepository = mShopRepository;
  }
}
