package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The reward totals of a dynamic, stored with it as JSON; the code reads none of its contents.
 */
public class RewardsCountBean implements Serializable {
    /**
     * Kept fixed so dynamics stored with this object still deserialize while it has no fields.
     */
    private static final long serialVersionUID = 7208359317455830217L;
}
