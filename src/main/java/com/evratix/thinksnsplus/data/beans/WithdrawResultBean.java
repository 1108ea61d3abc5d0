package com.evratix.thinksnsplus.data.beans;

/**
 * The server's answer to a withdrawal request.
 */
public class WithdrawResultBean {

    /**
     * There are no fields, so an instance carries nothing beyond its existence.
     */
    public WithdrawResultBean() {
    }
}
