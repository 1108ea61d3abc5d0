/*
 * Builds the presenter for a JoinedUserActivity, taking the application and service manager from
 * the app component and the view from JoinedUserPresenterModule. A caller must set both the module
 * and the app component on the builder before build. inject then constructs a new
 * JoinedUserPresenter, fills its context and repositories, and stores it as the activity's
 * presenter.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the joined-user screen: every inject builds a new presenter and repositories.
 */
@DaggerGenerated
public final class DaggerJoinedUserComponent implements JoinedUserComponent {
  private final JoinedUserPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerJoinedUserComponent(JoinedUserPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs the injection steps in order: construct with the view, set the context, call setup, then
   * assign the dynamic and circle repositories. Setup therefore sees the context but not yet the
   * repositories. Each call creates two separate repository objects over one shared service
   * manager.
   */
  private JoinedUserPresenter createJoinedUserPresenter() {
    JoinedUserPresenter instance = new JoinedUserPresenter(presenterModule.provideJoinedUserContractView());
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    // Assigned directly because the presenter declares this field public with @Inject. Each
    // presenter gets a new repository.
    instance.mCircleRepository = new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    return instance;
  }

  @Override
  public void inject(JoinedUserActivity injectData) {
    BaseActivity_MembersInjector.injectMPresenter(injectData, createJoinedUserPresenter());
  }

  public static final class Builder {
    private JoinedUserPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public JoinedUserComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, JoinedUserPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerJoinedUserComponent(presenterModule, appComponent);
    }

    /**
     * Rejects null at once with a NullPointerException, so build never sees a half-set module.
     */
    public Builder joinedUserPresenterModule(JoinedUserPresenterModule joinedUserPresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(joinedUserPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
