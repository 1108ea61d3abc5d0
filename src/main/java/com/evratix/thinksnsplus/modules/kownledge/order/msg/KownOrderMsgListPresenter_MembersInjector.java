/*
 * Fills the injectable fields of a KownOrderMsgListPresenter that already exists, in the same
 * order as KownOrderMsgListPresenter_Factory.get(): context, setup call, base dynamic repository,
 * then the presenter's own two fields. The two static inject methods write those own fields, and
 * the factory calls them as well, so both paths set them the same way. This injector does not
 * construct the presenter or supply its view.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownOrderMsgListPresenter_MembersInjector implements MembersInjector<KownOrderMsgListPresenter> {
  /**
   * Supplies the Application stored as the presenter's context, the first value set in
   * injectMembers.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  public KownOrderMsgListPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.dynamicDetailBeanDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
  }

  public static MembersInjector<KownOrderMsgListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    return new KownOrderMsgListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider, mDynamicDetailBeanV2GreenDaoProvider);
  }

  @Override
  public void injectMembers(KownOrderMsgListPresenter instance) {
    // The context goes in first because injectSetup on the next line runs right after it.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // The remaining values are pulled only after setup has run, so injectSetup finds these fields
    // not yet filled by this call.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Every provider is called again on each injectMembers, so injecting the same presenter twice
    // replaces its repositories and DAO with whatever the providers return then.
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    injectDynamicDetailBeanDao(instance, dynamicDetailBeanDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownOrderMsgListPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // Writes the field directly, so kownledgeRepository must not be private for this to compile.
    instance.kownledgeRepository = kownledgeRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanDao(KownOrderMsgListPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao) {
    // The target field is mDynamicDetailBeanV2GreenDao, whose name differs from this method's
    // name; renaming the field also means changing this line and the signature string above.
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }
}
