/*
 * Supplies the contract view for injection by asking the module for it on each request.
 * checkNotNullFromProvides throws if the module returns null, so a module built with a null view
 * fails as soon as the view is requested.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyCodePresenterModule_ProvideMyCodeContractViewFactory implements Factory<MyCodeContract.View> {
  private final MyCodePresenterModule module;

  public MyCodePresenterModule_ProvideMyCodeContractViewFactory(MyCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public MyCodeContract.View get() {
    return provideMyCodeContractView(module);
  }

  public static MyCodePresenterModule_ProvideMyCodeContractViewFactory create(MyCodePresenterModule module) {
    return new MyCodePresenterModule_ProvideMyCodeContractViewFactory(module);
  }

  public static MyCodeContract.View provideMyCodeContractView(MyCodePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyCodeContractView());
  }
}
