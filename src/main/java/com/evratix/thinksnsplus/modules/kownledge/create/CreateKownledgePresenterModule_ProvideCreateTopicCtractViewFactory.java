/*
 * A Dagger factory that supplies the module's view. Both get and the static provideCreateView call
 * provideView and pass the result through Preconditions.checkNotNullFromProvides, which throws
 * instead of injecting null. create wraps a module in a new factory, which reads from that module
 * on each get call.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateKownledgePresenterModule_ProvideCreateTopicCtractViewFactory implements Factory<CreateKownledgeContract.View> {
  private final CreateKownledgePresenterModule module;

  public CreateKownledgePresenterModule_ProvideCreateTopicCtractViewFactory(CreateKownledgePresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateKownledgeContract.View get() {
    return provideCreateView(module);
  }

  public static CreateKownledgePresenterModule_ProvideCreateTopicCtractViewFactory create(CreateKownledgePresenterModule module) {
    return new CreateKownledgePresenterModule_ProvideCreateTopicCtractViewFactory(module);
  }

  public static CreateKownledgeContract.View provideCreateView(CreateKownledgePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
