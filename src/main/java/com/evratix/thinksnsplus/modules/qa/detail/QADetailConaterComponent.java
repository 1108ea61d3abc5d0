package com.evratix.thinksnsplus.modules.qa.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Built per detail screen; it gets shared bindings from AppComponent and injects the activity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = QADetailContaerPresenterModule.class)
public interface QADetailConaterComponent extends InjectComponent<QADetailActivity> {
}
