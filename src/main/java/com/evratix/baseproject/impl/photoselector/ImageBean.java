package com.evratix.baseproject.impl.photoselector;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import me.iwf.photopicker.entity.Photo;

/**
 * One picture or video of a list being edited or sent: a local file (imgUrl) or one already on
 * the server (url), its size and mime type, and for a video its cover. Two beans are equal when
 * they name the same local file and the same server file.
 */
public class ImageBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Path of the local file.
     */
    private String imgUrl;
    /**
     * URL of the file on the server.
     */
    private String url;
    private int width;
    private int height;
    private String imgMimeType;
    private boolean isVideo;
    /**
     * For a video: its cover picture, a local path or a URL.
     */
    private String cover;

    public ImageBean() {
    }

    protected ImageBean(Parcel in) {
        imgUrl = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        imgMimeType = in.readString();
        isVideo = in.readByte() != 0;
        cover = in.readString();
    }

    /**
     * The picker's photo for a local picture.
     */
    public static Photo imageBean2Photo(ImageBean imageBean) {
        return new Photo(0, imageBean.getImgUrl());
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImgMimeType() {
        return imgMimeType;
    }

    public void setImgMimeType(String imgMimeType) {
        this.imgMimeType = imgMimeType;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageBean)) {
            return false;
        }
        ImageBean other = (ImageBean) o;
        return TextUtils.equals(imgUrl, other.imgUrl) && TextUtils.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return 31 * (imgUrl == null ? 0 : imgUrl.hashCode()) + (url == null ? 0 : url.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(imgMimeType);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeString(cover);
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
