/*
 * Builds the object graph that gives a GoodsOrderActivity its GoodsOrderPresenter, using a
 * GoodsOrderPresenterModule and a parent AppComponent as its only inputs. The Builder collects
 * both inputs and build() passes them to the private constructor, which runs initialize().
 * initialize() chains providers: the module supplies the view, the AppComponent supplies
 * Application and ServiceManager, and both repositories are built from that ServiceManager. All of
 * these feed the presenter factory, which is wrapped in DoubleCheck so one component instance
 * hands the same presenter to every inject call. Injection itself only assigns the activity's
 * presenter field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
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
public final class DaggerGoodsOrderComponent implements GoodsOrderComponent {
  private Provider<GoodsOrderContract.View> view;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  /**
   * Neither repository provider is wrapped in DoubleCheck here, so this component adds no caching
   * for them.
   */
  private Provider<BaseDynamicRepository> dynamicRepository;

  private Provider<ShopRepository> shopRepository;

  private Provider<GoodsOrderPresenter> presenter;

  private DaggerGoodsOrderComponent(GoodsOrderPresenterModule goodsOrderPresenterModuleParam, AppComponent appComponentParam) {
    initialize(goodsOrderPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the provider references it is given at that moment, so the order
   * matters. Moving the presenter line above the repository lines would hand the factory null
   * fields, and injection would then fail.
   */
  private void initialize(final GoodsOrderPresenterModule goodsOrderPresenterModuleParam, final AppComponent appComponentParam) {

    this.view = GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory.create(goodsOrderPresenterModuleParam);
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);
    this.shopRepository = ShopRepository_Factory.create(serviceManager);
    // DoubleCheck memoizes with locking. The first get() builds the presenter, and every later
    // get() returns that same instance, so the presenter is created lazily on the first inject.
    this.presenter = DoubleCheck.provider(GoodsOrderPresenter_Factory.create(view, application, dynamicRepository, shopRepository));
  }

  @CanIgnoreReturnValue
  private GoodsOrderActivity injectActivity(GoodsOrderActivity instance) {
    // The first call here triggers the whole chain, including the module's provideView(). A view
    // that is null at this point makes the call throw.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(GoodsOrderActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private GoodsOrderPresenterModule goodsOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsOrderPresenterModule(GoodsOrderPresenterModule goodsOrderPresenterModule) {
      // A null argument throws NullPointerException at once rather than at build().
      this.goodsOrderPresenterModule = Preconditions.checkNotNull(goodsOrderPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsOrderComponent build() {
      // Each setter must have been called, or an IllegalStateException names the missing type. For
      // example, builder().appComponent(c).build() fails here, naming GoodsOrderPresenterModule.
      Preconditions.checkBuilderRequirement(goodsOrderPresenterModule, GoodsOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderComponent(goodsOrderPresenterModule, appComponent);
    }
  }

  /**
   * Reads the Application from the AppComponent on every get() and caches nothing.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent throws NullPointerException here instead of reaching the
      // presenter.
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
      // The same null check applies to the ServiceManager, which both repository factories depend
      // on.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
