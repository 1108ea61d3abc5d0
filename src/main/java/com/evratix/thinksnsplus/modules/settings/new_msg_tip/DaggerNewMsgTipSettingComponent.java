/*
 * Wires the new-message-tip settings screen: the Builder collects a presenter module and an
 * AppComponent, build() checks both were set, and inject() fills the activity's presenter field.
 * No provider is cached, so each inject call builds a fresh presenter through createPresenter.
 * createPresenter takes the view from the module, then sets the context, runs setup and sets a
 * newly made BaseDynamicRepository, in that order. The Application and ServiceManager are read
 * from the AppComponent at each injection, and the injection throws if either comes back null.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerNewMsgTipSettingComponent implements NewMsgTipSettingComponent {
  private final NewMsgTipSettingPresenterModule presenterModule;

  private final AppComponent appComponent;

  /**
   * Makes a new repository on every call and keeps no reference, so presenters built by this
   * component never share one.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private NewMsgTipSettingActivity injectActivity(NewMsgTipSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NewMsgTipSettingPresenter injectPresenter(NewMsgTipSettingPresenter instance) {
    // Order is context, then the setup method, then the repository, so setup runs while the
    // repository field is still unset.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  private NewMsgTipSettingPresenter createPresenter() {
    // The view is fetched through the static proxy, which throws if the module's provideView
    // returns null; the constructor runs before any field is set.
    return injectPresenter(NewMsgTipSettingPresenter_Factory.newInstance(NewMsgTipSettingPresenterModule_ProvideContractViewFactory.proxyProvideContractView(presenterModule)));
  }

  @Override
  public void inject(NewMsgTipSettingActivity injectData) {
    injectActivity(injectData);
  }

  private DaggerNewMsgTipSettingComponent(NewMsgTipSettingPresenterModule newMsgTipSettingPresenterModuleParam, AppComponent appComponentParam) {

    this.presenterModule = newMsgTipSettingPresenterModuleParam;
    this.appComponent = appComponentParam;

  }


  public static final class Builder {
    private NewMsgTipSettingPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewMsgTipSettingComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped; both
      // setters also reject null as soon as they are called.
      Preconditions.checkBuilderRequirement(presenterModule, NewMsgTipSettingPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewMsgTipSettingComponent(presenterModule, appComponent);
    }

    public Builder setPresenterModule(
        NewMsgTipSettingPresenterModule newMsgTipSettingPresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(newMsgTipSettingPresenterModule);
      return this;
    }
  }
}
