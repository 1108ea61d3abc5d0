package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Error body the server sends when an order cannot be placed; error_type names the reason and
 * message is the text to show.
 */
public class BuyGoodsFailBean {

    /**
     * Text for the user; branch on error_type instead.
     */
    private String message;
    /**
     * e.g. balance_not_enough, score_not_enough, buy_limit_qty_and_days, order_min_qty,
     * unsupported_area.
     */
    private String error_type;

    public BuyGoodsFailBean() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getError_type() {
        return error_type;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }
}
