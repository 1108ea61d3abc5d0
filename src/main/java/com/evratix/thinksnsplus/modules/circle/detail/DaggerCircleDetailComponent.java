/*
 * Wires a circle detail activity to its presenter by constructor and member injection, taking the
 * application context and service manager from the app-wide component. The builder collects the
 * presenter module and the app component, and build checks that both are present. inject then
 * creates a fresh presenter with its own repositories and sets it on the activity. Nothing is
 * cached between calls.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the circle detail screen: every inject builds a new presenter and repositories.
 */
@DaggerGenerated
public final class DaggerCircleDetailComponent implements CircleDetailComponent {
  private final CircleDetailPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerCircleDetailComponent(CircleDetailPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter in a fixed order: the constructor with the view, then the context, then
   * the setup call, then the two repositories. So setup runs before either repository field is
   * assigned. Each repository wraps the same service manager taken from the app component.
   */
  private CircleDetailPresenter createCircleDetailPresenter() {
    CircleDetailPresenter instance = new CircleDetailPresenter(presenterModule.provideCircleDetailContractView());
    // checkNotNullFromComponent throws a NullPointerException if the app component hands back
    // null, so a null context never reaches the presenter.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    instance.mCircleRepository = new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    return instance;
  }

  @Override
  public void inject(CircleDetailActivity injectData) {
    BaseActivity_MembersInjector.injectMPresenter(injectData, createCircleDetailPresenter());
  }

  public static final class Builder {
    private CircleDetailPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when either setter was never called.
     */
    public CircleDetailComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, CircleDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleDetailComponent(presenterModule, appComponent);
    }

    public Builder circleDetailPresenterModule(CircleDetailPresenterModule circleDetailPresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(circleDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
