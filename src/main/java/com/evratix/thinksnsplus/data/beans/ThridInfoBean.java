/*
 * Holds the name, location and avatar address from a third-party sign-in and carries them between
 * Android components as a Parcelable. It writes the three strings in a fixed order and reads them
 * back in that same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a third-party sign-in tells about the user: name, location and avatar address.
 */
public class ThridInfoBean implements Parcelable {
    private String name;
    private String location;
    private String iconurl;

    public ThridInfoBean() {
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getIconurl() {
        return iconurl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, location, iconurl must match the read order in the Parcel
        // constructor; swapping either side mixes up the values. writeString also accepts null.
        dest.writeString(this.name);
        dest.writeString(this.location);
        dest.writeString(this.iconurl);
    }

    protected ThridInfoBean(Parcel in) {
        this.name = in.readString();
        this.location = in.readString();
        this.iconurl = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<ThridInfoBean> CREATOR = new Creator<ThridInfoBean>() {
        @Override
        public ThridInfoBean createFromParcel(Parcel source) {
            return new ThridInfoBean(source);
        }

        @Override
        public ThridInfoBean[] newArray(int size) {
            return new ThridInfoBean[size];
        }
    };
}
