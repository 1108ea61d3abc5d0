package com.evratix.thinksnsplus.modules.wallet.withdrawals;

/**
 * Where a withdrawal goes; {@link #type} is the name the server takes.
 */
public enum WithdrawType {
    /**
     * These names are matched against the configured cash types to choose which ways the popup
     * offers, and are sent as the withdrawal type.
     */
    ALIWITHDRAW("alipay"),
    WXWITHDRAW("wechat");

    public final String type;

    WithdrawType(String type) {
        this.type = type;
    }
}
