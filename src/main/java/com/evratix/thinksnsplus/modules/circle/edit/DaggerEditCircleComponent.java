/*
 * Builds the edit-circle presenter for an EditCircleActivity from the module's view and the app
 * component's application and service manager. The builder requires both parts before build. Each
 * inject call then makes a new presenter with its own dynamic and circle repositories plus a local
 * circle store, and sets it as the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the edit-circle screen: every inject builds a new presenter and repositories.
 */
@DaggerGenerated
public final class DaggerEditCircleComponent implements EditCircleComponent {
  private final EditCirclePresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerEditCircleComponent(EditCirclePresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters to anything setup reads: the context is set before setup, while the two
   * repositories and the circle store are assigned only afterwards.
   */
  private EditCirclePresenter createEditCirclePresenter() {
    EditCirclePresenter instance = new EditCirclePresenter(presenterModule.provideEditCircleContractView());
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    instance.mCircleRepository = new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    // Unlike the two repositories above, the local circle store is built from the application
    // context rather than the service manager.
    instance.mCircleListBeanGreenDao = new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    return instance;
  }

  @Override
  public void inject(EditCircleActivity injectData) {
    // Injecting twice builds a second presenter, and nothing is shared with the first.
    BaseActivity_MembersInjector.injectMPresenter(injectData, createEditCirclePresenter());
  }

  public static final class Builder {
    private EditCirclePresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming whichever part was never set, before any presenter
     * is built.
     */
    public EditCircleComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, EditCirclePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditCircleComponent(presenterModule, appComponent);
    }

    public Builder editCirclePresenterModule(EditCirclePresenterModule editCirclePresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(editCirclePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
