/*
 * Describes a work type with an id, a name and a type number, plus a select flag for picker lists.
 * Parcelable lets it move between Android components, and Serializable lets it be stored or passed
 * whole.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A work type (profession) a user can pick for the profile and filter people by.
 */
public class WorkType implements Parcelable, Serializable {
    private static final long serialVersionUID = 5387092261466530114L;

    private int id;
    private String name;
    private int type;
    /**
     * Whether this type is the chosen one in a picker list; local only.
     */
    private boolean select;

    /**
     * Leaves select false, so a type built here starts out not chosen.
     */
    public WorkType(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public WorkType() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        // select is written as one byte, 1 for true and 0 for false, after the three other fields.
        // The Parcel constructor reads the fields in the same order and treats any nonzero byte as
        // true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected WorkType(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
        this.select = in.readByte() != 0;
    }

    /**
     * Android calls CREATOR to rebuild a WorkType from a Parcel through the protected constructor.
     */
    public static final Creator<WorkType> CREATOR = new Creator<WorkType>() {
        @Override
        public WorkType createFromParcel(Parcel source) {
            return new WorkType(source);
        }

        @Override
        public WorkType[] newArray(int size) {
            return new WorkType[size];
        }
    };
}
