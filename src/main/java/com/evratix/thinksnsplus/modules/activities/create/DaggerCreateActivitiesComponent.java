/*
 * Injects a presenter into CreateActivitiesActivity without holding any providers. It keeps only
 * the module and the AppComponent, and builds the presenter and its three repositories with plain
 * constructor calls each time inject runs. Each repository gets its own ServiceManager lookup.
 * Member injection follows the same order as CreateActivitiesPresenter_Factory and calls its
 * static newInstance and the members injector's static helpers directly. The Builder insists on
 * both the module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateActivitiesComponent implements CreateActivitiesComponent {
      private final CreateActivitiesPresenterModule createActivitiesPresenterModule;
      private final AppComponent appComponent;

      /**
       * Builds a new ActivitiesRepository on every call with no caching, so each injected
       * presenter gets its own instance.
       */
      private ActivitiesRepository activitiesRepository() {
          return new ActivitiesRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        }

      private BaseDynamicRepository baseDynamicRepository() {
          return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        }

        public static Builder builder() {
          return new Builder();
        }

      /**
       * Reads the view from the module through the factory's static proxy, so a null view throws
       * before the presenter is constructed; the new presenter then goes to member injection.
       */
      private CreateActivitiesPresenter createActivitiesPresenter() {
          return injectCreateActivitiesPresenter(CreateActivitiesPresenter_Factory.newInstance(
                  CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory
                          .proxyProvideContractView(createActivitiesPresenterModule)));
        }

        @CanIgnoreReturnValue
        private CreateActivitiesActivity injectCreateActivitiesActivity(CreateActivitiesActivity instance) {
            // Each inject call builds a new presenter and new repositories, so no instance is
            // shared between two injected activities.
            BaseActivity_MembersInjector.injectMPresenter(instance, createActivitiesPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private CreateActivitiesPresenter injectCreateActivitiesPresenter(CreateActivitiesPresenter instance) {
            // checkNotNullFromComponent throws if the AppComponent returns a null Application.
            BasePresenter_MembersInjector.injectMContext(
                    instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
            // Setup runs between the context and the repositories, the same order as the factory
            // and the members injector.
            BasePresenter_MembersInjector.injectSetup(instance);
            AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
            CreateActivitiesPresenter_MembersInjector.injectUpLoadRepository(instance, upLoadRepository());
            CreateActivitiesPresenter_MembersInjector.injectActivitiesRepository(instance, activitiesRepository());
            return instance;
        }

      /**
       * UpLoadRepository is built the same way, from its own ServiceManager lookup.
       */
      private UpLoadRepository upLoadRepository() {
          return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        }

        @Override
        public void inject(CreateActivitiesActivity activity) {
          injectCreateActivitiesActivity(activity);
        }

      private DaggerCreateActivitiesComponent(
              CreateActivitiesPresenterModule createActivitiesPresenterModuleParam,
              AppComponent appComponentParam) {
          // The fields are stored unchecked because the Builder has already rejected nulls.
          this.createActivitiesPresenterModule = createActivitiesPresenterModuleParam;
          this.appComponent = appComponentParam;
        }

        public static final class Builder {
            private CreateActivitiesPresenterModule module;

            private AppComponent appComponent;

            private Builder() {}

            public CreateActivitiesComponent build() {
              // build() throws if either setter was never called, and the setters themselves
              // reject null.
              Preconditions.checkBuilderRequirement(module, CreateActivitiesPresenterModule.class);
              Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
              return new DaggerCreateActivitiesComponent(module, appComponent);
            }

            public Builder setModule(CreateActivitiesPresenterModule module) {
              this.module = Preconditions.checkNotNull(module);
              return this;
            }

            public Builder setAppComponent(AppComponent appComponent) {
              this.appComponent = Preconditions.checkNotNull(appComponent);
              return this;
            }
        }
    }
