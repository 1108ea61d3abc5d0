/*
 * Wires the account binding screen: the builder collects the screen's module and the app-wide
 * AppComponent, and inject gives the activity a freshly built presenter. The presenter is
 * constructed with the module's view first, and its fields are filled in from AppComponent only
 * afterwards, so its constructor runs before mContext or the dynamic repository are set.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the account binding screen: each inject builds a new presenter on the module's view.
 */
@DaggerGenerated
public final class DaggerAccountBindComponent implements AccountBindComponent {
  private final AccountBindPresenterModule accountBindPresenterModule;

  private final AppComponent appComponent;

  private DaggerAccountBindComponent(AccountBindPresenterModule accountBindPresenterModuleParam, AppComponent appComponentParam) {
    this.accountBindPresenterModule = accountBindPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AccountBindPresenter accountBindPresenter() {
    // Builds a new presenter on every call and caches nothing, so injecting twice gives two
    // presenters.
    AccountBindPresenter instance = new AccountBindPresenter(Preconditions.checkNotNullFromProvides(accountBindPresenterModule.provideAccountBindContractView()));
    // checkNotNullFromComponent fails at injection time if AppComponent returns null for the
    // application or for the service manager.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // Each presenter gets its own BaseDynamicRepository over the shared service manager.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(AccountBindActivity accountBindActivity) {
    BaseActivity_MembersInjector.injectMPresenter(accountBindActivity, accountBindPresenter());
  }

  public static final class Builder {
    private AccountBindPresenterModule accountBindPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder accountBindPresenterModule(AccountBindPresenterModule accountBindPresenterModule) {
      // A null argument is rejected here, at the setter, rather than at build.
      this.accountBindPresenterModule = Preconditions.checkNotNull(accountBindPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountBindComponent build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(accountBindPresenterModule, AccountBindPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountBindComponent(accountBindPresenterModule, appComponent);
    }
  }
}
