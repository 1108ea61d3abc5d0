/*
 * Dagger factory for the module's view binding. get and the static method both delegate to the
 * module, and the component calls the static path directly. If the module returns null,
 * checkNotNullFromProvides throws instead of passing null on.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory implements Factory<DynamicCommentTollContract.View> {
  private final DynamicCommentTollPresenterModule module;

  public DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory(
      DynamicCommentTollPresenterModule module) {
    this.module = module;
  }

  @Override
  public DynamicCommentTollContract.View get() {
    return provideDynamicCommentTollContractView(module);
  }

  public static DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory create(
      DynamicCommentTollPresenterModule module) {
    return new DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory(module);
  }

  public static DynamicCommentTollContract.View provideDynamicCommentTollContractView(
      DynamicCommentTollPresenterModule instance) {
    // Throws NullPointerException when the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicCommentTollContractView());
  }
}
