/*
 * Fills the dependency fields of an already constructed CreateKownledgePresenter from five
 * providers: the application context, the base dynamic repository, the upload repository, the
 * category DAO and the knowledge repository. injectMembers takes one value from each provider and
 * passes it to a setter. The two setters from the shared presenter base classes run first, then
 * the three static setters declared here, which assign the presenter's fields directly. Those
 * static setters can also be called on their own, without building this object, and
 * DaggerCreateKownledgeComponent does exactly that.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateKownledgePresenter_MembersInjector implements MembersInjector<CreateKownledgePresenter> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether two presenters share
   * an instance therefore depends on how the provider was built, not on this class.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<KownledgeCategoriesBeanGreenDaoImpl> kownledgeCategoriesBeanGreenDaoProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public CreateKownledgePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDaoImpl> mKownledgeCategoriesBeanGreenDaoProvider,
      Provider<KownledgeRepository> mKownledgeRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.kownledgeCategoriesBeanGreenDaoProvider = mKownledgeCategoriesBeanGreenDaoProvider;
    this.kownledgeRepositoryProvider = mKownledgeRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks, so a null provider fails
   * only when injectMembers calls get on it.
   */
  public static MembersInjector<CreateKownledgePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDaoImpl> mKownledgeCategoriesBeanGreenDaoProvider,
      Provider<KownledgeRepository> mKownledgeRepositoryProvider) {
    return new CreateKownledgePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mKownledgeCategoriesBeanGreenDaoProvider, mKownledgeRepositoryProvider);

  }

  @Override
  public void injectMembers(CreateKownledgePresenter instance) {
    // The context is set first, then injectSetup runs, then the three repository-type fields are
    // assigned. Whatever injectSetup does sees the context but none of the fields this call sets
    // afterwards.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The upload repository, category DAO and knowledge repository are set in this order. Each
    // value is fetched immediately before its setter, so a failing provider leaves the later
    // fields unset.
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectKownledgeCategoriesBeanGreenDao(instance, kownledgeCategoriesBeanGreenDaoProvider.get());
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  /**
   * Assigns the field from another class, so the field must be accessible within this package. The
   * annotation string names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.upLoadRepository")
  public static void injectUpLoadRepository(CreateKownledgePresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.upLoadRepository = mUpLoadRepository;
  }

  /**
   * The setter name mentions KownledgeCategoriesBeanGreenDao, but the field written is
   * kownledgeCategoriesDao. The annotation string is what records that field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.kownledgeCategoriesDao")
  public static void injectKownledgeCategoriesBeanGreenDao(CreateKownledgePresenter instance,
      KownledgeCategoriesBeanGreenDaoImpl mKownledgeCategoriesBeanGreenDao) {
    instance.kownledgeCategoriesDao = mKownledgeCategoriesBeanGreenDao;
  }

  /**
   * Last of the three setters called by injectMembers. DaggerCreateKownledgeComponent calls it
   * directly with a newly created repository.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.kownledgeRepository")
  public static void injectKownledgeRepository(CreateKownledgePresenter instance,
      KownledgeRepository mKownledgeRepository) {
    instance.kownledgeRepository = mKownledgeRepository;
  }
}
