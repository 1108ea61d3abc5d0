package com.evratix.thinksnsplus.data.beans.miniprogram;

/**
 * WeChat's error answer when a mini program code can't be made.
 */
public class MiniQRResponseBean {
    /**
     * An int, so an answer without errcode leaves it at 0.
     */
    private int errcode;
    private String errmsg;

    public MiniQRResponseBean() {
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
