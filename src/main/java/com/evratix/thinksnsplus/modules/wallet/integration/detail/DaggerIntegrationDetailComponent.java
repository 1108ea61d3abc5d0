/*
 * Builds the integration-detail presenter and places it in an IntegrationDetailListFragment. The
 * builder takes a presenter module, which supplies the contract view, and an AppComponent, which
 * supplies the Application and the service manager. On inject, the presenter is constructed around
 * the module's view. It then receives its context, a setup call, a BaseDynamicRepository and a
 * BillRepository, and only then is it stored in the fragment's presenter field. Nothing is cached
 * between calls, so every inject builds a fresh presenter and fresh repositories.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerIntegrationDetailComponent implements IntegrationDetailComponent {
  /**
   * Source of the contract view, read again on every inject, so each new presenter gets whatever
   * the module returns at that moment.
   */
  private final IntegrationDetailPresenterModule presenterModule;

  /**
   * Supplies the Application and the service manager; each value is null-checked at use, so a null
   * shows up as a NullPointerException at inject time, not at build time.
   */
  private final AppComponent appComponent;

  private DaggerIntegrationDetailComponent(
      IntegrationDetailPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new repository and queries serviceManager again, so no repository
   * object is shared between two injections.
   */
  private BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BillRepository billRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(IntegrationDetailListFragment injectData) {
    injectIntegrationDetailListFragment(injectData);
  }

  @CanIgnoreReturnValue
  private IntegrationDetailListFragment injectIntegrationDetailListFragment(
      IntegrationDetailListFragment instance) {
    // The presenter has finished all its own member injection before this assignment, so the
    // fragment never holds a half-filled presenter.
    IntegrationDetailListFragment_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private IntegrationDetailPresenter providePresenter() {
    return injectIntegrationDetailPresenter(
        IntegrationDetailPresenter_Factory.newInstance(
            IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory
                .provideContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private IntegrationDetailPresenter injectIntegrationDetailPresenter(
      IntegrationDetailPresenter instance) {
    // Same order as IntegrationDetailPresenter_Factory.get: context first, then the setup call,
    // then the two repositories.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
    IntegrationDetailPresenter_MembersInjector.injectBillRepository(instance, billRepository());
    return instance;
  }

  public static final class Builder {
    private IntegrationDetailPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public IntegrationDetailComponent build() {
      // Both parts are required, and a missing one makes build throw IllegalStateException naming
      // its class; for example, builder().appComponent(c).build() fails on
      // IntegrationDetailPresenterModule.
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationDetailComponent(presenterModule, appComponent);
    }

    public Builder integrationDetailPresenterModule(IntegrationDetailPresenterModule presenterModule) {
      // A null module is rejected here with a NullPointerException, before build is ever reached.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
