/*
 * Declares the injector for MyCodeActivity, combining the presenter and share modules with objects
 * exposed by AppComponent, and is fragment-scoped so each instance keeps one presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@Component(modules = {MyCodePresenterModule.class, ShareModule.class}, dependencies = AppComponent.class)
@FragmentScoped
public interface MyCodeComponent extends InjectComponent<MyCodeActivity> {
}
