/*
 * Presenter for the container screen, one per fragment scope. Dagger constructs it with the view
 * supplied by NearbyContainerPresenterModule, and it defines no methods of its own.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import javax.inject.Inject

@FragmentScoped
class NearbyContainerPresenter @Inject constructor(rootContainerView: NearbyContainerContract.InfoContainerView) : AppBasePresenter<NearbyContainerContract.InfoContainerView>(rootContainerView), NearbyContainerContract.InfoContainerPresenter {
    /**
     * Dagger fills this field after the constructor returns, so it must not be read during
     * construction.
     */
    @Inject
    lateinit var mInfoRepository: InfoRepository

}
