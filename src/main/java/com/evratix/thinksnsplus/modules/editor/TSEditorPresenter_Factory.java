/*
 * Builds a fully initialized TSEditorPresenter in two stages. It first calls the constructor with
 * the view, then sets the inherited context and dynamic repository and the presenter's own upload
 * repository. The field steps match TSEditorPresenter_MembersInjector.injectMembers in the same
 * order. Each get() creates a new presenter; the component caches one by wrapping this factory in
 * DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TSEditorPresenter_Factory implements Factory<TSEditorPresenter> {
  private final Provider<TSEditorContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public TSEditorPresenter_Factory(Provider<TSEditorContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  @Override
  public TSEditorPresenter get() {
    // Only the view passes through the constructor, and the other dependencies are assigned after
    // it returns, so the constructor body cannot rely on them yet.
    TSEditorPresenter instance = newTSEditorPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // injectSetup runs after the context is set and before the repositories, the same sequence the
    // members injector follows.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Reuses the members injector's static setter, so the field name is written in one place.
    TSEditorPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static TSEditorPresenter_Factory create(Provider<TSEditorContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new TSEditorPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider);
  }

  /**
   * A static helper that lets component code construct the presenter without creating a factory
   * instance.
   */
  public static TSEditorPresenter newTSEditorPresenter(TSEditorContract.View rootView) {
    return new TSEditorPresenter(rootView);
  }
}
