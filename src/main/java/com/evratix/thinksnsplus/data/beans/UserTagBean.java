/*
 * Holds a profile tag as an id and a name; UserTagBeanDao uses the two-argument constructor when
 * it builds a tag from a database row.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A tag a user can put on the profile.
 */
public class UserTagBean {
    private Long id;
    private String name;

    public UserTagBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public UserTagBean() {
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
}
