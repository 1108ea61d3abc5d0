/*
 * Holds the maxId a paged list uses as its cursor, and carries it through a Parcel or Java
 * serialization.
 */
package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An item of a paged list: its max id is the cursor the next page is asked from.
 */
public class BaseListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    protected Long maxId;

    public BaseListBean() {
    }

    protected BaseListBean(Parcel in) {
        // readValue paired with writeValue keeps null, so a bean without a maxId comes back
        // without one rather than as 0.
        this.maxId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getMaxId() {
        return maxId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.maxId);
    }

    /**
     * Always builds a BaseListBean, so a subclass that adds fields needs its own CREATOR and a
     * Parcel constructor that calls this one.
     */
    public static final Creator<BaseListBean> CREATOR = new Creator<BaseListBean>() {
        @Override
        public BaseListBean createFromParcel(Parcel source) {
            return new BaseListBean(source);
        }

        @Override
        public BaseListBean[] newArray(int size) {
            return new BaseListBean[size];
        }
    };
}
