/*
 * Wraps the module's provideNotificationContractView method as a Factory, so the component can ask
 * for the view through a Provider. The static create and provide methods let callers use it
 * without keeping an instance.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NotificationPresenterModule_ProvideNotificationContractViewFactory implements Factory<NotificationContract.View> {
  private final NotificationPresenterModule module;

  public NotificationPresenterModule_ProvideNotificationContractViewFactory(
      NotificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    return provideNotificationContractView(module);
  }

  public static NotificationPresenterModule_ProvideNotificationContractViewFactory create(
      NotificationPresenterModule module) {
    return new NotificationPresenterModule_ProvideNotificationContractViewFactory(module);
  }

  public static NotificationContract.View provideNotificationContractView(
      NotificationPresenterModule instance) {
    // Calls the module on every get with no caching, and throws NullPointerException if the method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationContractView());
  }
}
