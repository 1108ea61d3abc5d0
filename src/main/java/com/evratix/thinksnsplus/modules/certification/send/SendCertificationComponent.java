package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the certification sending screen's presenter into its activity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SendCertificationPresenterModule.class)
public interface SendCertificationComponent extends InjectComponent<SendCertificationActivity> {
}
