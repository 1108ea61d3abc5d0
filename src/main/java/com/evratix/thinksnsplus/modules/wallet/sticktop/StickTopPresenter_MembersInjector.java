/*
 * Sets a StickTopPresenter's injected members from five providers: injectMembers calls get() on
 * each provider and hands the values to static setters, which assign the presenter's fields
 * directly. The context goes first through BasePresenter's injector, then that injector's setup
 * call, then the base dynamic repository through AppBasePresenter's injector, and last the three
 * fields declared on StickTopPresenter itself. The static setters can also be called on their own
 * by a component that builds the presenter itself.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills a StickTopPresenter's members in the presenter factory's order.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickTopPresenter_MembersInjector implements MembersInjector<StickTopPresenter> {
  // Providers are stored rather than their values, so each injectMembers call asks them again;
  // whether that yields a new object depends on each provider's scope.
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<CommentRepository> mCommentRepositoryProvider;
  private final Provider<StickTopRepsotory> mStickTopRepsotoryProvider;
  private final Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider;

  public StickTopPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<StickTopRepsotory> mStickTopRepsotoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    this.mStickTopRepsotoryProvider = mStickTopRepsotoryProvider;
    this.mDynamicCommentBeanGreenDaoProvider = mDynamicCommentBeanGreenDaoProvider;
  }

  public static MembersInjector<StickTopPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<StickTopRepsotory> mStickTopRepsotoryProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider) {
    return new StickTopPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider,
        mCommentRepositoryProvider, mStickTopRepsotoryProvider, mDynamicCommentBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(StickTopPresenter instance) {
    // injectSetup comes only after the context is set, keeping Dagger's rule that fields are
    // injected before injected methods are called.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // The presenter's own fields come after the inherited ones, superclass before subclass, as
    // Dagger injects.
    injectMCommentRepository(instance, mCommentRepositoryProvider.get());
    injectMStickTopRepsotory(instance, mStickTopRepsotoryProvider.get());
    injectMDynamicCommentBeanGreenDao(instance, mDynamicCommentBeanGreenDaoProvider.get());
  }

  // The annotation names the exact field this method writes, in the same form as on the two
  // setters below.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopPresenter.mCommentRepository")
  public static void injectMCommentRepository(StickTopPresenter instance, CommentRepository mCommentRepository) {
    // A direct field write, so the field must be visible from this package; no null check is made
    // here.
    instance.mCommentRepository = mCommentRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopPresenter.mStickTopRepsotory")
  public static void injectMStickTopRepsotory(StickTopPresenter instance, StickTopRepsotory mStickTopRepsotory) {
    instance.mStickTopRepsotory = mStickTopRepsotory;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopPresenter.mDynamicCommentBeanGreenDao")
  public static void injectMDynamicCommentBeanGreenDao(StickTopPresenter instance, DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao) {
    instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDao;
  }
}
