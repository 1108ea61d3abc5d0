package com.evratix.thinksnsplus.modules.usertag;

/**
 * Where the user's tag editor was opened from.
 */
public enum TagFrom {
    /**
     * The only value; it is sent to the editor as a Serializable intent extra.
     */
    USER_EDIT
}
