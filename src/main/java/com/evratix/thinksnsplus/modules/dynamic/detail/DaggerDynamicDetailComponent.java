/*
 * Builds the dynamic detail screen's presenter and sets it on the activity. The view comes from
 * DynamicDetailPresenterModule; the Application and the service manager come from the AppComponent
 * it depends on. The Builder needs both parts before build() succeeds. Each inject call builds a
 * new presenter and a new repository.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the detail screen's presenter for each inject: the view from the module, the application
 * and the dynamic repository from the shared AppComponent (context, setup, then the repository).
 */
@DaggerGenerated
public final class DaggerDynamicDetailComponent implements DynamicDetailComponent {
    /**
     * Both parts are held for the component's lifetime and read again on every inject.
     */
    private final DynamicDetailPresenterModule module;
    private final AppComponent appComponent;

    private DaggerDynamicDetailComponent(DynamicDetailPresenterModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DynamicDetailActivity activity) {
        // A fresh presenter on every call; calling inject again replaces the activity's presenter
        // with a new one.
        DynamicDetailPresenter presenter = new DynamicDetailPresenter(module.provideDynamicDetailContractView());
        // checkNotNullFromComponent throws NullPointerException if AppComponent returns a null
        // Application, so a presenter is never set up without a context.
        BasePresenter_MembersInjector.injectMContext(presenter,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        // Calls the presenter's injected setup method after the context is set, so setup can
        // already use mContext.
        BasePresenter_MembersInjector.injectSetup(presenter);
        // A new BaseDynamicRepository wraps the shared service manager; no other presenter shares
        // this repository.
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
                new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        // The presenter is set on the activity last, so the activity only receives it once it is
        // fully wired.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private DynamicDetailPresenterModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder dynamicDetailPresenterModule(DynamicDetailPresenterModule module) {
            // Preconditions.checkNotNull throws at once on a null argument, so a null never
            // reaches build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when either setter was never
         * called.
         */
        public DynamicDetailComponent build() {
            Preconditions.checkBuilderRequirement(module, DynamicDetailPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDynamicDetailComponent(module, appComponent);
        }
    }
}
