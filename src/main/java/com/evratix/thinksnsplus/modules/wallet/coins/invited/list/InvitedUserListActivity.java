/*
 * Hosts the follow/fans list fragment, created with the arguments 2 and 0L, as the invited-user
 * list screen; componentInject() does no injection here.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited.list;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter;

public class InvitedUserListActivity extends TSActivity<FollowFansListPresenter, FollowFansListFragment> {
    @Override
    public FollowFansListFragment getFragment() {
        return FollowFansListFragment.newInstance(2, 0L);
    }

    @Override
    public void componentInject() {

    }
}
