/*
 * Implements RegisterComponent by wiring RegisterPresenter by hand. The builder collects a
 * RegisterPresenterModule and the AppComponent and refuses to build without either. Each inject
 * call creates a fresh presenter on the module's view. The presenter then gets the application
 * context, its setup call and a new BaseDynamicRepository over the app's service manager, and is
 * set as the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the registration screen: each inject builds a new presenter on the module's view.
 */
@DaggerGenerated
public final class DaggerRegisterComponent implements RegisterComponent {
  private final RegisterPresenterModule registerPresenterModule;

  private final AppComponent appComponent;

  private DaggerRegisterComponent(RegisterPresenterModule registerPresenterModuleParam, AppComponent appComponentParam) {
    this.registerPresenterModule = registerPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RegisterPresenter registerPresenter() {
    // The view comes from provideRegisterContractView; checkNotNullFromProvides throws if that
    // returns null.
    RegisterPresenter instance = new RegisterPresenter(Preconditions.checkNotNullFromProvides(registerPresenterModule.provideRegisterContractView()));
    // Member injection runs after the constructor, so the constructor cannot yet use mContext.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // Each presenter gets its own BaseDynamicRepository rather than one shared through
    // AppComponent.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    BaseActivity_MembersInjector.injectMPresenter(registerActivity, registerPresenter());
  }

  public static final class Builder {
    private RegisterPresenterModule registerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder registerPresenterModule(RegisterPresenterModule registerPresenterModule) {
      // The setters reject null at once, so a bad argument fails at the call site rather than at
      // build.
      this.registerPresenterModule = Preconditions.checkNotNull(registerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RegisterComponent build() {
      // A missing module or AppComponent makes build throw here instead of failing later inside
      // registerPresenter.
      Preconditions.checkBuilderRequirement(registerPresenterModule, RegisterPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerPresenterModule, appComponent);
    }
  }
}
