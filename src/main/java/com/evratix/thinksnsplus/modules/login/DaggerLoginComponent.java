/*
 * Assembles the log-in presenter for LoginActivity, and the builder must get both the presenter
 * module and the app component. Each inject() makes a fresh LoginPresenter on the module's view,
 * fills in its context, and runs its setup. It gives the presenter a new dynamic repository over
 * the app's service manager, then sets it as the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the log-in screen: each inject builds a new presenter on the module's view.
 */
@DaggerGenerated
public final class DaggerLoginComponent implements LoginComponent {
  private final LoginPresenterModule loginPresenterModule;

  private final AppComponent appComponent;

  private DaggerLoginComponent(LoginPresenterModule loginPresenterModuleParam, AppComponent appComponentParam) {
    this.loginPresenterModule = loginPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginPresenter loginPresenter() {
    // Calls the constructor first, then injects the members. No instance is cached, so two inject
    // calls give two separate presenters.
    LoginPresenter instance = new LoginPresenter(Preconditions.checkNotNullFromProvides(loginPresenterModule.provideLoginContractView()));
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // Makes a new repository here for each presenter, built over the shared service manager.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Replaces the activity's presenter field with the newly built presenter.
    BaseActivity_MembersInjector.injectMPresenter(loginActivity, loginPresenter());
  }

  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      // Refuses null here at once, and build() then fails if either setter was never called.
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginPresenterModule, LoginPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginPresenterModule, appComponent);
    }
  }
}
