/*
 * Hosts the information container fragment and builds its Dagger graph, so the presenter is
 * created with that fragment as its view and is injected into this activity.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Host of the information container, the home page's way into information.
 */
class InfoActivity : TSActivity<InfoContainerPresenter, InfoContainerFragment>() {

    override fun getFragment(): InfoContainerFragment = InfoContainerFragment()

    override fun componentInject() {
        // This reads mContanierFragment, so the fragment must already exist when injection runs.
        DaggerInfoContainerComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoContainerPresenterModule(InfoContainerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
