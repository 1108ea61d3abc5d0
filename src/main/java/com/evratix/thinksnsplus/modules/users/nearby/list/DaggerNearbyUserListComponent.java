/*
 * Injects a NearbyUserListFragment without holding any providers. Each inject() builds a fresh
 * NearbyUserListPresenter from the module's view, sets its Application, runs setup and gives it a
 * new BaseDynamicRepository. It then writes the presenter to the fragment's mAddressBookPresenter.
 * The component keeps only the module and the parent AppComponent, so no presenter or repository
 * is shared between two inject() calls.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerNearbyUserListComponent implements NearbyUserListComponent {
  private final AppComponent appComponentParam;

  private final NearbyUserListModule module;

  private DaggerNearbyUserListComponent(NearbyUserListModule module,
      AppComponent appComponentParam) {
    this.module = module;
    this.appComponentParam = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on every call from the parent's ServiceManager. A null ServiceManager
   * fails here, at injection time.
   */
  private BaseDynamicRepository createDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponentParam.serviceManager()));
  }

  @CanIgnoreReturnValue
  private NearbyUserListPresenter injectPresenter(NearbyUserListPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponentParam.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createDynamicRepository());
    return instance;
  }

  /**
   * The view is read from the module through the static provider method, so provideView() is
   * called once per presenter built.
   */
  private NearbyUserListPresenter createPresenter() {
    return injectPresenter(NearbyUserListPresenter_Factory.newInstance(NearbyUserListModule_ProvideContractViewFactory.provideContractView(module)));
  }

  @CanIgnoreReturnValue
  private NearbyUserListFragment injectFragment(NearbyUserListFragment instance) {
    NearbyUserListFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(NearbyUserListFragment injectData) {
    injectFragment(injectData);
  }

  public static final class Builder {
    private NearbyUserListModule module;

    private AppComponent appComponentParam;

    private Builder() {}

    public Builder nearbyUserListModule(NearbyUserListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Both module and appComponent are required. build() throws if either setter was skipped.
     */
    public NearbyUserListComponent build() {
      Preconditions.checkBuilderRequirement(module, NearbyUserListModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerNearbyUserListComponent(module, appComponentParam);
    }
  }
}
