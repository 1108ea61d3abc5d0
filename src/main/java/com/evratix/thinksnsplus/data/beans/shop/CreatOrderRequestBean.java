package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Request body of POST api/v2/mall/orders (ShopClient.createGoodsOrder): one goods bought now,
 * filled by GoodsOrderPresenter.
 */
public class CreatOrderRequestBean {
    public long commodity_id;
    /**
     * commodity_id and quantity are primitives, so they are always sent, even as 0.
     */
    public int quantity;
    /** The chosen option's name, empty when the goods has none. */
    public String commodity_option = "";
    /**
     * Integer so it can be null when no address is chosen.
     */
    public Integer address_id;
    public String user_remark;
    /** Alipay_AopApp or WechatPay_App; left out when the order is paid from the user's wallet. */
    public String pay_method;
    /** Bought at the original price, paid in cash only. */
    public boolean is_orig_price;
}
