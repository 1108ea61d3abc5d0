/*
 * Groups a tag category's id and name with its list of UserTagBean tags.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * A group of user tags.
 */
public class TagCategoryBean {
    private Long id;
    private String name;
    /**
     * Not set by either constructor and has no setter in this class, so it is null unless filled
     * by other means.
     */
    private List<UserTagBean> tags;

    public TagCategoryBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public TagCategoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }
}
