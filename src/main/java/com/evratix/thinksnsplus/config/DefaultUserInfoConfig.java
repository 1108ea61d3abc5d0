package com.evratix.thinksnsplus.config;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The user shown while the real profile of a user is not at hand.
 */
public class DefaultUserInfoConfig {

    /**
     * No instances; the class only holds a static factory.
     */
    private DefaultUserInfoConfig() {
    }

    /**
     * A user with just the given id and no name.
     */
    public static UserInfoBean getDefaultUserInfo(Context context, long userId) {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUser_id(userId);
        // The name is set, so code reading it never gets null.
        userInfoBean.setName("");
        return userInfoBean;
    }
}
