/*
 * Supplies the new-message-tip view from a module: get() and the static proxy both call the
 * module's provideView, and the proxy throws if that returns null. The component calls the proxy
 * directly, while create wraps the module in a provider for graphs that need one.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewMsgTipSettingPresenterModule_ProvideContractViewFactory implements Factory<NewMsgTipSettingContract.View> {
  private final NewMsgTipSettingPresenterModule module;

  public NewMsgTipSettingPresenterModule_ProvideContractViewFactory(
      NewMsgTipSettingPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewMsgTipSettingContract.View get() {
    return proxyProvideContractView(module);
  }

  public static NewMsgTipSettingPresenterModule_ProvideContractViewFactory create(
      NewMsgTipSettingPresenterModule module) {
    return new NewMsgTipSettingPresenterModule_ProvideContractViewFactory(module);
  }

  public static NewMsgTipSettingContract.View proxyProvideContractView(
      NewMsgTipSettingPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
