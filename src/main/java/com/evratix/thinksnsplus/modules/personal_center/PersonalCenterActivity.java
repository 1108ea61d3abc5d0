package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment;

/**
 * Hosts a user's personal center container; the extras ("personal_center_data", the user) are
 * its arguments. Its first page makes the presenter and joins the container to it.
 */
public class PersonalCenterActivity extends TSActivity<PersonalCenterContract.Presenter, PersonalCenterContainerFragment> {

    /**
     * Left empty: the first page builds its presenter by hand and hands it to the container.
     */
    @Override
    protected void componentInject() {
    }

    @Override
    protected PersonalCenterContainerFragment getFragment() {
        // The intent's extras, including the user under "personal_center_data", pass on unchanged
        // as the container's arguments.
        return PersonalCenterContainerFragment.newInstance(getIntent().getExtras());
    }
}
