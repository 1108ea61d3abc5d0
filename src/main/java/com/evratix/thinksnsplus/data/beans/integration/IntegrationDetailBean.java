package com.evratix.thinksnsplus.data.beans.integration;

import com.evratix.baseproject.base.BaseListBean;

/**
 * One gold bill of the user: what it was for, earned (type 1) or spent (type -1), and how much.
 */
public class IntegrationDetailBean extends BaseListBean {
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private long id;
    private String title;
    private String body;
    private int type;
    private long amount;
    private String created_at;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public int getType() {
        return type;
    }

    public long getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * The next page is asked for after this bill.
     */
    @Override
    public Long getMaxId() {
        // This returns the bill's id boxed. Being primitive, it is never null, and it is 0 until
        // set.
        return id;
    }
}
