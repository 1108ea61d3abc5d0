/*
 * Hosts the screen that takes an activity's detailed address. The opening intent's extras become
 * the fragment's arguments, and the component injects the presenter with that fragment as its
 * view.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 活动地址: hosts ChooseActivitiesAddressFragment with the area chosen in the area picker
 * ("bundle_goods_address").
 */
class ChooseActivitiesAddressActivity : TSActivity<ChooseActivitiesAddressPresenter, ChooseActivitiesAddressFragment>() {

    override fun getFragment(): ChooseActivitiesAddressFragment {
        // The extras pass through unchanged, so the area under "bundle_goods_address" reaches the
        // fragment; with no extras the fragment starts from an empty address.
        return ChooseActivitiesAddressFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerChooseActivitiesAddressComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(ChooseActivitiesAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
