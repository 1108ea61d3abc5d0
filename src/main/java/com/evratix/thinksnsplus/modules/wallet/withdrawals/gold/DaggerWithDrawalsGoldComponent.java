/*
 * Builds WithDrawalsGoldPresenter objects and sets them as an activity's presenter: the builder
 * takes the presenter module and the app component, and each inject call creates a fresh
 * presenter, so two activities never share one. The presenter gets the module's view in its
 * constructor, then the application and two new repositories over the app component's service
 * manager.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.gold;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the gold withdrawal screen: each inject builds a new presenter on the module's view.
 */
@DaggerGenerated
public final class DaggerWithDrawalsGoldComponent implements WithDrawalsGoldComponent {
  private final WithDrawalsGoldPresenterModule withDrawalsGoldPresenterModule;

  private final AppComponent appComponent;

  private DaggerWithDrawalsGoldComponent(WithDrawalsGoldPresenterModule moduleParam, AppComponent appComponentParam) {
    this.withDrawalsGoldPresenterModule = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private WithDrawalsGoldPresenter withDrawalsGoldPresenter() {
    // checkNotNullFromProvides throws if the module's provideView returns null; the view is set
    // before any member.
    WithDrawalsGoldPresenter instance = new WithDrawalsGoldPresenter(Preconditions.checkNotNullFromProvides(withDrawalsGoldPresenterModule.provideView()));
    // Member order follows the base injectors: context, then the setup method, then the inherited
    // repository, then the presenter's own billRepository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // Each presenter gets its own BaseDynamicRepository and BillRepository; both wrap the same
    // service manager from the app component.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    instance.billRepository = new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    return instance;
  }

  @Override
  public void inject(WithdrawalsGoldActivity activity) {
    // Both inject methods do the same; only the activity type differs.
    BaseActivity_MembersInjector.injectMPresenter(activity, withDrawalsGoldPresenter());
  }

  @Override
  public void inject(WithdrawalsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, withDrawalsGoldPresenter());
  }

  public static final class Builder {
    private WithDrawalsGoldPresenterModule withDrawalsGoldPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder withDrawalsGoldPresenterModule(WithDrawalsGoldPresenterModule module) {
      this.withDrawalsGoldPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WithDrawalsGoldComponent build() {
      // build throws IllegalStateException when either the module or the app component was not
      // given; each setter also rejects null at once.
      Preconditions.checkBuilderRequirement(withDrawalsGoldPresenterModule, WithDrawalsGoldPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithDrawalsGoldComponent(withDrawalsGoldPresenterModule, appComponent);
    }
  }
}
