/*
 * Declares the fragment-scoped injector for PublishChapterActivity, which takes app-wide objects
 * from AppComponent and the view from PublishChapterPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PublishChapterPresenterModule.class)
public interface PublishChapterComponent extends InjectComponent<PublishChapterActivity> {

}
