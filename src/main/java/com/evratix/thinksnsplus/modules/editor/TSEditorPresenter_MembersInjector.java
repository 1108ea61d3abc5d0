/*
 * Sets the fields of a TSEditorPresenter that already exists: the Application context, the
 * BaseDynamicRepository inherited from the base presenters, and the presenter's own
 * UpLoadRepository. injectMembers follows the same steps as TSEditorPresenter_Factory.get, except
 * for construction, and pulls one value from each provider per call.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TSEditorPresenter_MembersInjector implements MembersInjector<TSEditorPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public TSEditorPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  public static MembersInjector<TSEditorPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new TSEditorPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(TSEditorPresenter instance) {
    // The base-class fields are set first, then the setup hook runs, then the repositories are
    // assigned; changing this order would make injected presenters differ from those the factory
    // builds.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each call takes a fresh get() from the upload provider, so the result depends on how that
    // provider is scoped.
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so mUpLoadRepository must stay non-private.
   * TSEditorPresenter_Factory also calls this setter.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.editor.TSEditorPresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(TSEditorPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
