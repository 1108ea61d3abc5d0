package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * Contract of the screen that takes the detailed address of an activity in the chosen area.
 */
interface ChooseActivitiesAddressContract {
    interface View : IBaseView<Presenter> {
        /** The address is complete and goes back to the opener. */
        fun addressConfirmed(address: GoodsAddressBean)
    }

    interface Presenter : IBasePresenter {
        /**
         * Checks the address and calls addressConfirmed only when it is complete; otherwise the
         * view gets a warning.
         */
        fun confirmAddress(address: GoodsAddressBean)
    }
}
