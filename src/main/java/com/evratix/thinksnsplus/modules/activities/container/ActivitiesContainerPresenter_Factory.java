/*
 * Builds a fully wired ActivitiesContainerPresenter. get() constructs it with the view from one
 * provider, then fills the injected members in a fixed order: application context, the setup hook,
 * the dynamic repository, then the activities repository. Each get() call produces a new presenter
 * and draws a value from every provider, and the component that owns this factory decides whether
 * the result is shared. The member steps mirror
 * ActivitiesContainerPresenter_MembersInjector.injectMembers, so a new injected field has to be
 * added in both places.
 */
package com.evratix.thinksnsplus.modules.activities.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivitiesContainerPresenter_Factory
                   implements Factory<ActivitiesContainerPresenter> {
        private final Provider<ActivitiesMainContract.ContainerView> containerViewProvider;

        private final Provider<Application> contextProvider;

        private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

        private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

        public ActivitiesContainerPresenter_Factory(
                Provider<ActivitiesMainContract.ContainerView> rootContainerViewProvider,
                Provider<Application> mContextProvider,
                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
            this.containerViewProvider = rootContainerViewProvider;
            this.contextProvider = mContextProvider;
            this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
            this.activitiesRepositoryProvider = mActivitiesRepositoryProvider;
          }

        @Override
        public ActivitiesContainerPresenter get() {
            // The view is the only constructor argument; the context and both repositories are
            // still unset while the constructor runs.
            ActivitiesContainerPresenter instance =
                    newInstance(containerViewProvider.get());
            BasePresenter_MembersInjector.injectMContext(
                    instance, contextProvider.get());
            // injectSetup runs after the context is set and before either repository is, so
            // whatever it does can see mContext but not the repositories.
            BasePresenter_MembersInjector.injectSetup(instance);
            AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
                    instance, baseDynamicRepositoryProvider.get());
            // The last step writes the activities repository straight into the presenter's field
            // through the members injector's static helper.
            ActivitiesContainerPresenter_MembersInjector.injectActivitiesRepository(
                    instance, activitiesRepositoryProvider.get());
            return instance;
          }

        public static ActivitiesContainerPresenter_Factory create(
            Provider<ActivitiesMainContract.ContainerView> rootContainerViewProvider,
                Provider<Application> mContextProvider,
                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
              return new ActivitiesContainerPresenter_Factory(
                      rootContainerViewProvider,
                      mContextProvider,
                      mBaseDynamicRepositoryProvider,
                      mActivitiesRepositoryProvider);
          }

        /** Proxies {@link ActivitiesContainerPresenter#ActivitiesContainerPresenter(ActivitiesMainContract.ContainerView)}. */
          public static ActivitiesContainerPresenter newInstance(
                ActivitiesMainContract.ContainerView rootContainerView) {
              return new ActivitiesContainerPresenter(rootContainerView);
          }
    }
