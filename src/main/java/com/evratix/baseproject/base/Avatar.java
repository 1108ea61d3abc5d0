/*
 * Carries an image's url and vendor through an Android Parcel or Java serialization. The Parcel
 * form writes both strings in a fixed order that the Parcel constructor reads back.
 */
package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An uploaded image as the server describes it: where it is and which storage vendor serves it.
 */
public class Avatar implements Parcelable, Serializable {
    /**
     * A fixed id lets serialized Avatars be read back after compatible changes to the class.
     */
    private static final long serialVersionUID = 3208117641931284357L;

    private String url;
    private String vendor;

    public Avatar() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: url is written first and vendor second, matching the reads in the Parcel
        // constructor.
        dest.writeString(this.url);
        dest.writeString(this.vendor);
    }

    protected Avatar(Parcel in) {
        this.url = in.readString();
        this.vendor = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild Avatars, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel source) {
            return new Avatar(source);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
}
