package com.evratix.thinksnsplus.data.beans;

/**
 * Stored notification, one row per id.
 */
public class TSPNotificationBean {
    private Long id;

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
}
