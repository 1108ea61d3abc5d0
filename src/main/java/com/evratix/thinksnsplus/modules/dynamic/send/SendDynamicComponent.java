package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the send screen's presenter; the repositories come from AppComponent.
 */
@Component(dependencies = AppComponent.class, modules = SendDynamicPresenterModule.class)
public interface SendDynamicComponent extends InjectComponent<SendDynamicActivity> {
}
