/*
 * Builds the pin-to-top presenter and hands it to the activity. The builder needs a presenter
 * module and the app component, and build checks both before storing them. Each inject call runs
 * stickTopPresenter, which feeds the presenter factory with the module's view, the app's
 * Application, and suppliers that build the repositories on the service manager and the comment
 * store on the Application.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the pin-to-top screen: each injection builds a new presenter and new repositories.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStickTopComponent implements StickTopComponent {
  private final StickTopPresenterModule stickTopPresenterModule;
  private final AppComponent appComponent;

  // Reached only through Builder.build, after both parts have been checked.
  private DaggerStickTopComponent(StickTopPresenterModule stickTopPresenterModuleParam, AppComponent appComponentParam) {
    this.stickTopPresenterModule = stickTopPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private StickTopPresenter stickTopPresenter() {
    // Each lambda builds a new object every time it is called, and get then builds the presenter
    // from these parts.
    return StickTopPresenter_Factory.create(
        StickTopPresenterModule_ProvideStickTopContractViewFactory.create(stickTopPresenterModule),
        InstanceFactory.create(Preconditions.checkNotNullFromComponent(appComponent.Application())),
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> new CommentRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> new StickTopRepsotory(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()))).get();
  }

  @Override
  public void inject(StickTopActivity activity) {
    // Only the presenter is injected into the activity, while the fragment reaches the presenter
    // as the view the module supplies.
    BaseActivity_MembersInjector.injectMPresenter(activity, stickTopPresenter());
  }

  public static final class Builder {
    private StickTopPresenterModule stickTopPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder stickTopPresenterModule(StickTopPresenterModule stickTopPresenterModule) {
      // A null module throws here, at the setter, not later at build.
      this.stickTopPresenterModule = Preconditions.checkNotNull(stickTopPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StickTopComponent build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(stickTopPresenterModule, StickTopPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStickTopComponent(stickTopPresenterModule, appComponent);
    }
  }
}
