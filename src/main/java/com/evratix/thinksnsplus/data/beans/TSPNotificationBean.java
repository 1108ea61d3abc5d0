package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * Stored notification, one row per id. The text and time come from the server with the list
 * (the table keeps only the id).
 */
public class TSPNotificationBean extends BaseListBean {
    private Long id;
    /**
     * content and created_at are not columns, so an entity read from the table has them null; they
     * come only from the server list.
     */
    private String content;
    private String created_at;

    /**
     * This takes only the id, the single column the DAO reads back.
     */
    public TSPNotificationBean(Long id) {
        this.id = id;
    }

    public TSPNotificationBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
