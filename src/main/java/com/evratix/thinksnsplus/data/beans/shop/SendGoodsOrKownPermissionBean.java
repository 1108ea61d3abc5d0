/*
 * Holds a single primitive boolean, can_publish, which is false until a setter changes it.
 */
package com.evratix.thinksnsplus.data.beans.shop;

/**
 * describe:商品发布权限
 */

public class SendGoodsOrKownPermissionBean {

    private boolean can_publish;

    public boolean isCan_publish() {
        return can_publish;
    }

    public void setCan_publish(boolean can_publish) {
        this.can_publish = can_publish;
    }
}
