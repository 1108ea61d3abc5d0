package com.evratix.thinksnsplus.data.beans.miniprogram;

/**
 * WeChat's answer to a mini program access token request.
 */
public class MiniToken {
    /**
     * An int, so an answer without errcode leaves it at 0.
     */
    private int errcode;
    private String access_token;

    public MiniToken() {
    }

    public int getErrcode() {
        return errcode;
    }

    public String getAccess_token() {
        return access_token;
    }
}
