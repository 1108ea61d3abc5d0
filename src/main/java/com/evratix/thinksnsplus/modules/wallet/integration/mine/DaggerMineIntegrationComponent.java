/*
 * Builds the integration-wallet presenter and places it in a MineIntegrationActivity, through the
 * presenter field on its BaseActivity base. The builder needs a MineIntegrationPresenterModule,
 * which supplies the contract view, and an AppComponent, which supplies the Application and the
 * service manager. Each inject constructs the presenter around the module's view and sets its
 * context. It then runs the setup call, adds a BaseDynamicRepository and a BillRepository, and
 * finally stores the presenter in the activity. No instance is kept between injections.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineIntegrationComponent implements MineIntegrationComponent {
  private final MineIntegrationPresenterModule presenterModule;

  /**
   * Every value taken from this component is null-checked at use, so a null service manager or
   * Application fails during inject, not during build.
   */
  private final AppComponent appComponent;

  private DaggerMineIntegrationComponent(
      MineIntegrationPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Builds a new repository on each call and queries serviceManager again, so two injections get
   * two separate BillRepository objects.
   */
  private BillRepository billRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(MineIntegrationActivity injectData) {
    injectMineIntegrationActivity(injectData);
  }

  @CanIgnoreReturnValue
  private MineIntegrationActivity injectMineIntegrationActivity(MineIntegrationActivity instance) {
    // The presenter has passed through all of its own injections before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  private MineIntegrationPresenter providePresenter() {
    return injectMineIntegrationPresenter(
        MineIntegrationPresenter_Factory.newInstance(
            MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory
                .provideContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private MineIntegrationPresenter injectMineIntegrationPresenter(
      MineIntegrationPresenter instance) {
    // The order matches MineIntegrationPresenter_Factory.get and the members injector: context,
    // then setup, then the repositories.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, billRepository());
    return instance;
  }

  public static final class Builder {
    private MineIntegrationPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MineIntegrationComponent build() {
      // build throws IllegalStateException for a missing part; for example, calling
      // setAppComponent(c) alone and then build fails on MineIntegrationPresenterModule.
      Preconditions.checkBuilderRequirement(presenterModule, MineIntegrationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineIntegrationComponent(presenterModule, appComponent);
    }

    public Builder setPresenterModule(MineIntegrationPresenterModule presenterModule) {
      // A null module throws NullPointerException immediately, rather than later at build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
