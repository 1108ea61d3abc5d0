package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.Avatar;

/**
 * A gift that can be given as a reward, with its price in gold.
 */
public class GiftBean {
    private long id;
    private String name;
    /**
     * Whole units of gold, held as an int.
     */
    private int price;
    /**
     * The gift's own icon, apart from effect_icon shown when it is sent.
     */
    private Avatar icon;
    /**
     * The large picture shown when the gift is sent.
     */
    private Avatar effect_icon;

    public GiftBean() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public Avatar getIcon() {
        return icon;
    }

    public Avatar getEffect_icon() {
        return effect_icon;
    }
}
