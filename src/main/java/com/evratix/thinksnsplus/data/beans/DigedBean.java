package com.evratix.thinksnsplus.data.beans;

/**
 * Stored entry of the "liked me" message list, one row per id.
 */
public class DigedBean {
    /**
     * Primary key; null lets SQLite assign one on insert.
     */
    private Long id;

    public DigedBean(Long id) {
        this.id = id;
    }

    public DigedBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
