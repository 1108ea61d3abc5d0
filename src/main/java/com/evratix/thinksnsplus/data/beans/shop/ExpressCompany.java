/*
 * Names a courier company by name and id and passes it between components as a Parcel after its
 * BaseListBean part, or through Java serialization. writeToParcel and the Parcel constructor keep
 * the same order: parent part, then name, then id.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import com.evratix.baseproject.base.BaseListBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An express (courier) company, as carried in an express record.
 */
public class ExpressCompany extends BaseListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 2132119618617863593L;
    private String name;
    /** The company's id, which an express entered for an order names. */
    private long id;

    public ExpressCompany() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's part must come first, both here and in the constructor's super(in), because
        // Parcel data is read strictly in sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeLong(this.id);
    }

    protected ExpressCompany(Parcel in) {
        super(in);
        this.name = in.readString();
        this.id = in.readLong();
    }

    /**
     * Found by name when ExpressInfoBean unparcels its company field with readParcelable.
     */
    public static final Creator<ExpressCompany> CREATOR = new Creator<ExpressCompany>() {
        @Override
        public ExpressCompany createFromParcel(Parcel source) {
            return new ExpressCompany(source);
        }

        @Override
        public ExpressCompany[] newArray(int size) {
            return new ExpressCompany[size];
        }
    };
}
