package com.evratix.thinksnsplus.i;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user's name or picture was tapped.
 */
public interface OnUserInfoClickListener {
    /**
     * Gets the whole bean of the tapped user, not just an id.
     */
    void onUserInfoClick(UserInfoBean userInfoBean);
}
