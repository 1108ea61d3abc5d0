/*
 * Creates a FillInviteCodePresenter for Dagger by passing the view to its constructor and then
 * setting the application context and the dynamic repository on the new instance. Each get()
 * returns a new presenter, and DaggerFillInviteCodeComponent wraps this factory in DoubleCheck to
 * share one per component. The field steps reuse the base-class injector helpers, so they match
 * FillInviteCodePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FillInviteCodePresenter_Factory implements Factory<FillInviteCodePresenter> {
  private final Provider<FillInviteCodeContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public FillInviteCodePresenter_Factory(Provider<FillInviteCodeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public FillInviteCodePresenter get() {
    FillInviteCodePresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // The setup step runs after mContext is assigned and before the repository is, so this
    // injector has not yet set mBaseDynamicRepository when setup runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static FillInviteCodePresenter_Factory create(
      Provider<FillInviteCodeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new FillInviteCodePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Constructs the presenter without injecting any fields; only get() completes the object.
   */
  public static FillInviteCodePresenter newInstance(FillInviteCodeContract.View rootView) {
    return new FillInviteCodePresenter(rootView);
  }
}
