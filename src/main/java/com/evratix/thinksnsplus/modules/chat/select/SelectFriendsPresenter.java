package com.evratix.thinksnsplus.modules.chat.select;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.Iterator;
import java.util.List;

/**
 * Choosing friends for a group chat.
 */
public class SelectFriendsPresenter {

    /**
     * The friends that can be chosen: all but the signed-in user, who makes the group.
     */
    public static void f0(List<UserInfoBean> friends) {
        for (Iterator<UserInfoBean> it = friends.iterator(); it.hasNext(); ) {
            Long id = it.next().getUser_id();
            if (id != null && id == AppApplication.getMyUserId()) {
                it.remove();
            }
        }
    }
}
