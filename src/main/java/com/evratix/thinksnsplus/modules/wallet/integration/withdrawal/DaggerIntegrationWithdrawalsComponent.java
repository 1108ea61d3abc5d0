/*
 * Builds the object graph for the integration withdrawals screen and injects it into the activity.
 * The nested Builder collects a presenter module and an AppComponent, and build() refuses to
 * continue until both are set. Each inject(activity) call creates a fresh presenter and stores it
 * in the activity. The presenter is constructed around the view that the module supplies, then
 * receives its context, a setup call, a dynamic repository and a bill repository, in that order.
 * Both repositories are built anew on every injection, each wrapping the AppComponent's service
 * manager, and nothing is cached between calls.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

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
public final class DaggerIntegrationWithdrawalsComponent implements IntegrationWithdrawalsComponent {
  /**
   * Read on every presenter creation to obtain the contract view the presenter is built around.
   */
  private final IntegrationWithdrawalsPresenterModule presenterModule;

  /**
   * Source of the Application context and the service manager that both repositories wrap.
   */
  private final AppComponent appComponent;

  private DaggerIntegrationWithdrawalsComponent(
      IntegrationWithdrawalsPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  /**
   * Returns a new repository on each call; checkNotNullFromComponent throws NullPointerException
   * if the AppComponent's serviceManager() yields null.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return
        new BaseDynamicRepository(
            Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BillRepository getBillRepository() {
    return
        new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private IntegrationWithdrawalsPresenter injectIntegrationWithdrawalsPresenter(
      IntegrationWithdrawalsPresenter instance) {
    // Base-class members are filled first: context and setup from BasePresenter, then the
    // AppBasePresenter repository. The presenter's own bill repository comes last.
    BasePresenter_MembersInjector.injectMContext(
        instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(
        instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, getBaseDynamicRepository());
    IntegrationWithdrawalsPresenter_MembersInjector.injectBillRepository(instance, getBillRepository());
    return instance;
  }

  /**
   * Construction takes only the view. All other dependencies arrive through the injection step
   * wrapped around it, so the presenter's constructor cannot rely on them.
   */
  private IntegrationWithdrawalsPresenter createIntegrationWithdrawalsPresenter() {
    return injectIntegrationWithdrawalsPresenter(
        IntegrationWithdrawalsPresenter_Factory.newInstance(IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  @Override
  public void inject(IntegrationWithdrawalsActivity activity) {
    injectIntegrationWithdrawalsActivity(activity);
  }

  @CanIgnoreReturnValue
  private IntegrationWithdrawalsActivity injectIntegrationWithdrawalsActivity(
      IntegrationWithdrawalsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, createIntegrationWithdrawalsPresenter());
    return instance;
  }

  public static final class Builder {
    private IntegrationWithdrawalsPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(IntegrationWithdrawalsPresenterModule presenterModule) {
      // A null argument is rejected here at once, rather than surfacing later inside build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IntegrationWithdrawalsComponent build() {
      // If either setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming the missing type.
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationWithdrawalsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationWithdrawalsComponent(presenterModule, appComponent);
    }
  }
}
