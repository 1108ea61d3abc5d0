/*
 * Subscribes to the repository's category list and passes a successful result to the container
 * view's setCategories. The subscription is registered through addSubscrebe, the base presenter's
 * method for keeping subscriptions.
 */
package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import javax.inject.Inject

/**
 * Loads the activity categories for the container's tabs.
 */
class ActivitiesContainerPresenter @Inject constructor(rootContainerView: ActivitiesMainContract.ContainerView) :
        AppBasePresenter<ActivitiesMainContract.ContainerView>(rootContainerView), ActivitiesMainContract.ContainerPresenter {

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun requestCategories() {
        // Only onSuccess is overridden, so on a failure setCategories is not called and the tabs
        // keep their current content.
        addSubscrebe(mActivitiesRepository.getActivitiesCategories(null, 0, null)
                .subscribe(object : BaseSubscribeForV2<MutableList<ActivitiesCategoryBean>>() {
                    override fun onSuccess(data: MutableList<ActivitiesCategoryBean>) {
                        mRootView.setCategories(data)
                    }
                }))
    }
}
