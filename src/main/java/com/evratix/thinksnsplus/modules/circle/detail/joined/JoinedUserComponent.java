/*
 * Declares the Dagger component that injects a JoinedUserActivity with its presenter.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * DaggerJoinedUserComponent caches no binding under this scope.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = JoinedUserPresenterModule.class)
public interface JoinedUserComponent extends InjectComponent<JoinedUserActivity> {
}
