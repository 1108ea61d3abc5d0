package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the goods detail screen's presenter; the view comes from the module, the rest from
 * AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GoodsDetailContaerPresenterModule.class)
public interface GoodsDetailConaterComponent extends InjectComponent<GoodsDetailActivity> {
}
