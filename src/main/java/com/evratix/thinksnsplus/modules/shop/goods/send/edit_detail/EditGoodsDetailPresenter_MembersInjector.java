/*
 * Fills the members of an EditGoodsDetailPresenter whose constructor has already taken the view.
 * injectMembers follows the same chain as EditGoodsDetailPresenter_Factory.get: the Application
 * and setup call on BasePresenter, the dynamic repository on AppBasePresenter, then the shop and
 * upload repositories here. The factory calls the two static setters of this class directly, so
 * they are the shared place where those fields are written. Any instance of this class gets its
 * four providers at construction and keeps them.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditGoodsDetailPresenter_MembersInjector implements MembersInjector<EditGoodsDetailPresenter> {
  // There is no view provider, because the view reaches the presenter through its constructor
  // rather than as a member.
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  // Parameter names differ from the fields (mContext becomes contextProvider); create and callers
  // pass the four providers by position.
  public EditGoodsDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  public static MembersInjector<EditGoodsDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mUpLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGoodsDetailPresenter instance) {
    // Each call reads all four providers again, so injecting the same presenter twice replaces the
    // context and every repository with the providers' current values.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // This step takes no provider value; it calls into the instance after mContext is set and
    // before any repository field is written.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The two fields of this class come last, after the base-class members they may build upon are
    // in place.
    injectMShopRepository(instance, shopRepositoryProvider.get());
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailPresenter.mShopRepository")
  public static void injectMShopRepository(EditGoodsDetailPresenter instance,
      ShopRepository mShopRepository) {
    // A plain field write, so mShopRepository has to be reachable from this package; an earlier
    // value is replaced without a check.
    instance.mShopRepository = mShopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(EditGoodsDetailPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    // Same direct write for mUpLoadRepository; a null from the provider would be stored as is,
    // since nothing here checks it.
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
