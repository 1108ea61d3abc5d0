/*
 * Completes an existing CreateActivitiesPresenter by setting four injected values and making one
 * setup call, in the same order the presenter factory and the create component use. The static
 * injectUpLoadRepository and injectActivitiesRepository helpers are the one place the two
 * module-specific fields are written. The factory and DaggerCreateActivitiesComponent call these
 * helpers directly, while injectMembers calls them after the base-class steps.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateActivitiesPresenter_MembersInjector
                   implements MembersInjector<CreateActivitiesPresenter> {
        private final Provider<Application> contextProvider;

        private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

        /**
         * These two fields keep the m-prefixed parameter names, unlike the base-class providers
         * above; only the naming differs, and they are used the same way.
         */
        private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

        private final Provider<ActivitiesRepository> mActivitiesRepositoryProvider;

        public CreateActivitiesPresenter_MembersInjector(
                Provider<Application> mContextProvider,
                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                Provider<UpLoadRepository> mUpLoadRepositoryProvider,
                Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
            this.contextProvider = mContextProvider;
            this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
            this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
            this.mActivitiesRepositoryProvider = mActivitiesRepositoryProvider;
          }

        @Override
        public void injectMembers(CreateActivitiesPresenter instance) {
          // Base-class members go first: BasePresenter's context and setup, then
          // AppBasePresenter's dynamic repository, then this class's own fields.
          BasePresenter_MembersInjector.injectMContext(
              instance, contextProvider.get());
          BasePresenter_MembersInjector.injectSetup(instance);
          AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
              instance, baseDynamicRepositoryProvider.get());
          // Each provider's get() is called once per injectMembers call, so a provider that builds
          // new objects gives each injected presenter its own repository.
          injectUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
          injectActivitiesRepository(instance, mActivitiesRepositoryProvider.get());
        }

        /**
         * The return type is MembersInjector rather than this class, so callers only see
         * injectMembers.
         */
        public static MembersInjector<CreateActivitiesPresenter> create(
                Provider<Application> mContextProvider,
                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                Provider<UpLoadRepository> mUpLoadRepositoryProvider,
                Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
              return new CreateActivitiesPresenter_MembersInjector(
                      mContextProvider,
                      mBaseDynamicRepositoryProvider,
                      mUpLoadRepositoryProvider,
                      mActivitiesRepositoryProvider);
          }

        /**
         * Proxies {@link CreateActivitiesPresenter#mUpLoadRepository}.
         *
         */
          @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesPresenter.mUpLoadRepository")
          public static void injectUpLoadRepository(
                CreateActivitiesPresenter instance, UpLoadRepository proxyValue) {
              // A direct write to a field of the presenter; a null proxyValue is stored unchecked.
              instance.mUpLoadRepository = proxyValue;
          }

        /**
         * Proxies {@link CreateActivitiesPresenter#mActivitiesRepository}.
         *
         */
          @InjectedFieldSignature("com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesPresenter.mActivitiesRepository")
          public static void injectActivitiesRepository(
                CreateActivitiesPresenter instance, ActivitiesRepository proxyValue) {
              // The same direct write for the activities repository, which runs after the upload
              // repository in the factory, the members injector and the create component alike.
              instance.mActivitiesRepository = proxyValue;
          }
    }
