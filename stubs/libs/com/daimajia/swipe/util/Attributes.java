/**
 * Stand-in for AndroidSwipeLayout's Attributes (not served by any registry): whether an adapter
 * lets one row or several rows stay swiped open.
 */
package com.daimajia.swipe.util;

public class Attributes {

    public enum Mode {
        /** Opening a row closes the row that was open. */
        Single,
        /** Rows stay open independently. */
        Multiple
    }
}
