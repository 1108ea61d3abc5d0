package com.evratix.thinksnsplus.data.beans;

/**
 * The result of a file upload: the storage node the server gave the file.
 */
public class UploadTaskResult {
    /**
     * This stays null until filled in; the class has no setter.
     */
    private String node;

    public UploadTaskResult() {
    }

    public String getNode() {
        return node;
    }
}
