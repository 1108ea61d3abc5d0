package com.evratix.baseproject.share;

import android.graphics.Bitmap;

/**
 * What one share carries: the texts and link, the mini program path, the pictures, and the shared
 * item's kind and id.
 */
public class ShareContent {

    /**
     * The kind of item shared (e.g. 5 info, 6 topic, 9 goods, 10 knowledge, 11 chapter).
     */
    private int type;
    private String title;
    private String content;
    /**
     * The H5 page the share opens.
     */
    private String url;
    /**
     * The mini program page the share opens.
     */
    private String path;
    /**
     * The shared picture.
     */
    private Bitmap bitmap;
    /**
     * The QR code drawn on a Moments poster.
     */
    private Bitmap catLogoBitmap;
    /**
     * Picture bytes drawn on a Moments poster (e.g. the author's avatar).
     */
    private byte[] bytes;
    /**
     * The shared item's id, reported back on success.
     */
    private Long resourceId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getCatLogoBitmap() {
        return catLogoBitmap;
    }

    public void setCatLogoBitmap(Bitmap catLogoBitmap) {
        this.catLogoBitmap = catLogoBitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }
}
