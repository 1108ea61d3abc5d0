package com.evratix.thinksnsplus.modules.infomation.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Built per article detail screen; it gets shared bindings from AppComponent and injects the
 * activity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = InfoDetailPresenterModule.class)
public interface InfoDetailComponent extends InjectComponent<InfoDetailActivity> {
}
