/*
 * Hosts CreateQAFragment and wires up its presenter. A component built from the app-wide
 * AppComponent and this activity's fragment, acting as the contract view, injects the activity.
 */
package com.evratix.thinksnsplus.modules.qa.create

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Host of the ask-a-question page.
 */
class CreateQAActivity : TSActivity<CreateQAPresenter, CreateQAFragment>() {

    override fun getFragment(): CreateQAFragment = CreateQAFragment()

    override fun componentInject() {
        // The fragment passed to the module becomes the presenter's view, so calls from
        // CreateQAPresenter land on CreateQAFragment.
        DaggerCreateQAComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(CreateQAPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
