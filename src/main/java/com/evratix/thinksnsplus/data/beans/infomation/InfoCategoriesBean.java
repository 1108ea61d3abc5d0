package com.evratix.thinksnsplus.data.beans.infomation;

/**
 * A news category, as listed by InfoClient.getInfoCategories: the information container shows one
 * tab a category.
 */
public class InfoCategoriesBean {

    /**
     * Both fields are only read here. There are no setters or constructors.
     */
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
