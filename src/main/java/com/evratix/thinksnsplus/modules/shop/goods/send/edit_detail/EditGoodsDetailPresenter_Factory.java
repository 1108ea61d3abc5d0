/*
 * Builds a fully set-up EditGoodsDetailPresenter. The view goes in through the constructor. Four
 * steps follow: the Application and a setup call on BasePresenter, the dynamic repository on
 * AppBasePresenter, then the shop and upload repositories on this class. get repeats these steps
 * inline rather than using EditGoodsDetailPresenter_MembersInjector, so a new presenter field has
 * to be wired in both places.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditGoodsDetailPresenter_Factory implements Factory<EditGoodsDetailPresenter> {
  private final Provider<EditGoodsDetailContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  // Names shift between parameter and field (rootView becomes contractViewProvider, mContext
  // becomes applicationProvider); callers pass by position, so only the order matters.
  public EditGoodsDetailPresenter_Factory(
      Provider<EditGoodsDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.contractViewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  @Override
  public EditGoodsDetailPresenter get() {
    // Every get builds a new presenter and reads each provider exactly once; the component's
    // DoubleCheck is what keeps a single presenter per component.
    EditGoodsDetailPresenter instance = newInstance(contractViewProvider.get());
    // Order runs from the base class upward, so injectSetup sees mContext set but none of the
    // three repositories, which are written only after it.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The two setters for this class run last; swapping them changes nothing, since each writes
    // its own field.
    EditGoodsDetailPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    EditGoodsDetailPresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static EditGoodsDetailPresenter_Factory create(
      Provider<EditGoodsDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mUpLoadRepositoryProvider);
  }

  public static EditGoodsDetailPresenter newInstance(EditGoodsDetailContract.View rootView) {
    // Only the view is a constructor argument; the context and all three repositories are set
    // afterwards as fields.
    return new EditGoodsDetailPresenter(rootView);
  }
}
