package com.evratix.thinksnsplus.data.beans;

/**
 * Stored push message, one row per id.
 */
public class JpushMessageBean {
    private Long id;

    /**
     * Passing null lets SQLite pick the id on insert.
     */
    public JpushMessageBean(Long id) {
        this.id = id;
    }

    public JpushMessageBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
