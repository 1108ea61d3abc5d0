/*
 * Holds two int counts, free_count and charge_count, and moves them between Android components as
 * a Parcel or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CountConvertible implements Parcelable, Serializable {

    private static final long serialVersionUID = 9032638396473504131L;
    private int free_count;
    private int charge_count;

    public int getCharge_count() {
        return charge_count;
    }

    public int getFree_count() {
        return free_count;
    }

    public void setCharge_count(int charge_count) {
        this.charge_count = charge_count;
    }

    public void setFree_count(int free_count) {
        this.free_count = free_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints are written free_count first and read back in the same order. Swapping
        // either side would exchange the values without any error: free 3 and charge 5 would come
        // back as free 5 and charge 3.
        dest.writeInt(this.free_count);
        dest.writeInt(this.charge_count);
    }

    public CountConvertible() {
    }

    public CountConvertible(Parcel in) {
        this.free_count = in.readInt();
        this.charge_count = in.readInt();
    }

    public static final Parcelable.Creator<CountConvertible> CREATOR = new Parcelable.Creator<CountConvertible>() {
        @Override
        public CountConvertible createFromParcel(Parcel source) {
            return new CountConvertible(source);
        }

        @Override
        public CountConvertible[] newArray(int size) {
            return new CountConvertible[size];
        }
    };
}
