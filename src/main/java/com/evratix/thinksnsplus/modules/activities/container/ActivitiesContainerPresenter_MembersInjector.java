/*
 * Fills the injected members of an ActivitiesContainerPresenter that already exists, for callers
 * that construct it themselves. injectMembers draws one value from each of the three providers and
 * applies them in the same order as ActivitiesContainerPresenter_Factory.get(). That factory also
 * calls the static injectActivitiesRepository helper here, so both paths share this one field
 * write.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesContainerPresenter_MembersInjector
                   implements MembersInjector<ActivitiesContainerPresenter> {
        private final Provider<Application> contextProvider;

        private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

        private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

        public ActivitiesContainerPresenter_MembersInjector(
                Provider<Application> mContextProvider,
                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
            this.contextProvider = mContextProvider;
            this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
            this.activitiesRepositoryProvider = mActivitiesRepositoryProvider;
          }

        @Override
        public void injectMembers(ActivitiesContainerPresenter instance) {
          BasePresenter_MembersInjector.injectMContext(
              instance, contextProvider.get());
          // The setup hook takes no provider value and runs between the context and the
          // repositories, matching the factory's order.
          BasePresenter_MembersInjector.injectSetup(instance);
          AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
              instance, baseDynamicRepositoryProvider.get());
          injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
        }

        /**
         * create only wraps the three providers; nothing is fetched until injectMembers runs.
         */
        public static MembersInjector<ActivitiesContainerPresenter> create(
                Provider<Application> mContextProvider,
                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
              return new ActivitiesContainerPresenter_MembersInjector(
                      mContextProvider,
                      mBaseDynamicRepositoryProvider,
                      mActivitiesRepositoryProvider);
          }

        /** Proxies {@link ActivitiesContainerPresenter#mActivitiesRepository}. */
          @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter.mActivitiesRepository")
          public static void injectActivitiesRepository(
                ActivitiesContainerPresenter instance, ActivitiesRepository proxyValue) {
              // A plain field write, so the field must be reachable from this class in the same
              // package; a null proxyValue is stored without any check.
              instance.mActivitiesRepository = proxyValue;
          }
    }
