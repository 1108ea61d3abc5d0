/*
 * Carries a user's certification status, type and slogan. It can pass between Android components
 * as a Parcelable or be stored through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A user's certification: its review status, its kind and the slogan shown beside the name.
 */
public class VerifiedBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 7716450032715402133L;

    /**
     * 0 waiting for review, 1 passed; -1 once a new request replaced it locally.
     */
    private int status;
    private String type;
    private String slogan;

    public VerifiedBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getSlogan() {
        return slogan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as status, type, slogan, and the Parcel constructor reads them
        // back in the same order. A field added to one side has to go to the same place on the
        // other, or every later value lands in the wrong field.
        dest.writeInt(this.status);
        dest.writeString(this.type);
        dest.writeString(this.slogan);
    }

    protected VerifiedBean(Parcel in) {
        this.status = in.readInt();
        this.type = in.readString();
        this.slogan = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild a VerifiedBean from a Parcel; it hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<VerifiedBean> CREATOR = new Creator<VerifiedBean>() {
        @Override
        public VerifiedBean createFromParcel(Parcel source) {
            return new VerifiedBean(source);
        }

        @Override
        public VerifiedBean[] newArray(int size) {
            return new VerifiedBean[size];
        }
    };
}
