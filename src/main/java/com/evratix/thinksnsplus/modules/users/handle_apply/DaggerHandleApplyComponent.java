/*
 * Wires a HandleApplyActivity to its presenter. The builder takes a HandleApplyModule and an
 * AppComponent. inject builds a HandleApplyPresenter around the module's contract view, sets its
 * context, runs its setup step and sets its repository from the AppComponent. It then passes the
 * presenter to the activity through BaseActivity_MembersInjector. A new presenter and a new
 * BaseDynamicRepository are made on every inject call.
 */
package com.evratix.thinksnsplus.modules.users.handle_apply;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerHandleApplyComponent implements HandleApplyComponent {
  private final AppComponent appComponent;

  private final HandleApplyModule module;

  private DaggerHandleApplyComponent(HandleApplyModule moduleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HandleApplyActivity handleApplyActivity) {
    injectHandleApplyActivity(handleApplyActivity);
  }

  @CanIgnoreReturnValue
  private HandleApplyPresenter injectHandleApplyPresenter(HandleApplyPresenter instance) {
    // A null Application from the AppComponent throws here. The order (context, then injectSetup,
    // then repository) is kept the same as in HandleApplyPresenter_Factory.get.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, newBaseDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private HandleApplyActivity injectHandleApplyActivity(HandleApplyActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector, the injector for the base
    // activity's mPresenter member, not through an injector of HandleApplyActivity's own.
    BaseActivity_MembersInjector.injectMPresenter(instance, createHandleApplyPresenter());
    return instance;
  }

  private HandleApplyPresenter createHandleApplyPresenter() {
    // The view comes from the module's provideView through the factory helper, and a null view
    // throws before the presenter constructor runs.
    return injectHandleApplyPresenter(HandleApplyPresenter_Factory.newInstance(HandleApplyModule_ProvideFeedBackContractViewFactory.provideContractView(module)));
  }

  private BaseDynamicRepository newBaseDynamicRepository() {
    // Each presenter gets its own repository around the AppComponent's service manager, and a null
    // service manager throws.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static final class Builder {
    private HandleApplyModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(HandleApplyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HandleApplyComponent build() {
      // Both setters reject null, so these checks fail only when module or appComponent was never
      // called, and the error names the missing class.
      Preconditions.checkBuilderRequirement(module, HandleApplyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHandleApplyComponent(module, appComponent);
    }
  }
}
