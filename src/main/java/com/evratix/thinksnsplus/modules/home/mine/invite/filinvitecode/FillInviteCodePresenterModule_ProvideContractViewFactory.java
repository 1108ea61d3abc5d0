/*
 * Exposes the view held by a FillInviteCodePresenterModule as a Dagger Factory. get() asks the
 * module on every call without caching, and the static provideContractView throws if the module
 * returns null, so a null view never reaches the presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FillInviteCodePresenterModule_ProvideContractViewFactory implements Factory<FillInviteCodeContract.View> {
  private final FillInviteCodePresenterModule module;

  public FillInviteCodePresenterModule_ProvideContractViewFactory(
      FillInviteCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public FillInviteCodeContract.View get() {
    return provideContractView(module);
  }

  public static FillInviteCodePresenterModule_ProvideContractViewFactory create(
      FillInviteCodePresenterModule module) {
    return new FillInviteCodePresenterModule_ProvideContractViewFactory(module);
  }

  public static FillInviteCodeContract.View provideContractView(
      FillInviteCodePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
