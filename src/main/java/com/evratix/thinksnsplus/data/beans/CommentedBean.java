package com.evratix.thinksnsplus.data.beans;

/**
 * Stored entry of the "commented on me" message list, one row per id.
 */
public class CommentedBean {
    private Long id;

    /**
     * Pass a null id to let the DAO assign the row id on insert.
     */
    public CommentedBean(Long id) {
        this.id = id;
    }

    public CommentedBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
