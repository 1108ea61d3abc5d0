/*
 * Builds the object graph that gives an OrderDetailActivity its OrderDetailPresenter, from an
 * OrderDetailPresenterModule and a parent AppComponent. The Builder requires both inputs, and the
 * constructor runs initialize(). initialize() chains providers: view from the module, Application
 * and ServiceManager from the AppComponent, both repositories from the ServiceManager, and a
 * DynamicDetailBeanGreenDaoImpl from the Application. The presenter factory takes all five, and
 * its provider is wrapped in DoubleCheck so one component instance injects a single shared
 * presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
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
public final class DaggerOrderDetailPresenterComponent implements OrderDetailPresenterComponent {
  private Provider<OrderDetailContract.View> view;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> dynamicRepository;

  private Provider<ShopRepository> shopRepository;

  /**
   * Unlike the repositories, this DAO provider is built from the Application provider rather than
   * the ServiceManager.
   */
  private Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDao;

  private Provider<OrderDetailPresenter> presenter;

  private DaggerOrderDetailPresenterComponent(OrderDetailPresenterModule orderDetailPresenterModuleParam, AppComponent appComponentParam) {
    initialize(orderDetailPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before anything that consumes them, because each create call captures
   * the current field value. For example, the DAO line needs application to be set two lines
   * earlier, or it would capture null.
   */
  private void initialize(final OrderDetailPresenterModule orderDetailPresenterModuleParam, final AppComponent appComponentParam) {

    this.view = OrderDetailPresenterModule_ProvideContractView$app_releaseFactory.create(orderDetailPresenterModuleParam);
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);
    this.shopRepository = ShopRepository_Factory.create(serviceManager);
    this.detailBeanDao = DynamicDetailBeanGreenDaoImpl_Factory.create(application);
    // The first get() builds the presenter along with all five dependencies, and every later get()
    // returns the cached instance.
    this.presenter = DoubleCheck.provider(OrderDetailPresenter_Factory.create(view, application, dynamicRepository, shopRepository, detailBeanDao));
  }

  @CanIgnoreReturnValue
  private OrderDetailActivity injectActivity(OrderDetailActivity instance) {
    // Only the activity's presenter field is assigned, and it receives the shared instance from
    // DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private OrderDetailPresenterModule orderDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderDetailPresenterModule(OrderDetailPresenterModule orderDetailPresenterModule) {
      // A null module throws NullPointerException immediately.
      this.orderDetailPresenterModule = Preconditions.checkNotNull(orderDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailPresenterComponent build() {
      // build() throws IllegalStateException naming the first input whose setter was never called.
      // The module is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(orderDetailPresenterModule, OrderDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailPresenterComponent(orderDetailPresenterModule, appComponent);
    }
  }

  /**
   * Reads the Application from the AppComponent on each get() without caching it. That Application
   * feeds both the presenter context and the DAO.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent throws NullPointerException here.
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
      // A null ServiceManager throws NullPointerException here, before either repository factory
      // uses it.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
