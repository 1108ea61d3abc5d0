/*
 * Builds and wires the objects behind PubRecruitmentActivity. The Builder collects a
 * PubRecuitmentModule and an AppComponent, and build() refuses to continue unless both were given.
 * Each inject call creates a new PubRecruitmentPresenter from the view the module supplies. That
 * presenter gets the Application context, then runs its setup method, then receives a new
 * BaseDynamicRepository made from the AppComponent's service manager, and the result is stored in
 * the activity. No instance is cached, so injecting twice yields two presenters and two
 * repositories.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPubRecuitmentComponent implements PubRecuitmentComponent {
  private final PubRecuitmentModule pubRecuitmentModule;

  private final AppComponent appComponent;

  private DaggerPubRecuitmentComponent(PubRecuitmentModule pubRecuitmentModuleParam,
      AppComponent appComponentParam) {
    this.pubRecuitmentModule = pubRecuitmentModuleParam;
    this.appComponent = appComponentParam;

  }

  /**
   * A new repository is built on every call. checkNotNullFromComponent throws NullPointerException
   * if the AppComponent returns null for its service manager.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private PubRecruitmentActivity injectActivity(
      PubRecruitmentActivity instance) {
    // The presenter is fully built and injected before it is handed to the activity, so the
    // activity never sees a half-wired presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance,createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PubRecruitmentPresenter injectPresenter(
      PubRecruitmentPresenter instance) {
    // The order is context, then the setup call, then the repository, so the setup call runs with
    // the context already set but before the repository is assigned. A null Application from the
    // AppComponent throws NullPointerException here.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  private PubRecruitmentPresenter createPresenter() {
    // The module's view is fetched first and passed to the constructor, so a module whose
    // provideView returns null fails before any presenter exists.
    return injectPresenter(PubRecruitmentPresenter_Factory.newInstance(PubRecuitmentModule_ProvideContractView$app_releaseFactory.provideContractView(pubRecuitmentModule)));
  }

  @Override
  public void inject(PubRecruitmentActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private PubRecuitmentModule pubRecuitmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PubRecuitmentComponent build() {
      // If either setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming the missing class, so no component can exist without both dependencies.
      Preconditions.checkBuilderRequirement(pubRecuitmentModule, PubRecuitmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPubRecuitmentComponent(pubRecuitmentModule, appComponent);
    }

    public Builder pubRecuitmentModule(PubRecuitmentModule pubRecuitmentModule) {
      this.pubRecuitmentModule = Preconditions.checkNotNull(pubRecuitmentModule);
      return this;
    }
  }
}
