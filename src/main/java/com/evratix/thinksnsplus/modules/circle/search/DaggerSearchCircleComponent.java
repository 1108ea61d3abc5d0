/*
 * Builds the circle search presenter through its generated factory, passing the module's view, a
 * new circle repository and a new local circle table built on the Application. It then sets the
 * remaining members through the generated members injector. Nothing is kept between calls, so each
 * inject call builds everything anew. The builder requires both the module and the app component.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the circle search screen: every inject builds a new presenter and repositories.
 */
@DaggerGenerated
public final class DaggerSearchCircleComponent implements SearchCircleComponent {
  private final SearchCirclePresenterModule searchCirclePresenterModule;

  private final AppComponent appComponent;

  private DaggerSearchCircleComponent(SearchCirclePresenterModule searchCirclePresenterModuleParam,
      AppComponent appComponentParam) {
    this.searchCirclePresenterModule = searchCirclePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchCirclePresenter createSearchCirclePresenter() {
    // Constructor arguments follow the factory's order: view, circle repository, local circle
    // table.
    SearchCirclePresenter instance = SearchCirclePresenter_Factory.newInstance(
        SearchCirclePresenterModule_ProvideSearchTopicContractViewFactory.provideView(searchCirclePresenterModule),
        new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application())));
    // The members injector gets providers, not values: the Application is read from the app
    // component, and the dynamic repository lambda builds a new repository each time it is asked.
    SearchCirclePresenter_MembersInjector.create(appComponent::Application,
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())))
        .injectMembers(instance);
    return instance;
  }

  @Override
  public void inject(SearchCircleActivity injectData) {
    BaseActivity_MembersInjector.injectMPresenter(injectData, createSearchCirclePresenter());
  }

  public static final class Builder {
    private SearchCirclePresenterModule searchCirclePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SearchCircleComponent build() {
      // build throws when either part is missing; the setters throw on null.
      Preconditions.checkBuilderRequirement(searchCirclePresenterModule, SearchCirclePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchCircleComponent(searchCirclePresenterModule, appComponent);
    }

    public Builder searchCirclePresenterModule(SearchCirclePresenterModule searchCirclePresenterModule) {
      this.searchCirclePresenterModule = Preconditions.checkNotNull(searchCirclePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
