package com.evratix.thinksnsplus.data.beans;

/**
 * Stored unread-message flush record, one row per id.
 */
public class FlushMessages {
    /**
     * Null until inserted; insert then sets it to the new rowid.
     */
    private Long id;

    public FlushMessages(Long id) {
        this.id = id;
    }

    public FlushMessages() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
