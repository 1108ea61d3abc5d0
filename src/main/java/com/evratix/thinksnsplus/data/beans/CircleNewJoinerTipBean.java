package com.evratix.thinksnsplus.data.beans;

/**
 * The "new members joined" tip of the user's circles: how many joined, and the newest of them.
 */
public class CircleNewJoinerTipBean {

    /**
     * Number of new joiners; user holds only the newest of them, not all.
     */
    private int count;
    private UserInfoBean user;

    public int getCount() {
        return count;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
