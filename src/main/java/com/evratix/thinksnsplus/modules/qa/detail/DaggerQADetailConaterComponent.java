/*
 * Builds the object graph for the question detail screen: the Builder collects a presenter module
 * and an AppComponent, the constructor wires every Provider in initialize, and inject hands the
 * activity its presenter. Application, ServiceManager and QAClient are read from the AppComponent
 * through the nested adapter providers. Those adapters feed the repository and DAO factories,
 * which feed the presenter factory together with the view taken from the module. The presenter
 * provider is wrapped in DoubleCheck, so every inject call on one component instance receives the
 * same presenter object.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQADetailConaterComponent implements QADetailConaterComponent {
  private Provider<Application> Application;

  private Provider<ServiceManager> serviceManager;

  private Provider<QAClient> qaclient;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private Provider<QARepository> qARepositoryProvider;

  /**
   * Memoized presenter provider: the first get builds the presenter and later gets return that
   * same object, so if two activities are injected by one component, both hold one presenter.
   */
  private Provider<QADetailContanerPresenter> qADetailContanerPresenterProvider;

  private Provider<QADetailContanerContract.View> provideContractViewProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerQADetailConaterComponent(QADetailContaerPresenterModule qADetailContaerPresenterModuleParam, AppComponent appComponentParam) {

    initialize(qADetailContaerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields passed to it at that moment,
   * so a field must be assigned before any factory that takes it, for example serviceManager
   * before baseDynamicRepositoryProvider. Moving a line up would capture null and fail on the
   * first get. The presenter itself is not built here; that waits until inject first asks for it.
   */
  private void initialize(final QADetailContaerPresenterModule qADetailContaerPresenterModuleParam, final AppComponent appComponentParam) {
    this.provideContractViewProvider = QADetailContaerPresenterModule_ProvideContractViewFactory.create(qADetailContaerPresenterModuleParam);
    this.Application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManager);
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(Application);
    this.qaclient = new com_evratix_thinksnsplus_base_AppComponent_qaclient(appComponentParam);
    this.qARepositoryProvider = QARepository_Factory.create(qaclient);
    // DoubleCheck caches the first result of the wrapped factory with double-checked locking, so
    // for this component the five dependency providers are each asked only once, when the
    // presenter is first built.
    this.qADetailContanerPresenterProvider = DoubleCheck.provider(QADetailContanerPresenter_Factory.create(provideContractViewProvider, Application, baseDynamicRepositoryProvider, dynamicDetailBeanGreenDaoProvider, qARepositoryProvider));
  }

  @Override
  public void inject(QADetailActivity qaDetailActivity) {
    injectQADetailActivity(qaDetailActivity);
  }

  /**
   * Sets the presenter field declared in BaseActivity; get builds the presenter on the first
   * injection and returns the cached one afterwards. The instance is returned only so callers may
   * chain or ignore it.
   */
  @CanIgnoreReturnValue
  private QADetailActivity injectQADetailActivity(QADetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, qADetailContanerPresenterProvider.get());
    return instance;
  }

  /**
   * Collects both required inputs: each setter throws NullPointerException on a null argument, and
   * build throws IllegalStateException if either setter was never called.
   */
  public static final class Builder {
    private QADetailContaerPresenterModule qADetailContaerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qADetailContaerPresenterModule(QADetailContaerPresenterModule qADetailContaerPresenterModule) {
      this.qADetailContaerPresenterModule = Preconditions.checkNotNull(qADetailContaerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QADetailConaterComponent build() {
      Preconditions.checkBuilderRequirement(qADetailContaerPresenterModule, QADetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQADetailConaterComponent(qADetailContaerPresenterModule, appComponent);
    }
  }

  /**
   * Reads the Application from the AppComponent on every get, with no caching, and throws
   * NullPointerException if that method returns null.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same pattern for the QAClient: delegates each get to the AppComponent and rejects a null
   * result.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_qaclient implements Provider<QAClient> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_qaclient(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public QAClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.qaclient());
    }
  }

  /**
   * Same pattern for the ServiceManager, which BaseDynamicRepository_Factory receives in
   * initialize.
   */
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
