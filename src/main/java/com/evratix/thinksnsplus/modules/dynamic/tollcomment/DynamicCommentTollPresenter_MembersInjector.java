/*
 * Fills the injected members of a DynamicCommentTollPresenter that already exists, in the same
 * order the factory uses: context, then the setup call, then the base-class repository, then the
 * presenter's own repository field. Values come from the providers on each injectMembers call. The
 * static setter lets generated factories assign the field without needing an injector instance.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicCommentTollPresenter_MembersInjector implements MembersInjector<DynamicCommentTollPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2;

  public DynamicCommentTollPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseDynamicRepositoryProvider2 = mBaseDynamicRepositoryProvider2;
  }

  public static MembersInjector<DynamicCommentTollPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider2) {
    return new DynamicCommentTollPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseDynamicRepositoryProvider2);
  }

  /**
   * Calling this twice on one presenter assigns every field again and repeats the setup call.
   */
  @Override
  public void injectMembers(DynamicCommentTollPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // This runs after the base-class injection, so both repository fields end up set, each from
    // its own provider.
    setMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider2.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The field must be visible
   * from this package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollPresenter.mBaseDynamicRepository")
  public static void setMBaseDynamicRepository(DynamicCommentTollPresenter instance,
      BaseDynamicRepository mBaseDynamicRepository) {
    instance.mBaseDynamicRepository = mBaseDynamicRepository;
  }
}
