package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * The users the signed-in user has invited.
 */
public class InvitedBean {

    /** How many users were invited in all. */
    private int count;
    /** The coins the invites brought in all. */
    private long score;
    /** The page of invited users asked for. */
    private List<UserInfoBean> users;

    public InvitedBean() {
    }

    public int getCount() {
        return count;
    }

    public long getScore() {
        return score;
    }

    /**
     * One page only, so its size can be below count; count and score cover all invites.
     */
    public List<UserInfoBean> getUsers() {
        return users;
    }
}
