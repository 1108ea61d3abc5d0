/*
 * Injects CreateQAActivity with a new CreateQAPresenter, keeping the module and AppComponent and
 * building everything inline. createPresenter gets the view from the module and constructs the
 * presenter. injectPresenter then sets the context, runs setup, and adds a fresh
 * BaseDynamicRepository and a QARepository whose qa client comes from AppComponent. Nothing is
 * cached, so every inject call creates a new presenter and new repositories. Both builder inputs
 * must be set before build.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository;
import com.evratix.thinksnsplus.data.source.repository.QARepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.QARepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateQAComponent implements CreateQAComponent {
  /**
   * Stored as is rather than wrapped in providers; read on each createPresenter call.
   */
  private final CreateQAPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerCreateQAComponent(CreateQAPresenterModule createQAPresenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = createQAPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CreateQAActivity createQAActivity) {
    injectActivity(createQAActivity);
  }

  @CanIgnoreReturnValue
  private CreateQAPresenter injectPresenter(CreateQAPresenter instance) {
    // Each parent lookup is null-checked where it is used, so a missing Application,
    // ServiceManager or qa client fails during inject, not at build.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // A new repository for each presenter, so two activities injected by this component never
    // share one.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, newDynamicRepository());
    CreateQAPresenter_MembersInjector.injectQARepository(instance, qaRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateQAActivity injectActivity(CreateQAActivity instance) {
    // createPresenter completes the whole chain before the field is set, so the activity receives
    // a fully injected presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  private BaseDynamicRepository newDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private QARepository injectQARepository(QARepository instance) {
    // The qa client is set after the no-argument construction in qaRepository, so it is not
    // available inside the QARepository constructor.
    QARepository_MembersInjector.injectQaClient(instance, Preconditions.checkNotNullFromComponent(appComponent.qaclient()));
    return instance;
  }

  private QARepository qaRepository() {
    return injectQARepository(QARepository_Factory.newInstance());
  }

  private CreateQAPresenter createPresenter() {
    // Order: the view is fetched and null-checked, the presenter is constructed with it, and then
    // injectPresenter fills its members.
    return injectPresenter(CreateQAPresenter_Factory.newInstance(CreateQAPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  public static final class Builder {
    private CreateQAPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(CreateQAPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreateQAComponent build() {
      // A missing setter call leaves its field null and makes this throw IllegalStateException
      // naming the class.
      Preconditions.checkBuilderRequirement(presenterModule, CreateQAPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateQAComponent(presenterModule, appComponent);
    }
  }
}
