/*
 * Builds the objects the goods detail editing screen needs and hands a presenter to an
 * EditGoodsDetailActivity. The builder needs an EditGoodsDetailPresenterModule and an
 * AppComponent. The constructor wires the view from the module and the Application and
 * ServiceManager from the AppComponent. It then builds three repositories from that one
 * ServiceManager, and lastly the presenter from all five providers. The presenter is wrapped in
 * DoubleCheck, so one component builds at most one presenter, and repeated inject calls reuse it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerEditGoodsDetailPresenterComponent implements EditGoodsDetailPresenterComponent {
  /**
   * The fields are set once in initialize and are read only through the presenter factory and
   * injectEditGoodsDetailActivity.
   */
  private Provider<EditGoodsDetailContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * The third repository, besides the shop and dynamic ones, that this screen's presenter
   * receives; it is built from the same serviceManagerProvider.
   */
  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  /**
   * Memoised, so the five providers feeding it are read only when the first presenter is
   * requested.
   */
  private Provider<EditGoodsDetailPresenter> presenterProvider;

  private DaggerEditGoodsDetailPresenterComponent(EditGoodsDetailPresenterModule editGoodsDetailPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(editGoodsDetailPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditGoodsDetailPresenterModule editGoodsDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The view comes from the module passed to the builder, binding this component to the screen
    // that created that module.
    this.contractViewProvider =
        EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory
            .create(editGoodsDetailPresenterModuleParam);
    // The adapters only hold the AppComponent; they read from it on each get, not during wiring.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // All three repositories share serviceManagerProvider, which asks
    // AppComponent.serviceManager() each time it is read.
    this.baseDynamicRepositoryProvider =
            BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider =
            ShopRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider =
            UpLoadRepository_Factory.create(serviceManagerProvider);
    // Must come after every assignment above, because create captures the current field values,
    // and an unassigned one would be null. The five arguments are positional and must keep the
    // order that EditGoodsDetailPresenter_Factory.create declares: view, Application, dynamic,
    // shop, upload.
    this.presenterProvider =
        DoubleCheck.provider(
            EditGoodsDetailPresenter_Factory.create(
                contractViewProvider,
                applicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider,
                upLoadRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private EditGoodsDetailActivity injectEditGoodsDetailActivity(EditGoodsDetailActivity instance) {
    // The presenter is stored through BaseActivity_MembersInjector, so the field belongs to the
    // activity's base class; the first get builds the presenter and later gets return the same
    // one.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(EditGoodsDetailActivity injectData) {
    // Returns nothing, so the caller keeps its own reference to the activity it passed in.
    injectEditGoodsDetailActivity(injectData);
  }

  public static final class Builder {
    private EditGoodsDetailPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws naming the missing class if withPresenterModule or withAppComponent was never called,
     * so the constructor always receives both.
     */
    public EditGoodsDetailPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, EditGoodsDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditGoodsDetailPresenterComponent(presenterModule, appComponent);
    }

    public Builder withPresenterModule(EditGoodsDetailPresenterModule presenterModule) {
      // A null argument fails here, at the setter, instead of surfacing later at build time.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  /**
   * Provider view of AppComponent.serviceManager(); the component is queried on every get, and a
   * null result throws instead of reaching the repositories.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Same adapter for AppComponent.Application(), used as the presenter's context; a null result
   * throws on get.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
