package com.evratix.thinksnsplus.data.beans;

/**
 * The outcome of a WeChat payment, posted on the event bus: 0 paid, -2 cancelled, else failed.
 */
public class WXPayResult {
    private int code;

    public WXPayResult() {
    }

    /**
     * Only 0 and -2 have their own meaning. Every other code counts as failed.
     */
    public int getCode() {
        return code;
    }
}
