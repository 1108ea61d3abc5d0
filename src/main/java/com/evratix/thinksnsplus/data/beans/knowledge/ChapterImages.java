/*
 * Holds a src string, a list of image beans and an int index, filled from JSON and passed between
 * Android components as a Parcel or through Java serialization. writeToParcel and the Parcel
 * constructor use the same order: src, then the list, then index. CREATOR rebuilds an instance
 * from that layout.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.io.Serializable;
import java.util.List;

public class ChapterImages implements Parcelable, Serializable {


    private static final long serialVersionUID = -6885324963210796987L;

    private String src;
    /**
     * Gson fills imageList from the JSON key arr, not from the field name.
     */
    @SerializedName("arr")
    private List<ImageBean> imageList;
    private int index;

    public List<ImageBean> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public String getSrc() {
        return src;
    }

    public void setImageList(List<ImageBean> imageList) {
        this.imageList = imageList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.src);
        // writeTypedList writes a count and then each element through its own writeToParcel. A
        // null list is written as count -1, and createTypedArrayList then returns null.
        dest.writeTypedList(this.imageList);
        dest.writeInt(this.index);
    }

    public ChapterImages() {
    }

    public ChapterImages(Parcel in) {
        this.src = in.readString();
        this.imageList = in.createTypedArrayList(ImageBean.CREATOR);
        this.index = in.readInt();
    }

    public static final Parcelable.Creator<ChapterImages> CREATOR = new Parcelable.Creator<ChapterImages>() {
        @Override
        public ChapterImages createFromParcel(Parcel source) {
            return new ChapterImages(source);
        }

        @Override
        public ChapterImages[] newArray(int size) {
            return new ChapterImages[size];
        }
    };
}
