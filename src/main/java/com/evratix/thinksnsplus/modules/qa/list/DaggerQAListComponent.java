/*
 * Builds the object graph for the question list screen: the Builder takes a list presenter module
 * and an AppComponent, initialize wires the providers, and inject sets the fragment's presenter
 * field. Application, ServiceManager and QAClient come from the AppComponent through nested
 * adapters and feed the repository factories. Those factories and the module's list view feed the
 * presenter factory. DoubleCheck makes one presenter per component instance, shared by every
 * fragment this component injects.
 */
package com.evratix.thinksnsplus.modules.qa.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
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
public final class DaggerQAListComponent implements QAListComponent {
  private Provider<Application> Application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<QAClient> qaclient;

  private Provider<QARepository> qARepositoryProvider;

  /**
   * Memoized, so the first get builds the list presenter and every later get returns that same
   * object.
   */
  private Provider<QAListPresenter> qAListPresenterProvider;

  private Provider<QAListContract.View> provideListViewProvider;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private DaggerQAListComponent(QAListPresenterModule qAListPresenterModuleParam, AppComponent appComponentParam) {

    initialize(qAListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are now, so serviceManager and qaclient
   * must be set before the repository factories that take them, and all four inputs before the
   * presenter factory. Reordering would capture null and fail on the first get.
   */
  private void initialize(final QAListPresenterModule qAListPresenterModuleParam, final AppComponent appComponentParam) {
    this.provideListViewProvider = QAListPresenterModule_ProvideListViewFactory.create(qAListPresenterModuleParam);
    this.Application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManager);
    this.qaclient = new com_evratix_thinksnsplus_base_AppComponent_qaclient(appComponentParam);
    this.qARepositoryProvider = QARepository_Factory.create(qaclient);
    // Unlike the detail graph, no DAO is passed; the presenter gets only the view, the Application
    // and the two repositories.
    this.qAListPresenterProvider = DoubleCheck.provider(QAListPresenter_Factory.create(provideListViewProvider, Application, baseDynamicRepositoryProvider, qARepositoryProvider));
  }

  @Override
  public void inject(QAListFragment qaListFragment) {
    injectQAListFragment(qaListFragment);
  }

  /**
   * Writes the fragment's own mQAListPresenter field; get builds the presenter on the first call
   * and returns the cached one afterwards.
   */
  @CanIgnoreReturnValue
  private QAListFragment injectQAListFragment(QAListFragment instance) {
    QAListFragment_MembersInjector.injectMQAListPresenter(instance, qAListPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null; build throws IllegalStateException if either input
   * was never supplied.
   */
  public static final class Builder {
    private QAListPresenterModule qAListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qAListPresenterModule(QAListPresenterModule qAListPresenterModule) {
      this.qAListPresenterModule = Preconditions.checkNotNull(qAListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QAListComponent build() {
      Preconditions.checkBuilderRequirement(qAListPresenterModule, QAListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQAListComponent(qAListPresenterModule, appComponent);
    }
  }

  /**
   * Asks the AppComponent on every get, without caching, and throws NullPointerException if it
   * returns null.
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
   * Same pattern for the QAClient used by QARepository_Factory.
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
   * Same pattern for the ServiceManager used by BaseDynamicRepository_Factory.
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
