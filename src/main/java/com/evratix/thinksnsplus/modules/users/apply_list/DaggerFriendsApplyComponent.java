/*
 * Wires a friends-apply fragment: inject builds a presenter around the view from the presenter
 * module, sets its context from the app component, runs setup, gives it a repository on the app
 * component's service manager, and stores it in the fragment. The module and app component are
 * fixed at build time through the Builder, which refuses a missing one. Every inject call creates
 * a fresh presenter and a fresh repository, since none is kept.
 */
package com.evratix.thinksnsplus.modules.users.apply_list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFriendsApplyComponent implements FriendsApplyComponent {
  private final FriendsApplyPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerFriendsApplyComponent(
      FriendsApplyPresenterModule friendsApplyPresenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = friendsApplyPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository provideRepository() {
    // Returns a new repository on each call; a null service manager from the app component throws
    // here.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private FriendsApplyPresenter injectPresenter(FriendsApplyPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideRepository());
    return instance;
  }

  private FriendsApplyPresenter providePresenter() {
    return injectPresenter(
        FriendsApplyPresenter_Factory.newInstance(FriendsApplyPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private FriendsApplyFragment injectFragment(FriendsApplyFragment instance) {
    FriendsApplyFragment_MembersInjector.injectFriendsApplyPresenter(instance, providePresenter());
    return instance;
  }

  @Override
  public void inject(FriendsApplyFragment injectData) {
    injectFragment(injectData);
  }

  public static final class Builder {
    private FriendsApplyPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder friendsApplyPresenterModule(FriendsApplyPresenterModule presenterModule) {
      // Rejecting null here leaves build to detect only a setter that was never called.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FriendsApplyComponent build() {
      // If either part is missing, build throws and names the class that was not supplied.
      Preconditions.checkBuilderRequirement(presenterModule, FriendsApplyPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFriendsApplyComponent(presenterModule, appComponent);
    }
  }
}
