/*
 * Dagger component that injects a NotificationActivity, taking the view from
 * NotificationPresenterModule and everything else from AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NotificationPresenterModule.class)
public interface NotificationComponent extends InjectComponent<NotificationActivity> {
}
