/**
 * Stand-in for AndroidSwipeLayout's SwipeAdapterInterface (not served by any registry): an
 * adapter whose rows hold a SwipeLayout, found by the id it returns.
 */
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);
}
