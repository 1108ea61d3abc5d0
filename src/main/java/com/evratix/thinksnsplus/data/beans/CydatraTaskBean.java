/*
 * Holds one task's limits and today's progress, and implements Parcelable so it can travel in
 * Intents and Bundles. writeToParcel and the Parcel constructor must handle the five fields in the
 * same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gold task (e.g. "task:login") and how far the user got with it today.
 */
public class CydatraTaskBean implements Parcelable {
    private String type;
    /**
     * Daily limit of hits; 0 or less means unlimited.
     */
    private int max;
    private int current;
    private int hit_increment;
    /**
     * Gold given per hit.
     */
    private int how_increment;

    public CydatraTaskBean() {
    }

    public String getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getCurrent() {
        return current;
    }

    public int getHit_increment() {
        return hit_increment;
    }

    public int getHow_increment() {
        return how_increment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as type, max, current, hit_increment, how_increment, and the constructor below
        // reads in exactly this order; since four fields are ints, a swap would not fail but would
        // shift values between fields.
        dest.writeString(this.type);
        dest.writeInt(this.max);
        dest.writeInt(this.current);
        dest.writeInt(this.hit_increment);
        dest.writeInt(this.how_increment);
    }

    protected CydatraTaskBean(Parcel in) {
        this.type = in.readString();
        this.max = in.readInt();
        this.current = in.readInt();
        this.hit_increment = in.readInt();
        this.how_increment = in.readInt();
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR, and newArray gives
     * typed arrays of the requested size.
     */
    public static final Creator<CydatraTaskBean> CREATOR = new Creator<CydatraTaskBean>() {
        @Override
        public CydatraTaskBean createFromParcel(Parcel source) {
            return new CydatraTaskBean(source);
        }

        @Override
        public CydatraTaskBean[] newArray(int size) {
            return new CydatraTaskBean[size];
        }
    };
}
