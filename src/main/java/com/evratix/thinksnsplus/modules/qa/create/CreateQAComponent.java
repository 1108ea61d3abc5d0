/*
 * Builds the ask-a-question bindings from AppComponent and CreateQAPresenterModule into
 * CreateQAActivity; the @FragmentScoped CreateQAPresenter is made once per component built.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateQAPresenterModule.class)
public interface CreateQAComponent extends InjectComponent<CreateQAActivity> {
}
