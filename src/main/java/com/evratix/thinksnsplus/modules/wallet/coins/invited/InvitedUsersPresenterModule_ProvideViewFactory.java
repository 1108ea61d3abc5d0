/*
 * Turns the module's provideView() into a provider. Each get() returns whatever the module
 * currently holds in its view field.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InvitedUsersPresenterModule_ProvideViewFactory
    implements Factory<InvitedUsersContract.View> {
  private final InvitedUsersPresenterModule module;

  public InvitedUsersPresenterModule_ProvideViewFactory(InvitedUsersPresenterModule module) {
    this.module = module;
  }

  @Override
  public InvitedUsersContract.View get() {
    // Delegates to the static method on every call, so the null check applies each time the view
    // is requested.
    return provideView(module);
  }

  public static InvitedUsersPresenterModule_ProvideViewFactory create(
      InvitedUsersPresenterModule module) {
    // Static factory used when wiring the graph; it only wraps the module.
    return new InvitedUsersPresenterModule_ProvideViewFactory(module);
  }

  /**
   * Static so a component can call it without a factory instance; the result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static InvitedUsersContract.View provideView(InvitedUsersPresenterModule instance) {
    // A null view from the module fails here with an exception rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
