/*
 * Builds a StickTopPresenter from six providers. The view goes into the constructor. The
 * application context, base dynamic repository, comment repository, stick-top repository and
 * comment DAO are then set through member injection, with base-class members first. Each get call
 * asks every provider once, so whether presenters share these objects depends on the providers
 * handed to create.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StickTopPresenter_Factory implements Factory<StickTopPresenter> {
  private final Provider<StickTopContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<StickTopRepsotory> stickTopRepositoryProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanProvider;

  public StickTopPresenter_Factory(
      Provider<StickTopContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<StickTopRepsotory> mStickTopRepsotoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.commentRepositoryProvider = mCommentRepositoryProvider;
    this.stickTopRepositoryProvider = mStickTopRepsotoryProvider;
    this.dynamicCommentBeanProvider = mDynamicCommentBeanGreenDaoProvider;
  }

  @Override
  public StickTopPresenter get() {
    // The view is the only constructor argument; every other field is injected afterwards, so none
    // of them is set yet while the constructor runs.
    StickTopPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs after the context is injected but before any repository or DAO field below, so at
    // that point mContext is the only injected dependency available.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Members declared on AppBasePresenter are filled before StickTopPresenter's own three fields.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    StickTopPresenter_MembersInjector.injectMCommentRepository(instance, commentRepositoryProvider.get());
    StickTopPresenter_MembersInjector.injectMStickTopRepsotory(instance, stickTopRepositoryProvider.get());
    StickTopPresenter_MembersInjector.injectMDynamicCommentBeanGreenDao(instance, dynamicCommentBeanProvider.get());
    return instance;
  }

  public static StickTopPresenter_Factory create(
      Provider<StickTopContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<StickTopRepsotory> mStickTopRepsotoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider) {
    return new StickTopPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mCommentRepositoryProvider, mStickTopRepsotoryProvider, mDynamicCommentBeanGreenDaoProvider);
  }

  /**
   * Builds the presenter with its view only and performs no member injection, so a caller using
   * this directly gets a presenter whose context, repositories and DAO are unset.
   */
  public static StickTopPresenter newInstance(StickTopContract.View rootView) {
    return new StickTopPresenter(rootView);
  }
}
