/*
 * Wires the create-circle screen. The builder takes a presenter module and the app component, and
 * `build` checks that both are set. Each `inject` call constructs a presenter around the module's
 * view. It then fills that presenter's base fields, its context and injected setup method,
 * followed by four data objects. Each data object is built from the app component's service
 * manager or application. Nothing is scoped, so two `inject` calls produce two separate presenters
 * with separate repositories.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the create-circle screen: every inject call builds a new presenter and new
 * repositories, with nothing cached between calls.
 */
@DaggerGenerated
public final class DaggerCreateCircleComponent implements CreateCircleComponent {
  /**
   * Supplies the view that the presenter constructor receives; it is read on every presenter
   * creation.
   */
  private final CreateCirclePresenterModule presenterModule;

  /**
   * Source of the service manager and application. Each factory method below asks it again rather
   * than keeping the answer.
   */
  private final AppComponent appComponent;

  private DaggerCreateCircleComponent(CreateCirclePresenterModule createCirclePresenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = createCirclePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    // checkNotNullFromComponent throws NullPointerException if the app component hands back null,
    // so a missing binding fails at injection time rather than inside the repository.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private UpLoadRepository createUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private CircleListBeanGreenDaoImpl createCircleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BaseCircleRepository createBaseCircleRepository() {
    return new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private CreateCirclePresenter createCreateCirclePresenter() {
    // Construction comes first and member injection second, so the presenter's constructor cannot
    // see any of the repositories.
    return injectCreateCirclePresenter(CreateCirclePresenter_Factory.newInstance(CreateCirclePresenterModule_ProvideCreateTopicCtractViewFactory.providePresenterView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private CreateCircleActivity injectCreateCircleActivity(CreateCircleActivity instance) {
    // The activity's presenter field is the only thing set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, createCreateCirclePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateCirclePresenter injectCreateCirclePresenter(CreateCirclePresenter instance) {
    // Same order as the members injector: context, setup, base repository, then subclass fields.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    CreateCirclePresenter_MembersInjector.injectUpLoadRepository(instance, createUpLoadRepository());
    CreateCirclePresenter_MembersInjector.injectCircleListBeanGreenDao(instance, createCircleListBeanGreenDaoImpl());
    CreateCirclePresenter_MembersInjector.injectCircleRepository(instance, createBaseCircleRepository());
    return instance;
  }

  @Override
  public void inject(CreateCircleActivity injectData) {
    injectCreateCircleActivity(injectData);
  }

  /**
   * Collects the two dependencies; each setter returns the builder so calls can be chained in any
   * order before build.
   */
  public static final class Builder {
    private CreateCirclePresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component are required; building without either one fails here.
     */
    public CreateCircleComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called.
      Preconditions.checkBuilderRequirement(presenterModule, CreateCirclePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateCircleComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(CreateCirclePresenterModule createCirclePresenterModule) {
      // A null argument throws NullPointerException here, at the setter, not later in build.
      this.presenterModule = Preconditions.checkNotNull(createCirclePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
