/*
 * Dagger component for the users page, giving UsersActivity its presenter from AppComponent and
 * the page module.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UsersContainerPresenterModule.class)
public interface UsersContainerComponent {

    void inject(UsersActivity usersActivity);
}
