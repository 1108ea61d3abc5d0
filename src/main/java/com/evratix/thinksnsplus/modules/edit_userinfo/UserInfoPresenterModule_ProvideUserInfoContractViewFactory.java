/*
 * Dagger factory around UserInfoPresenterModule's view provider. get and the static
 * provideUserInfoContractView both call the module, and create makes a factory bound to one
 * module.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserInfoPresenterModule_ProvideUserInfoContractViewFactory
    implements Factory<UserInfoContract.View> {
  private final UserInfoPresenterModule module;

  public UserInfoPresenterModule_ProvideUserInfoContractViewFactory(UserInfoPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return provideUserInfoContractView(module);
  }

  public static UserInfoPresenterModule_ProvideUserInfoContractViewFactory create(
      UserInfoPresenterModule module) {
    return new UserInfoPresenterModule_ProvideUserInfoContractViewFactory(module);
  }

  public static UserInfoContract.View provideUserInfoContractView(UserInfoPresenterModule module) {
    // A null view from the module fails here rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideUserInfoContractView());
  }
}
