/*
 * Builds the object graph that gives a QATopicDetailActivity its presenter. A Builder collects the
 * presenter module and an AppComponent, build() checks both and passes them to the constructor,
 * whose initialize wires each provider after the ones it is fed from. inject then takes the
 * presenter from the memoizing provider and stores it in the activity through
 * BaseActivity_MembersInjector. Application and ServiceManager come from the AppComponent through
 * the two small Provider adapters at the end of the class.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQATopicDetailConaterComponent implements QATopicDetailConaterComponent {
  /**
   * Set once in initialize and nowhere else; initialize runs from the constructor, so every
   * provider exists before inject can be called.
   */
  private Provider<QATopicDetailContanerContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private Provider<QATopicDetailContanerPresenter> presenterProvider;

  private DaggerQATopicDetailConaterComponent(
      QATopicDetailContaerPresenterModule qATopicDetailContaerPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(qATopicDetailContaerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider objects passed to it. So
   * serviceManagerProvider must be set before the repository factory, and applicationProvider
   * before both DAO factories; swapping them would capture fields that are still null.
   */
  private void initialize(
      final QATopicDetailContaerPresenterModule qATopicDetailContaerPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider =
        QATopicDetailContaerPresenterModule_ProvideContractViewFactory.create(
            qATopicDetailContaerPresenterModuleParam);
    // Asks appComponentParam for the Application on each get(), without caching.
    this.applicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.qaTopicListBeanGreenDaoProvider =
        QATopicListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    // Only the presenter provider goes through DoubleCheck.provider; the repository and DAO providers
    // above are used as they are.
    this.presenterProvider =
        DoubleCheck.provider(
            QATopicDetailContanerPresenter_Factory.create(
                contractViewProvider,
                applicationProvider,
                dynamicRepositoryProvider,
                qaTopicListBeanGreenDaoProvider,
                dynamicDetailBeanGreenDaoProvider));
  }

  /**
   * Because presenterProvider is memoized, every inject on one component sets the same presenter.
   * The repository and DAOs are made only once, when that presenter is first built.
   */
  @Override
  public void inject(QATopicDetailActivity activity) {
    injectQATopicDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private QATopicDetailActivity injectQATopicDetailActivity(
      QATopicDetailActivity instance) {
    // The first get() runs the presenter factory, which calls get() on the view, Application,
    // repository and DAO providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException; build rejects any input that was
   * never set.
   */
  public static final class Builder {
    private QATopicDetailContaerPresenterModule qATopicDetailContaerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public QATopicDetailConaterComponent build() {
      // Throws IllegalStateException naming the missing class, so a half-built component cannot
      // exist.
      Preconditions.checkBuilderRequirement(qATopicDetailContaerPresenterModule, QATopicDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQATopicDetailConaterComponent(qATopicDetailContaerPresenterModule, appComponent);
    }

    public Builder qATopicDetailContaerPresenterModule(
        QATopicDetailContaerPresenterModule qATopicDetailContaerPresenterModule) {
      this.qATopicDetailContaerPresenterModule = Preconditions.checkNotNull(qATopicDetailContaerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A null Application from the AppComponent becomes a NullPointerException here rather than
   * reaching the DAOs or presenter.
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
   * Same pattern for ServiceManager, which only BaseDynamicRepository_Factory consumes.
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
