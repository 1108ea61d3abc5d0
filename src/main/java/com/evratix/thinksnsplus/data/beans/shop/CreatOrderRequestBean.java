package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Request body of POST api/v2/mall/orders (ShopClient.createGoodsOrder). No first-commit code
 * fills it yet.
 */
public class CreatOrderRequestBean {
}
