package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * An audio of the server's list that the editor can put in a text.
 */
public class AudioBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String url;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
