/*
 * Hosts InvitePicFragment with the plain base presenter type; componentInject is empty, so nothing
 * is injected before the fragment is shown.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * 邀请好友, opened from the shop's "invite friends" condition.
 */
public class InvitePicActivity extends TSActivity<IBasePresenter, InvitePicFragment> {

    @Override
    public void componentInject() {
    }

    @Override
    public InvitePicFragment getFragment() {
        return InvitePicFragment.newInstance();
    }
}
