package com.evratix.thinksnsplus.modules.editor.audio;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Builds the audio list's presenter into its activity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChooseAudioListPresenterModule.class)
public interface ChooseAudioListPresenterComponent extends InjectComponent<ChooseAudioListActivity> {
}
