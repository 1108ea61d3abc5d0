/*
 * Builds a ChooseAudioListPresenter with its view, then sets the context and BaseDynamicRepository
 * it inherits from the base presenter classes. Unlike the editor presenter, it has no field of its
 * own to fill, so only the base setters run. Each get() returns a new instance; any caching is
 * done by the caller.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseAudioListPresenter_Factory implements Factory<ChooseAudioListPresenter> {
  private final Provider<ChooseAudioListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public ChooseAudioListPresenter_Factory(Provider<ChooseAudioListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public ChooseAudioListPresenter get() {
    // The view is the only constructor argument, and the remaining fields are assigned after the
    // constructor returns.
    ChooseAudioListPresenter instance = newChooseAudioListPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // injectSetup runs between setting the context and setting the repository, in the same order
    // ChooseAudioListPresenter_MembersInjector uses.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static ChooseAudioListPresenter_Factory create(
      Provider<ChooseAudioListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ChooseAudioListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * A static helper so component code can construct the presenter without a factory instance.
   */
  public static ChooseAudioListPresenter newChooseAudioListPresenter(
      ChooseAudioListContract.View rootView) {
    return new ChooseAudioListPresenter(rootView);
  }
}
