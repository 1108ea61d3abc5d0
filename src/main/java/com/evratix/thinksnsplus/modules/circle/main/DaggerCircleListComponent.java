/*
 * Builds the circle list presenter by hand from the module's view and the app component, sets its
 * context and repositories, and hands it to the activity. Nothing is kept between calls, so each
 * inject call yields a new presenter with its own repositories. The builder needs both the module
 * and the app component before build.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the circles page: every inject builds a new presenter and repositories.
 */
@DaggerGenerated
public final class DaggerCircleListComponent implements CircleListComponent {
  private final CircleListPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerCircleListComponent(CircleListPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CircleListPresenter createCircleListPresenter() {
    CircleListPresenter instance = new CircleListPresenter(presenterModule.provideCircleListContractView());
    // The context is the app component's Application; checkNotNullFromComponent throws if the app
    // component returns null.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // The setup member injection runs here, after the context is set and before any repository is.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    // The circle repository is assigned straight to the presenter's public injected field.
    instance.mCircleRepository = new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    return instance;
  }

  @Override
  public void inject(CircleListActivity injectData) {
    BaseActivity_MembersInjector.injectMPresenter(injectData, createCircleListPresenter());
  }

  public static final class Builder {
    private CircleListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CircleListComponent build() {
      // build throws if either part was never supplied; the setters already reject null.
      Preconditions.checkBuilderRequirement(presenterModule, CircleListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleListComponent(presenterModule, appComponent);
    }

    public Builder circleListPresenterModule(CircleListPresenterModule circleListPresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(circleListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
