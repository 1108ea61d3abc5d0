/*
 * Wires the coins-rule activity or fragment to a new presenter. It uses the view from the module
 * and the application and service manager from the app component. Each inject call builds a fresh
 * presenter with its own repository around the service manager, so an activity and a fragment
 * injected from one component do not share a presenter. The builder needs both the module and the
 * app component before build, or build throws.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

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
public final class DaggerCoinsObtainRuleComponent implements CoinsObtainRuleComponent {
  private final AppComponent appComponent;

  private final CoinsObtainRulePresenterModule module;

  private DaggerCoinsObtainRuleComponent(CoinsObtainRulePresenterModule coinsObtainRulePresenterModuleParam, AppComponent appComponentParam) {
    this.module = coinsObtainRulePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Throws if the app component returns a null service manager. It is called once per presenter,
  // so repositories are never shared between presenters.
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private CoinsObtainRulePresenter createPresenter() {
    return injectPresenter(CoinsObtainRulePresenter_Factory.newInstance(CoinsObtainRulePresenterModule_ProvideViewFactory.provideView(module)));
  }

  @CanIgnoreReturnValue
  private CoinsObtainRuleActivity injectActivity(CoinsObtainRuleActivity instance) {
    // The activity's presenter field is set through the base activity injector, while the fragment
    // uses its own injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CoinsObtainRuleFragment injectFragment(CoinsObtainRuleFragment instance) {
    CoinsObtainRuleFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  // Same order as the presenter factory: context, injectSetup, then repository.
  @CanIgnoreReturnValue
  private CoinsObtainRulePresenter injectPresenter(CoinsObtainRulePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  @Override
  public void inject(CoinsObtainRuleActivity injectData) {
    injectActivity(injectData);
  }

  @Override
  public void inject(CoinsObtainRuleFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CoinsObtainRulePresenterModule module;

    private Builder() {
    }

    public CoinsObtainRuleComponent build() {
      // Both requirements are checked here rather than in the setters, so a builder missing either
      // one fails only at build.
      Preconditions.checkBuilderRequirement(module, CoinsObtainRulePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoinsObtainRuleComponent(module, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so a null app component fails at this call rather than later.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder coinsObtainRulePresenterModule(CoinsObtainRulePresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
