/*
 * Wires LocationSearchActivity. The builder takes the presenter module and the app component, both
 * required, and inject gives the activity a presenter built from them.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the location search: each inject builds a new presenter on the module's view.
 */
@DaggerGenerated
public final class DaggerLocationSearchComponent implements LocationSearchComponent {
  private final LocationSearchPresenterModule locationSearchPresenterModule;

  private final AppComponent appComponent;

  private DaggerLocationSearchComponent(LocationSearchPresenterModule locationSearchPresenterModuleParam, AppComponent appComponentParam) {
    this.locationSearchPresenterModule = locationSearchPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LocationSearchPresenter locationSearchPresenter() {
    // The constructor gets the module's view, which must be non-null.
    LocationSearchPresenter instance = new LocationSearchPresenter(Preconditions.checkNotNullFromProvides(locationSearchPresenterModule.provideLocationSearchContractView()));
    // Members come from three lambdas, so each value is fetched from the app component only when
    // injectMembers asks. The BaseDynamicRepository is a new one built on the app's service
    // manager.
    LocationSearchPresenter_MembersInjector.create(
        () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> Preconditions.checkNotNullFromComponent(appComponent.systemRepository())).injectMembers(instance);
    return instance;
  }

  @Override
  public void inject(LocationSearchActivity locationSearchActivity) {
    // Sets the activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(locationSearchActivity, locationSearchPresenter());
  }

  public static final class Builder {
    private LocationSearchPresenterModule locationSearchPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder locationSearchPresenterModule(LocationSearchPresenterModule locationSearchPresenterModule) {
      // A null module or component is refused as soon as it is passed.
      this.locationSearchPresenterModule = Preconditions.checkNotNull(locationSearchPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocationSearchComponent build() {
      // A builder missing either part fails here, so build never returns a half-wired component.
      Preconditions.checkBuilderRequirement(locationSearchPresenterModule, LocationSearchPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLocationSearchComponent(locationSearchPresenterModule, appComponent);
    }
  }
}
