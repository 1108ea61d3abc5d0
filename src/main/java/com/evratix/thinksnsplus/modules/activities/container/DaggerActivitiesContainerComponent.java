/*
 * Wires the activities container screen: it builds a provider chain once in initialize, then
 * injects the presenter into ActivitiesActivity on request. Values from the app-wide AppComponent,
 * the Application and the ServiceManager, are adapted into providers by the two nested classes.
 * The ServiceManager provider feeds both repository factories, and all of these plus the module's
 * view feed the presenter factory. The Builder requires both the module and the AppComponent
 * before build() will create an instance.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerActivitiesContainerComponent implements ActivitiesContainerComponent {
        /**
         * Each of these is assigned once by initialize from the constructor, and nothing else
         * writes them.
         */
        private Provider<ActivitiesMainContract.ContainerView> containerViewProvider;
        private Provider<Application> contextProvider;
        private Provider<ServiceManager> serviceManagerProvider;
        private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
        private Provider<ActivitiesRepository> activitiesRepositoryProvider;
        private Provider<ActivitiesContainerPresenter> presenterProvider;

      private DaggerActivitiesContainerComponent(
              ActivitiesContainerPresenterModule activitiesContainerPresenterModuleParam,
              AppComponent appComponentParam) {
          initialize(activitiesContainerPresenterModuleParam, appComponentParam);
        }

        public static Builder builder() {
          return new Builder();
        }

        private void initialize(final ActivitiesContainerPresenterModule activitiesContainerPresenterModuleParam,
                final AppComponent appComponentParam) {
            // Order matters: each provider is created before any provider that takes it as an
            // argument, for example serviceManagerProvider before the two repository factories.
            this.containerViewProvider =
                    ActivitiesContainerPresenterModule_ProvideContainerViewFactory.create(
                            activitiesContainerPresenterModuleParam);
            this.contextProvider =
                    new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
            this.serviceManagerProvider =
                    new com_evratix_thinksnsplus_base_AppComponent_serviceManager(
                            appComponentParam);
            // The repository factories are not wrapped in DoubleCheck here, so any reuse of a
            // repository instance depends on their own factories; both share the one
            // ServiceManager provider.
            this.baseDynamicRepositoryProvider =
                    BaseDynamicRepository_Factory.create(serviceManagerProvider);
            this.activitiesRepositoryProvider =
                    ActivitiesRepository_Factory.create(serviceManagerProvider);
            // DoubleCheck.provider keeps the first presenter built, so every later inject call on
            // this component receives that same instance; the context and repositories are drawn
            // only for that first build.
            this.presenterProvider =
                    DoubleCheck.provider(
                            ActivitiesContainerPresenter_Factory.create(
                                    containerViewProvider,
                                    contextProvider,
                                    baseDynamicRepositoryProvider,
                                    activitiesRepositoryProvider));
        }

        @CanIgnoreReturnValue
        private ActivitiesActivity injectActivitiesActivity(ActivitiesActivity instance) {
            // Hands the cached presenter to the activity's mPresenter through the base activity's
            // members injector, so two injected activities would share one presenter.
            BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
            return instance;
        }

        @Override
        public void inject(ActivitiesActivity activity) {
          injectActivitiesActivity(activity);
        }

        public static final class Builder {
            private ActivitiesContainerPresenterModule module;

            private AppComponent appComponent;

            private Builder() {}

            public ActivitiesContainerComponent build() {
              // checkBuilderRequirement throws IllegalStateException naming the missing class if
              // setModule or setAppComponent was never called.
              Preconditions.checkBuilderRequirement(module, ActivitiesContainerPresenterModule.class);
              Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
              return new DaggerActivitiesContainerComponent(module, appComponent);
            }

            public Builder setModule(ActivitiesContainerPresenterModule module) {
              // Null is rejected here with a NullPointerException, so a builder field is either
              // unset or non-null.
              this.module = Preconditions.checkNotNull(module);
              return this;
            }

            public Builder setAppComponent(AppComponent appComponent) {
              this.appComponent = Preconditions.checkNotNull(appComponent);
              return this;
            }
        }

        /**
         * Adapts AppComponent.Application() into a Provider; the call is made on every get(), not
         * once, and a null return throws.
         */
        public static final class com_evratix_thinksnsplus_base_AppComponent_Application
                               implements Provider<Application> {
            private final AppComponent appComponent;

            public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
              this.appComponent = appComponent;
            }

            @Override
            public Application get() {
              return Preconditions.checkNotNullFromComponent(appComponent.Application());
            }
          }

        public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
                               implements Provider<ServiceManager> {
            private final AppComponent appComponent;

            public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
              this.appComponent = appComponent;
            }

            @Override
            public ServiceManager get() {
              // The same adapter pattern for the ServiceManager; both repository factories receive
              // this single provider.
              return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
            }
          }
    }
