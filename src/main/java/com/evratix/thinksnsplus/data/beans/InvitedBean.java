package com.evratix.thinksnsplus.data.beans;

/**
 * The users the signed-in user has invited.
 */
public class InvitedBean {

    public InvitedBean() {
    }
}
