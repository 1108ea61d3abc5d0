/*
 * Builds a fully injected creation presenter from six providers on each get call. The constructor
 * receives only the view. The context, the setup call, the base dynamic repository and the three
 * presenter fields follow in that order, base class members before the presenter's own. Each step
 * uses the static helpers of the members injectors.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateCirclePresenter_Factory implements Factory<CreateCirclePresenter> {
  private final Provider<CreateCircleContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  /**
   * BaseDynamicRepository is not a field of the presenter class itself. It goes to the base class
   * through AppBasePresenter_MembersInjector.
   */
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  public CreateCirclePresenter_Factory(Provider<CreateCircleContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> mTopicListBeanGreenDaoProvider,
      Provider<BaseCircleRepository> mCircleRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.circleListBeanGreenDaoProvider = mTopicListBeanGreenDaoProvider;
    this.circleRepositoryProvider = mCircleRepositoryProvider;
  }

  public static CreateCirclePresenter_Factory create(
      Provider<CreateCircleContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> mTopicListBeanGreenDaoProvider,
      Provider<BaseCircleRepository> mCircleRepositoryProvider) {
    return new CreateCirclePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mTopicListBeanGreenDaoProvider, mCircleRepositoryProvider);
  }

  /**
   * Runs only the constructor, so none of the injected fields are set on the returned presenter.
   */
  public static CreateCirclePresenter newInstance(CreateCircleContract.View rootView) {
    return new CreateCirclePresenter(rootView);
  }

  @Override
  public CreateCirclePresenter get() {
    // Each call asks every provider once and returns a new presenter. Whether the supplied objects
    // are shared depends on the providers.
    CreateCirclePresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup takes no provided value. It runs after mContext is set and before any repository
    // is set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The presenter's own fields come last. By the time get returns, createCircle,
    // getCircleCategory and updateLocalCircle can use all three.
    CreateCirclePresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    CreateCirclePresenter_MembersInjector.injectCircleListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    CreateCirclePresenter_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
    return instance;
  }
}
