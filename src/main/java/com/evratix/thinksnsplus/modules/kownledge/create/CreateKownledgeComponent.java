package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the publish screen's presenter into its activity; repositories come from AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateKownledgePresenterModule.class)
public interface CreateKownledgeComponent extends InjectComponent<CreateKownledgeActivity> {
}
