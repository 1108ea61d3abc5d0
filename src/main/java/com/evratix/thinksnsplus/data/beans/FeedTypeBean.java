package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A dynamic category, stored one row per id and kept in a dynamic's categories.
 */
public class FeedTypeBean implements Serializable {
    /**
     * Changing this breaks deserializing FeedTypeBean instances serialized with the old value.
     */
    private static final long serialVersionUID = 5396841726187745593L;

    /**
     * Null means not yet stored.
     */
    private Long id;

    public FeedTypeBean(Long id) {
        this.id = id;
    }

    public FeedTypeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
