/*
 * Turns EditGoodsDetailPresenterModule.provideView() into a Factory for the contract view. Each
 * get asks the module again and adds no caching; reuse comes only from the memoised presenter that
 * takes this view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<EditGoodsDetailContract.View> {
  private final EditGoodsDetailPresenterModule module;

  public EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(
      EditGoodsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditGoodsDetailContract.View get() {
    return provideContractView(module);
  }

  public static EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory create(
      EditGoodsDetailPresenterModule module) {
    return new EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static EditGoodsDetailContract.View provideContractView(
      EditGoodsDetailPresenterModule instance) {
    // A null from provideView throws here, so EditGoodsDetailPresenter is never constructed with a
    // null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
