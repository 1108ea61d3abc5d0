/*
 * Fills the members of an existing UsersContainerPresenter: the context, injectSetup and the
 * repository through the base injectors, then the mAllAdvertListBeanGreenDao field through its own
 * static helper. Each injectMembers call draws a new value from every provider. The static
 * injectAdvertListDao is also called by UsersContainerPresenter_Factory and
 * DaggerUsersContainerComponent, so changing it changes how all three set the DAO.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersContainerPresenter_MembersInjector implements MembersInjector<UsersContainerPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> advertDaoProvider;

  public UsersContainerPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    this.contextProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
    this.advertDaoProvider = mAllAdvertListBeanGreenDaoProvider;
  }

  public static MembersInjector<UsersContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider) {
    return new UsersContainerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mAllAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(UsersContainerPresenter instance) {
    // Same four steps in the same order as the factory's get(), without building the presenter, so
    // the view must already be set.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    injectAdvertListDao(instance, advertDaoProvider.get());
  }

  // Writes the field directly, so mAllAdvertListBeanGreenDao must stay accessible from this class;
  // a null argument is stored as given, since no check is made here.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.container.UsersContainerPresenter.mAllAdvertListBeanGreenDao")
  public static void injectAdvertListDao(UsersContainerPresenter instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao) {
    instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
  }
}
