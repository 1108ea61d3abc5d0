/*
 * Builds the object graph that gives a KownOrderMsgListFragment its presenter. The Builder takes a
 * KownOrderMsgListPresenterModule and an AppComponent, and both are required. build() hands them
 * to the constructor, and initialize() chains Providers from there: the module supplies the view,
 * the AppComponent supplies the Application and ServiceManager, and factories build two
 * repositories and a DAO from those. inject() then takes the cached presenter and stores it in the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKownOrderMsgListPresenterComponent implements KownOrderMsgListPresenterComponent {
  private Provider<KownOrderMsgListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  /**
   * DoubleCheck makes the first get() build the presenter and every later get() on this component
   * return that same instance, so repeated inject calls share one presenter.
   */
  private Provider<KownOrderMsgListPresenter> presenterProvider;

  private DaggerKownOrderMsgListPresenterComponent(
      KownOrderMsgListPresenterModule kownOrderMsgListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(kownOrderMsgListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final KownOrderMsgListPresenterModule kownOrderMsgListPresenterModuleParam, final AppComponent appComponentParam) {
    // The module is asked for the view each time this provider's get() runs, but the presenter's
    // caching provider only asks once.
    this.viewProvider = KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(kownOrderMsgListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories draw on the same ServiceManager provider, which reads from the
    // AppComponent on each get().
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // Must come last, because create() captures the provider fields as they are now; moved above
    // the lines that assign them, it would capture nulls.
    this.presenterProvider = DoubleCheck.provider(KownOrderMsgListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider));
  }

  @CanIgnoreReturnValue
  private KownOrderMsgListFragment injectFragment(KownOrderMsgListFragment instance) {
    // On the first call, presenterProvider.get() runs the whole factory chain; later calls return
    // the cached presenter.
    KownOrderMsgListFragment_MembersInjector.injectMKownOrderMsgListPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(KownOrderMsgListFragment injectData) {
    injectFragment(injectData);
  }

  public static final class Builder {
    private KownOrderMsgListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule presenterModule) {
      // checkNotNull throws a NullPointerException at once, so a null is caught where it is passed
      // rather than later in build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KownOrderMsgListPresenterComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called
      // before build().
      Preconditions.checkBuilderRequirement(presenterModule, KownOrderMsgListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownOrderMsgListPresenterComponent(presenterModule, appComponent);
    }
  }

  /**
   * Forwards to the AppComponent on every get() and keeps no value of its own.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent raises a NullPointerException here instead of reaching the
      // repositories or the DAO.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
