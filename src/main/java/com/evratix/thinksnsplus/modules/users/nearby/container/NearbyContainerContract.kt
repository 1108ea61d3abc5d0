/*
 * Pairs the container's view and presenter types. The view is typed to this presenter, and the
 * presenter only extends the tourist base.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

interface NearbyContainerContract {
    interface InfoContainerView : IBaseView<InfoContainerPresenter>
    interface InfoContainerPresenter : IBaseTouristPresenter
}
