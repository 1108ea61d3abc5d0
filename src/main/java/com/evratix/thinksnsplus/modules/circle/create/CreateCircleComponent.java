package com.evratix.thinksnsplus.modules.circle.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * @Describe 创建圈子: the view comes from CreateCirclePresenterModule, the repositories from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateCirclePresenterModule.class)
public interface CreateCircleComponent extends InjectComponent<CreateCircleActivity> {

}
