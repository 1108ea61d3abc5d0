/*
 * Wires the dependencies for the received-answer list fragment. The builder collects a presenter
 * module and the app-level AppComponent, and initialize chains the providers from those two
 * inputs. The list view comes from the module, the Application and ServiceManager come from
 * AppComponent, and a BaseDynamicRepository is built from the ServiceManager. All of these feed
 * QARecieveAnswerListPresenter_Factory, which is wrapped in DoubleCheck. Both builder inputs must
 * be set before build, and every provider field stays null until initialize has run.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @Describe 收到的回答
 */
@DaggerGenerated
public final class DaggerQARecieveAnswerListComponent implements QARecieveAnswerListComponent {
  /**
   * Set once in initialize, and read only through the presenter factory; the view comes from the
   * presenter module, not from the fragment being injected.
   */
  private Provider<QARecieveAnswerListContract.View> listViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * A plain factory, so each get would build a new repository, but it is only pulled when the
   * memoized presenter is first created.
   */
  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<QARecieveAnswerListPresenter> presenterProvider;

  private DaggerQARecieveAnswerListComponent(
      QARecieveAnswerListPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    // Runs inside the constructor, so every provider is assigned before build hands the component
    // out and before any inject call.
    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final QARecieveAnswerListPresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    // Assignment order matters: the repository provider wraps serviceManagerProvider, and the
    // presenter provider wraps three providers, so each must already be non-null when it is passed
    // on.
    this.listViewProvider = QARecieveAnswerListPresenterModule_ProvideListViewFactory.create(presenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // the presenter is created once and reused for every injection
    this.presenterProvider = DoubleCheck.provider(QARecieveAnswerListPresenter_Factory.create(listViewProvider, applicationProvider, dynamicRepositoryProvider));
  }

  @Override
  public void inject(QARecieveAnswerListFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  private QARecieveAnswerListFragment injectFragment(QARecieveAnswerListFragment instance) {
    // The first call builds the presenter through the whole provider chain; later calls overwrite
    // the fragment's field with that same object.
    QARecieveAnswerListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QARecieveAnswerListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(QARecieveAnswerListPresenterModule presenterModule) {
      // A null module fails here with NullPointerException, so the error points at the caller
      // instead of surfacing later in build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QARecieveAnswerListComponent build() {
      // If a setter was never called, the field is still null and this throws
      // IllegalStateException naming the class; neither input has a default.
      Preconditions.checkBuilderRequirement(presenterModule, QARecieveAnswerListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQARecieveAnswerListComponent(presenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider; the parent component is asked again on every
   * get, not once at construction.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Preconditions.checkNotNullFromComponent rejects a null Application from the parent component, so a missing binding
      // fails at injection time.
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
      // A null ServiceManager fails here, when the repository is first built for the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
