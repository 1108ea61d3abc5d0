package com.evratix.thinksnsplus.modules.activities.create

import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts the create-activity form. The address chosen through the area picker and
 * ChooseActivitiesAddressActivity comes back here as a new intent.
 */
class CreateActivitiesActivity : TSActivity<CreateActivitiesPresenter, CreateActivitiesFragment>() {

    override fun getFragment(): CreateActivitiesFragment = CreateActivitiesFragment()

    override fun componentInject() {
        // mContanierFragment becomes the presenter's view, so it has to exist before this runs.
        DaggerCreateActivitiesComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(CreateActivitiesPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The address comes back as a new intent, not as an activity result, so it is handed to
        // the fragment here.
        mContanierFragment.handleAddressResult(intent)
    }
}
