/*
 * Fills the injectable fields of a NotificationPresenter that already exists, in this order:
 * context, setup, base dynamic repository, notification repository, bill repository. injectMembers
 * takes one value from each provider per call, so injecting twice can assign different repository
 * objects if the providers create new ones. NotificationPresenter_Factory also calls the static
 * injectMNotificationRepository and injectMBillRepository, so these two methods are the one place
 * those fields are written. Unlike the factory, this injector takes no view provider, because the
 * view reaches the presenter through its constructor and not through a field.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  /**
   * Although named context, this holds the Application provider; its get is called only inside
   * injectMembers.
   */
  private final Provider<Application> context;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<NotificationRepository> mNotificationRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public NotificationPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.context = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mNotificationRepositoryProvider = mNotificationRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new NotificationPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mNotificationRepositoryProvider, mBillRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // Context must be in place before injectSetup runs.
    BasePresenter_MembersInjector.injectMContext(instance, context.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // The base-class field is set before the subclass fields, in the same order the factory uses.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMNotificationRepository(instance, mNotificationRepositoryProvider.get());
    injectMBillRepository(instance, mBillRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationPresenter.mNotificationRepository")
  public static void injectMNotificationRepository(NotificationPresenter instance,
      NotificationRepository mNotificationRepository) {
    // A plain field assignment; the annotation records which field this method targets, and a null
    // value is stored without a check.
    instance.mNotificationRepository = mNotificationRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationPresenter.mBillRepository")
  public static void injectMBillRepository(NotificationPresenter instance,
      BillRepository mBillRepository) {
    // Follows the same pattern for the bill repository, so renaming the field means changing both
    // the assignment and the field name in the annotation.
    instance.mBillRepository = mBillRepository;
  }
}
