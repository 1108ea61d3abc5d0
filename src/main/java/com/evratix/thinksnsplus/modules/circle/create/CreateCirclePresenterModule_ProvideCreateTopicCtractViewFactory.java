/*
 * Supplies the creation view for injection by asking the wrapped module each time get is called.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory implements Factory<CreateCircleContract.View> {
  private final CreateCirclePresenterModule module;

  public CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory(CreateCirclePresenterModule module) {
    this.module = module;
  }

  public static CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory create(CreateCirclePresenterModule module) {
    return new CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a module built with a
   * null view fails at injection time.
   */
  public static CreateCircleContract.View providePresenterView(CreateCirclePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateTopicCtractView());
  }

  @Override
  public CreateCircleContract.View get() {
    return providePresenterView(module);
  }
}
