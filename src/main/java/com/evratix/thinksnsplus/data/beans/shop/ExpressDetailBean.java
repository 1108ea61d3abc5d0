/*
 * Holds one tracking entry and passes it as a Parcel after its BaseListBean part, or through Java
 * serialization. ExpressInfoBean keeps a list of these and writes them with writeTypedList, which
 * calls this class's writeToParcel for each entry. On the reading side, this class's Parcel
 * constructor is reached through CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * One tracking entry of a shipment: what happened and when.
 */
public class ExpressDetailBean extends BaseListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 2191575365069103949L;
    private String content;
    /** Time as text; a value containing "T" is an ISO time. */
    private String time;
    /** Shipment state at this entry; 3 means delivered. */
    private int status;

    public ExpressDetailBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.time);
        // status is a primitive int, so an entry whose status was never set carries 0 through the
        // Parcel.
        dest.writeInt(this.status);
    }

    protected ExpressDetailBean(Parcel in) {
        super(in);
        this.content = in.readString();
        this.time = in.readString();
        this.status = in.readInt();
    }

    /**
     * ExpressInfoBean passes this CREATOR to createTypedArrayList, so each entry in a typed list
     * is rebuilt here without any class name being stored.
     */
    public static final Creator<ExpressDetailBean> CREATOR = new Creator<ExpressDetailBean>() {
        @Override
        public ExpressDetailBean createFromParcel(Parcel source) {
            return new ExpressDetailBean(source);
        }

        @Override
        public ExpressDetailBean[] newArray(int size) {
            return new ExpressDetailBean[size];
        }
    };
}
