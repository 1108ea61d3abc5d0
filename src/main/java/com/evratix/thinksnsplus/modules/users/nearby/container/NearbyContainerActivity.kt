/*
 * Hosts the nearby-users container screen. It supplies a new NearbyContainerFragment and builds
 * the Dagger graph that connects that fragment, as the view, to its presenter.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class NearbyContainerActivity : TSActivity<NearbyContainerPresenter, NearbyContainerFragment>() {
    override fun componentInject() {
        val nearbyContanierComponent = DaggerNearbyContanierComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .nearbyContainerPresenterModule(NearbyContainerPresenterModule(mContanierFragment as NearbyContainerContract.InfoContainerView))
            .build()

        // Injection runs after the module has captured the fragment, so the presenter receives
        // that same fragment instance as its view.
        nearbyContanierComponent.inject(this)
    }

    override fun getFragment(): NearbyContainerFragment {
        return NearbyContainerFragment()
    }
}
