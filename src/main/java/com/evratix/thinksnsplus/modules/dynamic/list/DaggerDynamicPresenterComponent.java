/*
 * Wires a DynamicPresenter into DynamicFragment. The view comes from DynamicPresenterModule; the
 * Application and the service manager come from AppComponent. The first inject builds the
 * presenter and keeps it, and later injects on the same component hand over that same instance.
 * The Builder needs both parts before build() succeeds.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds one DynamicFragment's presenter: the view from the module, the application and the
 * dynamic repository from the shared AppComponent, in the order the generated components use
 * (context, setup, then the repository).
 */
@DaggerGenerated
public final class DaggerDynamicPresenterComponent implements DynamicPresenterComponent {
    private final DynamicPresenterModule module;
    private final AppComponent appComponent;
    /**
     * Null until the first inject; after that this one instance is reused.
     */
    private DynamicPresenter presenter;

    private DaggerDynamicPresenterComponent(DynamicPresenterModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DynamicFragment fragment) {
        // Only the first call builds and sets up the presenter. Later calls keep the view from the
        // module, whichever fragment is passed in.
        if (presenter == null) {
            presenter = new DynamicPresenter(module.provideDynamicContractView());
            // Throws NullPointerException if AppComponent gives a null Application.
            BasePresenter_MembersInjector.injectMContext(presenter,
                    Preconditions.checkNotNullFromComponent(appComponent.Application()));
            // Runs the presenter's injected setup method after the context is set.
            BasePresenter_MembersInjector.injectSetup(presenter);
            // A new repository around the shared service manager, made once per cached presenter.
            AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, new BaseDynamicRepository(
                    Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        }
        // Set on every call, even when the presenter was built earlier.
        fragment.mDynamicPresenter = presenter;
    }

    public static final class Builder {
        private DynamicPresenterModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder dynamicPresenterModule(DynamicPresenterModule module) {
            // Throws at once on a null argument.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when either part was never set.
         */
        public DynamicPresenterComponent build() {
            Preconditions.checkBuilderRequirement(module, DynamicPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDynamicPresenterComponent(module, appComponent);
        }
    }
}
