package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts a user's personal center; the extras ("personal_center_data", the user) are the
 * fragment's arguments.
 */
public class PersonalCenterActivity extends TSActivity<PersonalCenterContract.Presenter, PersonalCenterFragment> {

    @Override
    protected void componentInject() {
    }

    @Override
    protected PersonalCenterFragment getFragment() {
        return PersonalCenterFragment.newInstance(getIntent().getExtras());
    }
}
