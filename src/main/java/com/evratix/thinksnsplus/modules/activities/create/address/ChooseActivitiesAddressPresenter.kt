/*
 * Checks the detailed address before it goes back to the view.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

/**
 * Confirms the activity's address once a detailed address is given.
 */
class ChooseActivitiesAddressPresenter @Inject constructor(rootView: ChooseActivitiesAddressContract.View) :
        AppBasePresenter<ChooseActivitiesAddressContract.View>(rootView), ChooseActivitiesAddressContract.Presenter {

    override fun confirmAddress(address: GoodsAddressBean) {
        // A null, empty or whitespace-only detail stops here with a warning; the screen stays open
        // and addressConfirmed is not called.
        if (address.detail.isNullOrBlank()) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.activities_address_detail_empty))
            return
        }
        mRootView.addressConfirmed(address)
    }
}
