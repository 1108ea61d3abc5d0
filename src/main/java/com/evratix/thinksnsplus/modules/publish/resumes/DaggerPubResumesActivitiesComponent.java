/*
 * Assembles PubResumesActivitiesActivity's dependencies from a PubResumesActivitiesPresenterModule
 * and an AppComponent, both required by the Builder. On inject, the module's view goes into a new
 * PubResumesActivitiesPresenter. That presenter then receives the Application context, runs its
 * setup call and gets a new BaseDynamicRepository built on the AppComponent's service manager,
 * before being stored in the activity. Every inject call repeats the whole chain, so presenters
 * and repositories are never shared between activities or calls.
 */
package com.evratix.thinksnsplus.modules.publish.resumes;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPubResumesActivitiesComponent implements PubResumesActivitiesComponent {
  private final PubResumesActivitiesPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerPubResumesActivitiesComponent(
      PubResumesActivitiesPresenterModule pubResumesActivitiesPresenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = pubResumesActivitiesPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  /**
   * A fresh repository is built per presenter. A null service manager from the AppComponent throws
   * NullPointerException here.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private PubResumesActivitiesActivity injectActivity(
      PubResumesActivitiesActivity instance) {
    // createPresenter finishes all injection before the activity receives the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance,createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PubResumesActivitiesPresenter injectPresenter(
      PubResumesActivitiesPresenter instance) {
    // Base presenter members come first, then the setup call, then the AppBasePresenter
    // repository. This keeps setup after the context and before the repository, and a null
    // Application throws NullPointerException.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  private PubResumesActivitiesPresenter createPresenter() {
    // The view is resolved from the module and checked for null before the constructor runs, then
    // the new presenter goes through injectPresenter.
    return injectPresenter(PubResumesActivitiesPresenter_Factory.newInstance(PubResumesActivitiesPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  @Override
  public void inject(PubResumesActivitiesActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private PubResumesActivitiesPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PubResumesActivitiesComponent build() {
      // build() throws IllegalStateException for whichever of the module or AppComponent was not
      // set. The module is checked first, so when both are missing the module is named.
      Preconditions.checkBuilderRequirement(presenterModule, PubResumesActivitiesPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPubResumesActivitiesComponent(presenterModule, appComponent);
    }

    public Builder pubResumesActivitiesPresenterModule(PubResumesActivitiesPresenterModule pubResumesActivitiesPresenterModule) {
      // The stored field is named presenterModule, while the setter keeps the longer name. A null
      // argument throws NullPointerException immediately.
      this.presenterModule = Preconditions.checkNotNull(pubResumesActivitiesPresenterModule);
      return this;
    }
  }
}
