package com.evratix.thinksnsplus.data.beans;

/**
 * Stored chat group, one row per id.
 */
public class ChatGroupBean {
    private Long id;

    public ChatGroupBean(Long id) {
        this.id = id;
    }

    public ChatGroupBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
