package com.evratix.thinksnsplus.modules.chat.edit.owner;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.Iterator;
import java.util.List;

/**
 * Changing a group's owner: the owner picks the new one among the group's members.
 */
public class EditGroupOwnerPresenter {

    /**
     * The members the group can be handed to: all but the signed-in user, the owner handing it on.
     */
    public static void O(List<UserInfoBean> members) {
        // Members are removed through the iterator, so the caller's list itself shrinks. A member
        // with a null id is kept.
        for (Iterator<UserInfoBean> it = members.iterator(); it.hasNext(); ) {
            Long id = it.next().getUser_id();
            // The null check must stay first, before the id is compared with the signed-in user's
            // id.
            if (id != null && id == AppApplication.getMyUserId()) {
                it.remove();
            }
        }
    }
}
