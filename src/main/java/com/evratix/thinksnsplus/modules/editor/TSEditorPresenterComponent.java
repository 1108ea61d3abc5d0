package com.evratix.thinksnsplus.modules.editor;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the editor's presenter into its activity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = TSEditorPresenterModule.class)
public interface TSEditorPresenterComponent extends InjectComponent<TSEditorActivity> {
}
