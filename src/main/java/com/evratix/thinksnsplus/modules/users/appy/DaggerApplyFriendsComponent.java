/*
 * Wires an ApplyFriendsActivity: inject() builds one new ApplyFriendsPresenter and stores it in
 * the activity through BaseActivity_MembersInjector. The presenter's view comes from
 * ApplyFriendsModule, its context and service manager come from AppComponent, and a new
 * BaseDynamicRepository is made for each presenter. The Builder must receive both the module and
 * the AppComponent before build(), or build() throws.
 */
package com.evratix.thinksnsplus.modules.users.appy;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplyFriendsComponent implements ApplyFriendsComponent {
  private final ApplyFriendsModule applyFriendsModule;

  // Supplies the Application and the serviceManager; each is checked with
  // checkNotNullFromComponent when read, so a null from the parent component fails at injection
  // time.
  private final AppComponent appComponent;

  private DaggerApplyFriendsComponent(ApplyFriendsModule applyFriendsModuleParam,
      AppComponent appComponentParam) {
    this.applyFriendsModule = applyFriendsModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ApplyFriendsActivity applyFriendsActivity) {
    injectActivity(applyFriendsActivity);
  }

  @CanIgnoreReturnValue
  private ApplyFriendsActivity injectActivity(ApplyFriendsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApplyFriendsPresenter injectPresenter(ApplyFriendsPresenter instance) {
    // The steps run in the same order as ApplyFriendsPresenter_MembersInjector: context, then
    // injectSetup, then the repository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createRepository());
    return instance;
  }

  private BaseDynamicRepository createRepository() {
    // No repository is cached: every createPresenter call, and so every inject, builds its own
    // BaseDynamicRepository.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private ApplyFriendsPresenter createPresenter() {
    // Reads inside out: the module yields the view, newInstance builds the presenter around it,
    // and injectPresenter fills the rest before it is returned.
    return injectPresenter(ApplyFriendsPresenter_Factory.newInstance(ApplyFriendsModule_ProvideFeedBackContractViewFactory.provideContractView(applyFriendsModule)));
  }

  public static final class Builder {
    private ApplyFriendsModule applyFriendsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setApplyFriendsModule(ApplyFriendsModule applyFriendsModule) {
      this.applyFriendsModule = Preconditions.checkNotNull(applyFriendsModule);
      return this;
    }

    public ApplyFriendsComponent build() {
      // checkBuilderRequirement throws if a setter was never called; the setters themselves
      // already reject null with checkNotNull.
      Preconditions.checkBuilderRequirement(applyFriendsModule, ApplyFriendsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplyFriendsComponent(applyFriendsModule, appComponent);
    }
  }
}
