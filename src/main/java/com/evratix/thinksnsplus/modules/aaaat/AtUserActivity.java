/*
 * Hosts AtUserFragment with no injected presenter. start() launches this screen for a result from
 * a fragment, so the chosen user comes back to that fragment's onActivityResult, matched by
 * REQUEST_AT_USER.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Choosing a user to mention; the chosen one goes back under "at_user" (request 3000).
 */
public class AtUserActivity extends TSActivity<IBasePresenter, AtUserFragment> {

    public static final int REQUEST_AT_USER = 3000;

    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AtUserActivity.class), REQUEST_AT_USER);
    }

    @Override
    protected AtUserFragment getFragment() {
        return new AtUserFragment();
    }

    /**
     * Left empty because nothing is injected for this screen.
     */
    @Override
    protected void componentInject() {
    }
}
