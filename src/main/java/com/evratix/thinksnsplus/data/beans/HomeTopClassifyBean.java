package com.evratix.thinksnsplus.data.beans;

/**
 * An entry of the home page classify row: its name and icon.
 */
public class HomeTopClassifyBean {
    private String name;
    /**
     * A drawable resource id.
     */
    private int iconRes;

    public HomeTopClassifyBean() {
    }

    /**
     * Both values are kept as given; iconRes should name a drawable resource.
     */
    public HomeTopClassifyBean(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
