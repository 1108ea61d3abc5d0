package com.evratix.thinksnsplus.data.beans;

/**
 * A circle category offered when creating a circle: its id (sent as category_id) and its name.
 */
public class CircleCategoryBean {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
