/*
 * Wires a PublishChapterActivity to its presenter. The Builder collects a
 * PublishChapterPresenterModule and an AppComponent, and build() fails when either is missing.
 * inject() creates a new PublishChapterPresenter from the view the module holds, gives it a
 * context, runs its setup and attaches two repositories, then stores it in the activity's
 * mPresenter field. Nothing is cached, so each inject call creates a new presenter and two new
 * repositories, and each repository wraps the app component's service manager.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPublishChapterComponent implements PublishChapterComponent {
    private final PublishChapterPresenterModule presenterModule;

    private final AppComponent appComponent;

    private DaggerPublishChapterComponent(PublishChapterPresenterModule presenterModuleParam, AppComponent appComponentParam) {
        this.presenterModule = presenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PublishChapterActivity activity) {
        injectPublishChapterActivity(activity);
    }

    @CanIgnoreReturnValue
    private PublishChapterActivity injectPublishChapterActivity(PublishChapterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, providePublishChapterPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private PublishChapterPresenter injectPublishChapterPresenter(PublishChapterPresenter instance) {
        // Order matters: the context comes first and must be non-null or checkNotNullFromComponent
        // throws; setup then runs with that context, and the repositories are attached after it.
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, providesDynamicRepositoryProvider());
        PublishChapterPresenter_MembersInjector.injectKownledgeRepository(instance, provideKownledgeRepositoryProvider());
        return instance;
    }

    private PublishChapterPresenter providePublishChapterPresenter() {
        // The view given to the presenter's constructor is whatever the module holds, which here
        // is the activity's container fragment.
        return injectPublishChapterPresenter(PublishChapterPresenter_Factory.newPresenter(PublishChapterPresenterModule_ProvideFeedBackContractViewFactory.provideFeedBackContractView(presenterModule)));
    }

    private BaseDynamicRepository providesDynamicRepositoryProvider() {
        // Each call builds a new repository; no scope shares one between the presenter's
        // dependencies.
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    private KownledgeRepository provideKownledgeRepositoryProvider() {
        return new KownledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    public static final class Builder {
        private PublishChapterPresenterModule presenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(PublishChapterPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Missing values are caught here, not in the setters, so skipping a setter throws
         * IllegalStateException at build time, while passing null to a setter throws
         * NullPointerException at once.
         */
        public PublishChapterComponent build() {
            Preconditions.checkBuilderRequirement(presenterModule, PublishChapterPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPublishChapterComponent(presenterModule, appComponent);
        }
    }
}
