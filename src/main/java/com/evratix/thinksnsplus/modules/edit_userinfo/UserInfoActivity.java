/*
 * Hosts UserInfoFragment and wires its presenter through DaggerUserInfoComponent, using the held
 * fragment as the presenter's view. Activity results and key presses are forwarded to that
 * fragment.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Intent;
import android.view.KeyEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class UserInfoActivity extends TSActivity<UserInfoPresenter, UserInfoFragment> {

    @Override
    public void componentInject() {
        DaggerUserInfoComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setUserInfoPresenterModule(new UserInfoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public UserInfoFragment getFragment() {
        return new UserInfoFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded after the superclass call, so the fragment also sees results
        // delivered to the activity.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets the key first. If it returns true the key is consumed; otherwise the
        // default activity handling runs.
        if (mContanierFragment.onKeyDown(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
