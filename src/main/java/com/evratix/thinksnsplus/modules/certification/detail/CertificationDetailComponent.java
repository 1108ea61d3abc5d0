/*
 * Fragment-scoped Dagger component that injects the certification detail presenter into its
 * activity, taking the view from its module.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CertificationDetailPresenterModule.class)
public interface CertificationDetailComponent extends InjectComponent<CertificationDetailActivity> {
}
