package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * One reward given: who gave it, and how many of which gift.
 */
public class RewardLogBean extends BaseListBean {
    /**
     * No setters exist here, so these fields are only filled when the object is built from parsed
     * data.
     */
    private UserInfoBean userInfoBean;
    /**
     * How many gifts were given. It is 0 when absent from the data.
     */
    private int numbers;
    private String name;

    public RewardLogBean() {
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public int getNumbers() {
        return numbers;
    }

    public String getName() {
        return name;
    }
}
