package com.evratix.thinksnsplus.data.beans;

/**
 * Stored follow or fan relation, one row per id.
 */
public class FollowFansBean {
    private Long id;

    /**
     * A null id leaves the key for SQLite to assign when the row is inserted.
     */
    public FollowFansBean(Long id) {
        this.id = id;
    }

    public FollowFansBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
