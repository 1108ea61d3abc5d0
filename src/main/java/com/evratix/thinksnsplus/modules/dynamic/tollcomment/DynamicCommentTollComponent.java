package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the toll comment screen's presenter into its activity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicCommentTollPresenterModule.class)
public interface DynamicCommentTollComponent extends InjectComponent<DynamicCommentTollActivity> {
}
