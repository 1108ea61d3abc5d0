package com.evratix.thinksnsplus.data.beans;

/**
 * Stored tool state of a dynamic, one row per id.
 */
public class DynamicToolBean {
    /**
     * Null means no key yet; insert sets it to the rowid.
     */
    private Long id;

    public DynamicToolBean(Long id) {
        this.id = id;
    }

    public DynamicToolBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
