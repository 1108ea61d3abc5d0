/*
 * Wires the toll comment screen: the builder takes the presenter module and AppComponent. inject
 * builds a new presenter from the module's view, fills in its context, setup and repositories,
 * then sets it on the activity. The helper methods build new objects on each call, so no instance
 * is reused, either across injects or within one.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDynamicCommentTollComponent implements DynamicCommentTollComponent {
  private final DynamicCommentTollPresenterModule dynamicCommentTollPresenterModule;

  private final AppComponent appComponent;

  private DaggerDynamicCommentTollComponent(
      DynamicCommentTollPresenterModule dynamicCommentTollPresenterModuleParam,
      AppComponent appComponentParam) {
    this.dynamicCommentTollPresenterModule = dynamicCommentTollPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new repository on every call; if the service manager is null,
   * checkNotNullFromComponent throws.
   */
  private BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private DynamicCommentTollPresenter dynamicCommentTollPresenter() {
    // The view comes through the generated factory, which throws if the module hands back null.
    return injectDynamicCommentTollPresenter(DynamicCommentTollPresenter_Factory.newInstance(DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory.provideDynamicCommentTollContractView(dynamicCommentTollPresenterModule)));
  }

  @Override
  public void inject(DynamicCommentTollActivity injectData) {
    injectDynamicCommentTollActivity(injectData);
  }

  @CanIgnoreReturnValue
  private DynamicCommentTollPresenter injectDynamicCommentTollPresenter(
      DynamicCommentTollPresenter instance) {
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectSetup(instance);
    // This line and the next each call baseDynamicRepository, so the presenter ends up with two
    // separate repository instances. One goes in the AppBasePresenter field and one in the
    // presenter's own field, and setDynamicCommentToll uses the latter.
    com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
    DynamicCommentTollPresenter_MembersInjector.setMBaseDynamicRepository(instance, baseDynamicRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private DynamicCommentTollActivity injectDynamicCommentTollActivity(
      DynamicCommentTollActivity instance) {
    // The presenter is fully built before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, dynamicCommentTollPresenter());
    return instance;
  }

  public static final class Builder {
    private DynamicCommentTollPresenterModule dynamicCommentTollPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dynamicCommentTollPresenterModule(
        DynamicCommentTollPresenterModule dynamicCommentTollPresenterModule) {
      // Null is rejected here, at the setter.
      this.dynamicCommentTollPresenterModule = Preconditions.checkNotNull(dynamicCommentTollPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicCommentTollComponent build() {
      // Both setters must have been called, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(dynamicCommentTollPresenterModule, DynamicCommentTollPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicCommentTollComponent(dynamicCommentTollPresenterModule, appComponent);
    }
  }
}
