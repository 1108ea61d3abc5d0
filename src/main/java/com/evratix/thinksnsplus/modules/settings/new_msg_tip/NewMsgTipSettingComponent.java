/*
 * Declares the injector for the new-message-tip settings activity, built from the presenter module
 * plus what AppComponent exposes, under the fragment scope annotation.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    modules = NewMsgTipSettingPresenterModule.class,
    dependencies = AppComponent.class
)
public interface NewMsgTipSettingComponent extends InjectComponent<NewMsgTipSettingActivity> {
}
