/*
 * Builds the objects that give a CoinsFragment its presenter. The builder needs a
 * MineCoinsPresenterModule and an AppComponent. Each inject call creates a new
 * MineIntegrationPresenter around the module's view, fills in its context, setup call and two
 * repositories, and stores it in the fragment. Nothing is cached, so every injection produces a
 * new presenter and new repository instances, each built from the AppComponent's service manager.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_Factory;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineCoinsComponent implements MineCoinsComponent {
  /**
   * Its only use is to supply the view passed to the presenter's constructor.
   */
  private final MineCoinsPresenterModule presenterModule;
  private final AppComponent appComponent;
  private DaggerMineCoinsComponent(
      MineCoinsPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * A new repository is made on every call. checkNotNullFromComponent throws if the AppComponent
   * hands back a null service manager.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }
  private BillRepository getBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }
  @CanIgnoreReturnValue
  private CoinsFragment injectCoinsFragment(CoinsFragment instance) {
    // A new presenter is built for each fragment injected.
    CoinsFragment_MembersInjector.injectMPresenter(instance, getMineIntegrationPresenter());
    return instance;
  }
  @CanIgnoreReturnValue
  private MineIntegrationPresenter injectMineIntegrationPresenter(MineIntegrationPresenter instance) {
    // Members are set in this order: context, then the setup call, then the dynamic repository,
    // then the bill repository. Setup therefore runs before either repository is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, getBaseDynamicRepository());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, getBillRepository());
    return instance;
  }
  private MineIntegrationPresenter getMineIntegrationPresenter() {
    // The constructor's only argument is the view that the module returns from provideView.
    return injectMineIntegrationPresenter(
        MineIntegrationPresenter_Factory.newInstance(
            MineCoinsPresenterModule_ProvideViewFactory.provideView(presenterModule)));
  }
  @Override
  public void inject(CoinsFragment coinsFragment) {
    injectCoinsFragment(coinsFragment);
  }
  public static final class Builder {
    private MineCoinsPresenterModule presenterModule;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * Throws IllegalStateException if either presenterModule or appComponent was never set, so
     * both setters must be called before build.
     */
    public MineCoinsComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, MineCoinsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCoinsComponent(presenterModule, appComponent);
    }
    public Builder presenterModule(MineCoinsPresenterModule presenterModule) {
      // A null module is rejected at once with NullPointerException rather than later in build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    public Builder appComponent(AppComponent appComponent) {
      // Same rule as presenterModule: null fails immediately, and leaving it unset fails in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
