/*
 * Wires a UsersCardFragment to its presenter using the Dagger library. The builder collects a
 * UsersCardPresenterModule and an AppComponent. inject then asks the module for the contract view
 * and builds a UsersCardPresenter around it. It sets the presenter's context, runs the setup step
 * and sets the repository, all from the AppComponent, and finally stores the presenter in the
 * fragment. Each inject call makes a new presenter and a new BaseDynamicRepository, and nothing is
 * kept between calls.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUsersCardComponent implements UsersCardComponent {
  private final AppComponent appComponent;

  private final UsersCardPresenterModule presenterModule;

  private DaggerUsersCardComponent(UsersCardPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.presenterModule = presenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UsersCardFragment usersCardFragment) {
    injectUsersCardFragment(usersCardFragment);
  }

  @CanIgnoreReturnValue
  private UsersCardPresenter injectUsersCardPresenter(UsersCardPresenter instance) {
    // The Application comes from the AppComponent, and a null one throws here. The order (context,
    // then injectSetup, then repository) matches UsersCardPresenter_Factory.get and
    // UsersCardPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, newBaseDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private UsersCardFragment injectUsersCardFragment(UsersCardFragment instance) {
    // The presenter is built anew on each call, so injecting the same fragment twice replaces its
    // presenter with a new instance.
    UsersCardFragment_MembersInjector.injectPresenter(instance, createUsersCardPresenter());
    return instance;
  }

  private UsersCardPresenter createUsersCardPresenter() {
    // Goes through the static helpers instead of provider objects: view from the module, then the
    // constructor, then member injection on the result.
    return injectUsersCardPresenter(UsersCardPresenter_Factory.newInstance(UsersCardPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  private BaseDynamicRepository newBaseDynamicRepository() {
    // Each presenter gets its own repository wrapping the AppComponent's service manager, and a
    // null service manager throws.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private UsersCardPresenterModule presenterModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(UsersCardPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public UsersCardComponent build() {
      // Both setters already reject null, so these checks fail only when presenterModule or
      // appComponent was never called on the builder.
      Preconditions.checkBuilderRequirement(presenterModule, UsersCardPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUsersCardComponent(presenterModule, appComponent);
    }
  }
}
