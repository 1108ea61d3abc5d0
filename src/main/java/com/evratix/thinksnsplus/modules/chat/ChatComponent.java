/*
 * Dagger component that injects ChatActivity, taking shared repositories from AppComponent and the
 * chat view from ChatPresenterModule.
 */
package com.evratix.thinksnsplus.modules.chat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChatPresenterModule.class)
public interface ChatComponent extends InjectComponent<ChatActivity> {
}
