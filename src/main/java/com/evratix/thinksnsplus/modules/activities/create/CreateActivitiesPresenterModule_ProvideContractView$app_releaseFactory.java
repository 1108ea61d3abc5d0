/*
 * Supplies the CreateActivitiesContract.View held by the module it wraps. get() and the static
 * proxyProvideContractView both call the module's provideContractView$app_release, so code that
 * skips the factory object, as the create component does, gets the same null-checked result.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory
                   implements Factory<CreateActivitiesContract.View> {
        /**
         * The module is stored as given with no null check, so a null module fails only when get()
         * is called.
         */
        private final CreateActivitiesPresenterModule module;

        public CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory(
                CreateActivitiesPresenterModule module) {
            this.module = module;
          }

        @Override
        public CreateActivitiesContract.View get() {
            return proxyProvideContractView(module);
          }

        public static CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory create(
          CreateActivitiesPresenterModule module) {
              return new CreateActivitiesPresenterModule_ProvideContractView$app_releaseFactory(
                      module);
          }

        /**
         * Proxies {@link CreateActivitiesPresenterModule#provideContractView$app_release()}.
         *
         */
          public static CreateActivitiesContract.View proxyProvideContractView(
                CreateActivitiesPresenterModule instance) {
              // A null view from the module throws here rather than reaching the presenter's
              // constructor.
              return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
          }
    }
