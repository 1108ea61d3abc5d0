/*
 * Creates a CreateActivitiesPresenter from five providers: the view goes to the constructor, and
 * the other four are injected afterwards in the order context, setup hook, dynamic repository,
 * upload repository, activities repository. Each get() builds a new presenter and draws one value
 * from every provider. The sequence must stay in step with
 * CreateActivitiesPresenter_MembersInjector.injectMembers and with
 * DaggerCreateActivitiesComponent, which calls the same static helpers directly rather than going
 * through get().
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateActivitiesPresenter_Factory implements Factory<CreateActivitiesPresenter> {
        /**
         * Only rootViewProvider reaches the constructor; the other four feed member injection.
         */
        private final Provider<CreateActivitiesContract.View> rootViewProvider;
        private final Provider<Application> contextProvider;
        private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
        private final Provider<UpLoadRepository> upLoadRepositoryProvider;
        private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

      public CreateActivitiesPresenter_Factory(
            Provider<CreateActivitiesContract.View> rootViewProvider,
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UpLoadRepository> mUpLoadRepositoryProvider,
            Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
            this.rootViewProvider = rootViewProvider;
            this.contextProvider = mContextProvider;
            this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
            this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
            this.activitiesRepositoryProvider = mActivitiesRepositoryProvider;
          }

        @Override
        public CreateActivitiesPresenter get() {
            // Only the view is a constructor argument, so the context and repositories are still
            // unset while the constructor runs.
            CreateActivitiesPresenter instance = newInstance(rootViewProvider.get());
            BasePresenter_MembersInjector.injectMContext(
                    instance, contextProvider.get());
            // Runs after mContext is injected and before any repository is, so it can see the
            // context but not the repositories.
            BasePresenter_MembersInjector.injectSetup(instance);
            AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
                    instance, baseDynamicRepositoryProvider.get());
            // Both module-specific repository fields are set by static helpers on the members
            // injector, which write the fields directly.
            CreateActivitiesPresenter_MembersInjector.injectUpLoadRepository(
                    instance, upLoadRepositoryProvider.get());
            CreateActivitiesPresenter_MembersInjector.injectActivitiesRepository(
                    instance, activitiesRepositoryProvider.get());
            return instance;
          }

        public static CreateActivitiesPresenter_Factory create(
            Provider<CreateActivitiesContract.View> rootViewProvider,
                Provider<Application> mContextProvider,
                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                Provider<UpLoadRepository> mUpLoadRepositoryProvider,
                Provider<ActivitiesRepository> mActivitiesRepositoryProvider) {
              return new CreateActivitiesPresenter_Factory(
                      rootViewProvider,
                      mContextProvider,
                      mBaseDynamicRepositoryProvider,
                      mUpLoadRepositoryProvider,
                      mActivitiesRepositoryProvider);
          }

        /**
         * Proxies {@link CreateActivitiesPresenter#CreateActivitiesPresenter(CreateActivitiesContract.View)}.
         *
         */
          public static CreateActivitiesPresenter newInstance(CreateActivitiesContract.View rootView) {
              // DaggerCreateActivitiesComponent also calls newInstance directly and then runs its
              // own member injection on the result.
              return new CreateActivitiesPresenter(rootView);
          }
    }
