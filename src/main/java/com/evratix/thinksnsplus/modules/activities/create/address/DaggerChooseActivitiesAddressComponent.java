/*
 * Wires ChooseActivitiesAddressActivity to a presenter without keeping any providers. Each inject
 * call builds a new presenter by asking the module for the view, then sets the application
 * context, runs setup and attaches a new BaseDynamicRepository built from the app component's
 * service manager. The Builder must receive both the presenter module and the app component before
 * build, and the component keeps both for every later injection.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerChooseActivitiesAddressComponent implements ChooseActivitiesAddressComponent {
  private final AppComponent appComponent;

  private final ChooseActivitiesAddressPresenterModule presenterModule;

  private DaggerChooseActivitiesAddressComponent(ChooseActivitiesAddressPresenterModule presenterModule,
      AppComponent appComponent) {
    this.presenterModule = presenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so every presenter gets its own repository wrapping whatever service manager the
   * app component returns at that moment, and a null from the app component throws.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private ChooseActivitiesAddressPresenter createPresenter() {
    // The view is null-checked first and the constructor runs next. injectPresenter must come
    // after construction because it writes into the new object.
    return injectPresenter(ChooseActivitiesAddressPresenter_Factory.newInstance(ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory.proxyProvideContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private ChooseActivitiesAddressPresenter injectPresenter(ChooseActivitiesAddressPresenter instance) {
    // Setup runs after the context is assigned but before the repository is set, so setup cannot
    // see the repository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  @Override
  public void inject(ChooseActivitiesAddressActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private ChooseActivitiesAddressActivity injectActivity(ChooseActivitiesAddressActivity instance) {
    // A second inject call, on the same activity or another, creates a separate presenter, because
    // nothing is shared across calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChooseActivitiesAddressPresenterModule presenterModule;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setPresenterModule(ChooseActivitiesAddressPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public ChooseActivitiesAddressComponent build() {
      // Both requirements are checked here and not in the setters, so leaving either setter
      // uncalled fails at build with an IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(presenterModule, ChooseActivitiesAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseActivitiesAddressComponent(presenterModule, appComponent);
    }
  }
}
