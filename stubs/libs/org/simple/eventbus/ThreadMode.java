/**
 * Stand-in for AndroidEventBus's ThreadMode (not served by any registry): the thread a
 * subscriber method runs on.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread; directly when the event is posted there, else queued to it. */
    MAIN,
    /** On the thread that posts the event, before post returns. */
    POST,
    /** On a background thread, after post returns. */
    ASYNC
}
