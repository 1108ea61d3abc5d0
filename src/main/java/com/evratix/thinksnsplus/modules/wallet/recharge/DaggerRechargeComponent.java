/*
 * Builds and injects the objects a RechargeActivity needs, so that Dagger does this instead of
 * hand-written wiring. The Builder collects a RechargePresenterModule and an AppComponent and
 * passes both to the private constructor. Each inject call builds a new RechargePresenter: the
 * module supplies its view, and the presenter gets the application context, a setup call, two
 * repositories and a background-task DAO. The presenter is then set as the activity's mPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRechargeComponent implements RechargeComponent {
  private final RechargePresenterModule rechargePresenterModule;

  private final AppComponent appComponent;

  /**
   * Each create method makes a new instance on every call and caches nothing, so each injection
   * gets its own DAO and repositories.
   */
  private BackgroundRequestTaskBeanGreenDaoImpl createBackgroundRequestTaskBean() {
    // checkNotNullFromComponent throws NullPointerException if the AppComponent returns a null
    // application, so null never reaches the DAO.
    return new BackgroundRequestTaskBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BillRepository createBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    // The presenter is built here for each injected activity, so two activities never share one
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, createRechargePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RechargePresenter injectRechargePresenter(RechargePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Setup is a method injection. It runs after mContext is set but before the repository and DAO
    // fields below are assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    RechargePresenter_MembersInjector.injectBackgroundRequestTaskBeanGreenDao(instance, createBackgroundRequestTaskBean());
    RechargePresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    return instance;
  }

  private RechargePresenter createRechargePresenter() {
    // The presenter is constructed with the view that the module was built with, and only then are
    // its members filled in.
    return injectRechargePresenter(RechargePresenter_Factory.newInstance(RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory.provideRechargeContractView(rechargePresenterModule)));
  }

  @Override
  public void inject(RechargeActivity injectData) {
    injectRechargeActivity(injectData);
  }

  private DaggerRechargeComponent(RechargePresenterModule rechargePresenterModuleParam, AppComponent appComponentParam) {
    this.rechargePresenterModule = rechargePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private RechargePresenterModule presenterModule;

    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument is rejected here with NullPointerException, so the checks in build only
      // catch a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RechargeComponent build() {
      // Both setters must be called first, or build throws IllegalStateException naming the class
      // that is missing.
      Preconditions.checkBuilderRequirement(presenterModule, RechargePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRechargeComponent(presenterModule, appComponent);
    }

    public Builder setPresenterModule(RechargePresenterModule rechargePresenterModuleParam) {
      this.presenterModule = Preconditions.checkNotNull(rechargePresenterModuleParam);
      return this;
    }

    private Builder() {
    }

  }
}
