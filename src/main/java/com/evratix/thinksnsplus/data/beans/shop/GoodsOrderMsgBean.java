/*
 * Adds nothing to the order bean it extends, so it shares those fields and that parceling.
 */
package com.evratix.thinksnsplus.data.beans.shop;

public class GoodsOrderMsgBean extends GoodsOrderBean {
}
