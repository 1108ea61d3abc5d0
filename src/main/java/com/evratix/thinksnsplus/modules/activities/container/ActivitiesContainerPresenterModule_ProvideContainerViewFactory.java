/*
 * Supplies the ContainerView to the dependency graph by asking the module instance it wraps. Each
 * get() call goes straight to the module's provideContainerView and rejects a null result, so any
 * caching depends on whoever wraps this factory.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 内嵌容器组件提供contract
 *
 */
@DaggerGenerated
public final class ActivitiesContainerPresenterModule_ProvideContainerViewFactory
                   implements Factory<ActivitiesMainContract.ContainerView> {
        private final ActivitiesContainerPresenterModule module;

        public ActivitiesContainerPresenterModule_ProvideContainerViewFactory(
                ActivitiesContainerPresenterModule module) {
            this.module = module;
          }

        @Override
        public ActivitiesMainContract.ContainerView get() {
            return proxyProvideContainerView(module);
          }

        public static ActivitiesContainerPresenterModule_ProvideContainerViewFactory create(
          ActivitiesContainerPresenterModule module) {
              return new ActivitiesContainerPresenterModule_ProvideContainerViewFactory(module);
          }

        /** Proxies {@link ActivitiesContainerPresenterModule#provideContainerView()}. */
          public static ActivitiesMainContract.ContainerView proxyProvideContainerView(
                ActivitiesContainerPresenterModule instance) {
              // checkNotNullFromProvides throws if the module returns null, so a missing view
              // fails while the graph is being built rather than later inside the presenter.
              return Preconditions.checkNotNullFromProvides(instance.provideContainerView());
          }
    }
