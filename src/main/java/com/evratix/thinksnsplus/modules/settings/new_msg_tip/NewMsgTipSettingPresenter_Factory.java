/*
 * Builds a new-message-tip presenter from three providers: the view goes to the constructor, then
 * the Application is set as context, the setup method runs, and the repository is set last. Each
 * get() call makes a new presenter and queries every provider again, so any sharing depends on the
 * providers passed to create. newInstance only runs the constructor and leaves the inherited
 * fields unset.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewMsgTipSettingPresenter_Factory implements Factory<NewMsgTipSettingPresenter> {
  private final Provider<NewMsgTipSettingContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public NewMsgTipSettingPresenter_Factory(Provider<NewMsgTipSettingContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public NewMsgTipSettingPresenter get() {
    // The view is fixed at construction; everything after this line writes fields on the
    // already-built instance.
    NewMsgTipSettingPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs after the context is set but before the repository, the same order the component
    // uses.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static NewMsgTipSettingPresenter_Factory create(
      Provider<NewMsgTipSettingContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NewMsgTipSettingPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static NewMsgTipSettingPresenter newInstance(NewMsgTipSettingContract.View rootView) {
    return new NewMsgTipSettingPresenter(rootView);
  }
}
