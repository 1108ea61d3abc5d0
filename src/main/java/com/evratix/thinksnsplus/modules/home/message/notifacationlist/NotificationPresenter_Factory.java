/*
 * Creates fully wired NotificationPresenter objects. get builds one with the view from
 * rootViewProvider, then sets the context, runs setup, and fills the base and own repository
 * fields from their providers. Each get makes a new presenter and calls every provider once; any
 * sharing comes from the code that wraps this factory, as DoubleCheck does in the component. The
 * member steps call the same static inject methods as NotificationPresenter_MembersInjector, so
 * both paths set the same fields in the same order.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<NotificationContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<NotificationRepository> mNotificationRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public NotificationPresenter_Factory(Provider<NotificationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mNotificationRepositoryProvider = mNotificationRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The view is the only constructor argument; every other dependency is assigned after
    // construction, so the constructor cannot use them.
    NotificationPresenter instance = newInstance(rootViewProvider.get());
    // Context is set first because injectSetup, on the next line, runs after it and may depend
    // on it.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // The repositories are set after injectSetup, so the setup step runs before this factory has
    // assigned these fields.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    NotificationPresenter_MembersInjector.injectMNotificationRepository(instance, mNotificationRepositoryProvider.get());
    // The presenter is returned only after all fields are set. If any provider throws, get ends
    // with that exception and the caller never receives the instance.
    NotificationPresenter_MembersInjector.injectMBillRepository(instance, mBillRepositoryProvider.get());
    return instance;
  }

  public static NotificationPresenter_Factory create(
      Provider<NotificationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new NotificationPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mNotificationRepositoryProvider, mBillRepositoryProvider);
  }

  public static NotificationPresenter newInstance(NotificationContract.View rootView) {
    return new NotificationPresenter(rootView);
  }
}
