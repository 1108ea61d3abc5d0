/*
 * Declares the app-wide singleton Dagger graph built from four modules. Provision methods expose
 * the application, service manager, QA client, image loader, cache provider and system repository
 * to dependent components. The inject methods fill the fields of a background task handler and
 * three fragments, and InjectComponent adds injection of AppApplication.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide graph: the application, the HTTP clients behind one ServiceManager, and the image
 * loader. Screen components depend on it for these.
 */
@Singleton
@Component(modules = {AppModule.class, HttpClientModule.class, ServiceModule.class, ImageModule.class})
public interface AppComponent extends InjectComponent<AppApplication> {

    // The method name is capitalised like its type; callers use it as written.
    Application Application();

    ServiceManager serviceManager();

    QAClient qaclient();

    ImageLoader imageLoader();

    // Each inject overload fills only the injected members of the exact type named; a subclass
    // passed here gets just those members.
    void inject(BackgroundTaskHandler backgroundTaskHandler);

    void inject(GoodsDetailFragment goodsDetailFragment);

    void inject(GoodsContainerViewPagerFragment goodsContainerViewPagerFragment);

    void inject(KownledgeContainerViewPagerFragment kownledgeContainerViewPagerFragment);

    // getDaoProvider returns the same binding under a second name, so either can be called.
    com.evratix.thinksnsplus.data.source.local.CacheProvider getCacheProvider();

    com.evratix.thinksnsplus.data.source.repository.SystemRepository systemRepository();

    /**
     * The local caches, under the name the circle detail reads them by.
     */
    com.evratix.thinksnsplus.data.source.local.CacheProvider getDaoProvider();
}
