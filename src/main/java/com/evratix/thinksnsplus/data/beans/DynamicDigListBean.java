package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A user who liked a dynamic, stored one row per id and kept in a dynamic's like list.
 */
public class DynamicDigListBean implements Serializable {
    /**
     * Changing this value breaks deserializing instances written with the old one.
     */
    private static final long serialVersionUID = 7104296140428635017L;

    /**
     * Null means no key yet.
     */
    private Long id;

    public DynamicDigListBean(Long id) {
        this.id = id;
    }

    public DynamicDigListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
