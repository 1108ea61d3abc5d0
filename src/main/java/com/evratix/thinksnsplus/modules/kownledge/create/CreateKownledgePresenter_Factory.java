/*
 * A Dagger factory that builds CreateKownledgePresenter and fills its injected members. get
 * constructs the presenter with the view, then injects the Application context and runs the base
 * presenter's setup. After that it sets the dynamic repository, the upload repository, the
 * category DAO and the knowledge repository, in that order. Each value is taken from its own
 * Provider during get, and every get call constructs a new presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateKownledgePresenter_Factory implements Factory<CreateKownledgePresenter> {
  /**
   * The providers are only stored here; none of them is asked for a value until get runs.
   */
  private final Provider<CreateKownledgeContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<KownledgeCategoriesBeanGreenDaoImpl> kownledgeCategoriesDaoProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public CreateKownledgePresenter_Factory(Provider<CreateKownledgeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDaoImpl> mKownledgeCategoriesBeanGreenDaoProvider,
      Provider<KownledgeRepository> mKownledgeRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.kownledgeCategoriesDaoProvider = mKownledgeCategoriesBeanGreenDaoProvider;
    this.kownledgeRepositoryProvider = mKownledgeRepositoryProvider;
  }

  @Override
  public CreateKownledgePresenter get() {
    CreateKownledgePresenter instance = newInstance(rootViewProvider.get());
    // mContext is set before injectSetup runs, and the repositories are set only after it, so
    // moving these lines changes which fields are filled when setup executes.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These three calls fill the presenter's public injected fields, which stay null until they
    // run.
    CreateKownledgePresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    CreateKownledgePresenter_MembersInjector.injectKownledgeCategoriesBeanGreenDao(instance, kownledgeCategoriesDaoProvider.get());
    CreateKownledgePresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  public static CreateKownledgePresenter_Factory create(Provider<CreateKownledgeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDaoImpl> mKownledgeCategoriesBeanGreenDaoProvider,
      Provider<KownledgeRepository> mKownledgeRepositoryProvider) {
    return new CreateKownledgePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mKownledgeCategoriesBeanGreenDaoProvider, mKownledgeRepositoryProvider);
  }

  /**
   * This only runs the constructor, so a presenter made this way has none of its injected fields
   * or context set.
   */
  public static CreateKownledgePresenter newInstance(CreateKownledgeContract.View view) {
    return new CreateKownledgePresenter(view);
  }
}
