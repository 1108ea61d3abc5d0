package com.evratix.thinksnsplus.data.beans;

/**
 * Stored pinned (top) dynamic, one row per id.
 */
public class TopDynamicBean {
    /**
     * This is the only stored field and the primary key; null lets SQLite assign it.
     */
    private Long id;

    public TopDynamicBean(Long id) {
        this.id = id;
    }

    public TopDynamicBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
