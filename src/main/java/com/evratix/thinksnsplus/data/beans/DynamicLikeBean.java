package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A like on a dynamic, kept in its likes list and stored with it as JSON; the code reads none of
 * its contents.
 */
public class DynamicLikeBean implements Serializable {
    /**
     * Changing this value breaks deserializing instances written with the old one.
     */
    private static final long serialVersionUID = -1795310424781468805L;
}
