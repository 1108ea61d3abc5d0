/*
 * Builds the Dagger container component from the app component and a module that wraps
 * mContanierFragment as the container view. It then injects this activity, so the presenter is
 * bound to that fragment.
 */
package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Host of the activities container, the home page's way into activities.
 */
class ActivitiesActivity : TSActivity<ActivitiesContainerPresenter, ActivitiesContainerFragment>() {

    override fun getFragment(): ActivitiesContainerFragment = ActivitiesContainerFragment()

    override fun componentInject() {
        DaggerActivitiesContainerComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(ActivitiesContainerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
