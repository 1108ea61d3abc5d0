/*
 * Fills the injected fields of a presenter that already exists, using five providers and without
 * creating the presenter. injectMembers sets the base class context, calls the base setup step and
 * injects the base dynamic repository. It then assigns the three presenter fields through the
 * static inject methods. The presenter factory also calls those methods directly, one value each.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateCirclePresenter_MembersInjector implements MembersInjector<CreateCirclePresenter> {
  /**
   * No view provider is held, because the view reaches the presenter only through its constructor.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  public CreateCirclePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> mTopicListBeanGreenDaoProvider,
      Provider<BaseCircleRepository> mCircleRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.circleListBeanGreenDaoProvider = mTopicListBeanGreenDaoProvider;
    this.circleRepositoryProvider = mCircleRepositoryProvider;
  }

  public static MembersInjector<CreateCirclePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<CircleListBeanGreenDaoImpl> mTopicListBeanGreenDaoProvider,
      Provider<BaseCircleRepository> mCircleRepositoryProvider) {
    // Returns a new injector on every call, and nothing is cached between calls.
    return new CreateCirclePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mTopicListBeanGreenDaoProvider, mCircleRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateCirclePresenter instance) {
    // Base members are set first and the presenter's own fields after the setup call, the same
    // order the factory uses.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each provider's get is called once per injectMembers call.
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectCircleListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  /**
   * Each static inject method assigns exactly one public field, the one named in the annotation,
   * and checks nothing. A null repository is stored as null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.create.CreateCirclePresenter.mUpLoadRepository")
  public static void injectUpLoadRepository(CreateCirclePresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  /**
   * The target field is mTopicListBeanGreenDao, the store that updateLocalCircle writes through.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.create.CreateCirclePresenter.mTopicListBeanGreenDao")
  public static void injectCircleListBeanGreenDao(CreateCirclePresenter instance,
      CircleListBeanGreenDaoImpl mTopicListBeanGreenDao) {
    instance.mTopicListBeanGreenDao = mTopicListBeanGreenDao;
  }

  /**
   * Assigns the repository that both createCircle and getCircleCategory use.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.create.CreateCirclePresenter.mCircleRepository")
  public static void injectCircleRepository(CreateCirclePresenter instance,
      BaseCircleRepository mCircleRepository) {
    instance.mCircleRepository = mCircleRepository;
  }
}
