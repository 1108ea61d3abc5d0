package com.evratix.thinksnsplus.data.beans;

/**
 * Stored system message conversation entry, one row per id.
 */
public class SystemConversationBean {
    /**
     * This is the only stored value and also the primary key; null lets SQLite assign it on
     * insert.
     */
    private Long id;

    public SystemConversationBean(Long id) {
        this.id = id;
    }

    public SystemConversationBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
