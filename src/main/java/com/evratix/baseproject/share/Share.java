package com.evratix.baseproject.share;

/**
 * The targets of the share board: the two WeChat ones, and the actions a board can carry beside
 * them for the shared item.
 */
public enum Share {
    /**
     * A WeChat chat.
     */
    WEIXIN,
    /**
     * WeChat Moments.
     */
    WEIXIN_CIRCLE,
    /**
     * Save the item's video to the phone.
     */
    DOWNLOAD,
    /**
     * Delete the item.
     */
    DELETE,
    /**
     * Report the item.
     */
    REPORT,
    /**
     * Disable the item's author (for users allowed to).
     */
    DISABLEUSER,
    /**
     * Put the item's author on, or take them off, the blacklist.
     */
    BLACKLIST
}
