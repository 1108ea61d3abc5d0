/*
 * Dagger component of the account completion screen: AppComponent supplies app-wide objects,
 * CompleteAccountPresenterModule supplies the screen's view, and the activity is injected through
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CompleteAccountPresenterModule.class)
public interface CompleteAccountComponent extends InjectComponent<CompleteAccountActivity> {
}
