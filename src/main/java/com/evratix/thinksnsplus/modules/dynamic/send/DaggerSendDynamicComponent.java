/*
 * Wires the send screen: the builder collects the presenter module and the shared AppComponent.
 * Each inject call then constructs a fresh presenter, fills in its context, setup and two
 * repositories, and hands it to the activity. Nothing is cached between inject calls.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the send screen's presenter for each inject: the view from the module, the application
 * and the repositories from the shared AppComponent (context, setup, then the repositories).
 */
@DaggerGenerated
public final class DaggerSendDynamicComponent implements SendDynamicComponent {
    private final SendDynamicPresenterModule module;
    private final AppComponent appComponent;

    private DaggerSendDynamicComponent(SendDynamicPresenterModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SendDynamicActivity activity) {
        // A new presenter and new repository instances are made on every inject, so two injects
        // never share them.
        SendDynamicPresenter presenter = new SendDynamicPresenter(module.provideSendDynamicContractView());
        BasePresenter_MembersInjector.injectMContext(presenter,
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetup(presenter);
        // Both repositories are built on the same service manager from AppComponent.
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
                new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        // Assigned straight to the package-visible field, which is possible because the presenter
        // lives in this package.
        presenter.mUpLoadRepository = new UpLoadRepository(appComponent.serviceManager());
        // This comes last, so the activity only sees the presenter after all its fields are
        // filled.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private SendDynamicPresenterModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder sendDynamicPresenterModule(SendDynamicPresenterModule module) {
            // Passing null throws at once, at the setter, rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SendDynamicComponent build() {
            // Throws IllegalStateException if either setter was never called, so both are required
            // before build.
            Preconditions.checkBuilderRequirement(module, SendDynamicPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSendDynamicComponent(module, appComponent);
        }
    }
}
