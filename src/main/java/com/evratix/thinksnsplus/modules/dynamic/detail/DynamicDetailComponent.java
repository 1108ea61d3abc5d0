package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the detail screen's presenter; the repositories come from AppComponent.
 */
@Component(dependencies = AppComponent.class, modules = DynamicDetailPresenterModule.class)
public interface DynamicDetailComponent extends InjectComponent<DynamicDetailActivity> {
}
