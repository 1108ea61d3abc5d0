package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A letter attached to a dynamic, stored with it as JSON; the code reads none of its contents.
 */
public class Letter implements Serializable {
    /**
     * Keeps Java serialization of this class stable when its fields change.
     */
    private static final long serialVersionUID = 2964011537818207052L;
}
