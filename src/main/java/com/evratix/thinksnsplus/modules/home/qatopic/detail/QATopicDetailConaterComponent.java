/*
 * Injects QATopicDetailActivity using the app component's bindings plus the topic page view
 * supplied by QATopicDetailContaerPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = QATopicDetailContaerPresenterModule.class)
public interface QATopicDetailConaterComponent extends InjectComponent<QATopicDetailActivity> {
}
