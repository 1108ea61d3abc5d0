package com.evratix.thinksnsplus.data.beans;

/**
 * Stored entry of the like ranking, one row per id.
 */
public class DigRankBean {
    private Long id;

    /**
     * Pass a null id to let the DAO assign the row id on insert.
     */
    public DigRankBean(Long id) {
        this.id = id;
    }

    public DigRankBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
