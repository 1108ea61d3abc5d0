/*
 * Wires the send-goods screen. The Builder takes a SendGoodsPresenterModule and an AppComponent,
 * build() checks that both were given, and the private constructor turns them into a chain of
 * Provider objects. The application and ServiceManager come from the AppComponent through the two
 * nested adapter classes. The two repositories are built from the ServiceManager and the
 * categories DAO from the application. All of these feed SendGoodsPresenter_Factory, which is
 * wrapped in DoubleCheck so that one component instance hands out a single presenter, and inject
 * places that presenter in a SendGoodsActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSendGoodsPresenterComponent implements SendGoodsPresenterComponent {
  private Provider<SendGoodsContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls return that
   * same object for the life of this component.
   */
  private Provider<SendGoodsPresenter> sendGoodsPresenterProvider;

  private DaggerSendGoodsPresenterComponent(SendGoodsPresenterModule sendGoodsPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(sendGoodsPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, and each line reads only fields set on earlier
   * lines; moving a line above its inputs would hand a null provider to a factory.
   */
  private void initialize(final SendGoodsPresenterModule sendGoodsPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = SendGoodsPresenterModule_ProvideContractView$app_releaseFactory.create(sendGoodsPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories share the same ServiceManager provider, which calls
    // appComponent.serviceManager() on every get() rather than holding one value.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.goodsCategoriesBeanGreenDaoProvider = GoodsCategoriesBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.sendGoodsPresenterProvider = DoubleCheck.provider(SendGoodsPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesBeanGreenDaoProvider));
  }

  @Override
  public void inject(SendGoodsActivity sendGoodsActivity) {
    injectSendGoodsActivity(sendGoodsActivity);
  }

  @CanIgnoreReturnValue
  private SendGoodsActivity injectSendGoodsActivity(SendGoodsActivity instance) {
    // Only mPresenter is set on the activity, so calling inject on several activities from one
    // component gives them all the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, sendGoodsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SendGoodsPresenterModule sendGoodsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setSendGoodsPresenterModule(
        SendGoodsPresenterModule sendGoodsPresenterModule) {
      // A null module is refused here at once with a NullPointerException rather than at build().
      this.sendGoodsPresenterModule = Preconditions.checkNotNull(sendGoodsPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public SendGoodsPresenterComponent build() {
      Preconditions.checkBuilderRequirement(sendGoodsPresenterModule, SendGoodsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendGoodsPresenterComponent(sendGoodsPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Calls back into the AppComponent on each get() and throws if the result is null, so a
      // missing application shows up when it is first used, not when the component is built.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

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
}
