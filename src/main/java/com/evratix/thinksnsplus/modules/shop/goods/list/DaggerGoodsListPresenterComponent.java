/*
 * Builds the object graph that supplies a GoodsListFragment with its GoodsListPresenter. A caller
 * must give the Builder both a GoodsListPresenterModule and an AppComponent; build() then creates
 * the component, and the constructor wires every provider once in initialize(). Application and
 * ServiceManager are read from the AppComponent, repositories and DAOs are built from them, and
 * everything flows into the presenter factory. Because the presenter provider is wrapped in
 * DoubleCheck, every inject() call on one component instance hands out the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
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
public final class DaggerGoodsListPresenterComponent implements GoodsListPresenterComponent {
  private Provider<GoodsListContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  /**
   * Holds the cached presenter provider; it is set once in initialize() and read by each
   * injectFragment() call.
   */
  private Provider<GoodsListPresenter> goodsListPresenterProvider;

  private DaggerGoodsListPresenterComponent(GoodsListPresenterModule goodsListPresenterModuleParam,
      AppComponent appComponentParam) {

    // All providers are wired here, so the component is fully usable as soon as build() returns.
    initialize(goodsListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GoodsListPresenterModule goodsListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // This provider asks the module for its view on each get(), but it is only read when the
    // presenter is first created.
    this.contractViewProvider = GoodsListPresenterModule_ProvideContractView$app_releaseFactory.create(goodsListPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Both repositories draw on the same ServiceManager provider and are not wrapped in
    // DoubleCheck here, so any reuse is up to their own factories.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // Both DAOs are built from the Application provider, which reads AppComponent.Application() on
    // each get().
    this.searchHistoryBeanGreenDaoImplProvider = SearchHistoryBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.goodsCategoriesBeanGreenDaoImplProvider = GoodsCategoriesBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck runs the wrapped factory on the first get() and returns that same presenter on
    // every later call, so the view, context and DAOs are fixed at first use.
    this.goodsListPresenterProvider = DoubleCheck.provider(GoodsListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoImplProvider, goodsCategoriesBeanGreenDaoImplProvider));
  }

  @CanIgnoreReturnValue
  private GoodsListFragment injectFragment(GoodsListFragment instance) {
    // Sets the fragment field directly through the static helper rather than through an injector
    // instance.
    GoodsListFragment_MembersInjector.injectMGoodsListPresenter(instance, goodsListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoodsListFragment injectData) {
    injectFragment(injectData);
  }

  /**
   * Adapts AppComponent.Application() to a Provider; the lookup happens on each get(), not when
   * the adapter is built, and a null result throws.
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

  /**
   * Same adapter pattern for AppComponent.serviceManager(): looked up on each get(), and a null
   * result throws.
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
   * Collects the two required inputs; each setter rejects null at once, so a missing value can
   * only mean the setter was never called.
   */
  public static final class Builder {
    private GoodsListPresenterModule goodsListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsListPresenterModule(GoodsListPresenterModule goodsListPresenterModule) {
      this.goodsListPresenterModule = Preconditions.checkNotNull(goodsListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsListPresenterComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped, before
      // any provider is wired.
      Preconditions.checkBuilderRequirement(goodsListPresenterModule, GoodsListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsListPresenterComponent(goodsListPresenterModule, appComponent);
    }
  }
}
