package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked from the area list: its name and the area it lies in.
 */
public class LocationBean implements Parcelable {
    private String name;
    private LocationBean parent;

    public LocationBean() {
    }

    /**
     * The place's full name, from the outermost area in, joined with full-width commas, e.g.
     * "中国，广东省，深圳市". A null bean gives an empty text.
     */
    public static String getlocation(LocationBean locationBean) {
        StringBuilder builder = new StringBuilder();
        // Walks from the place out through its parents, putting each name in front: 深圳市, then 广东省,
        // then 中国 gives "中国，广东省，深圳市".
        for (LocationBean bean = locationBean; bean != null; bean = bean.parent) {
            // A nameless level is skipped, leaving no empty part or doubled comma.
            if (bean.name == null) {
                continue;
            }
            // The comma goes in only once a name is already there, so none leads or trails.
            if (builder.length() > 0) {
                builder.insert(0, "，");
            }
            builder.insert(0, bean.name);
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Writes the parent chain recursively; a null parent reads back as null.
        dest.writeParcelable(this.parent, flags);
    }

    protected LocationBean(Parcel in) {
        this.name = in.readString();
        // Must read in writeToParcel's order: name, then parent.
        this.parent = in.readParcelable(LocationBean.class.getClassLoader());
    }

    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(LocationBean parent) {
        this.parent = parent;
    }
}
