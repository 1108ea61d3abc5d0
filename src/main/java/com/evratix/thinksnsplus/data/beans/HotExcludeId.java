package com.evratix.thinksnsplus.data.beans;

/**
 * Stored id of a hot dynamic left out of later hot-list requests.
 */
public class HotExcludeId {
    private Long id;

    /**
     * A null id leaves the key to SQLite when the row is inserted.
     */
    public HotExcludeId(Long id) {
        this.id = id;
    }

    public HotExcludeId() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
