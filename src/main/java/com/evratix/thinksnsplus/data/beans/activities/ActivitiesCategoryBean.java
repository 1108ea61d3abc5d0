/*
 * Holds one activity category: id, name, avatar image, sort value, parent_id, events_count and a
 * local selection flag. It is written and read through Parcel and also supports Java
 * serialization. ActivitiesBean nests it and parcels it with writeParcelable and readParcelable.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;

public class ActivitiesCategoryBean implements Parcelable, Serializable {

    /**
     * id : 2
     * name : 公益
     * avatar : {"id":1,"size":95283,"mimetype":"image/png","private":false,"user_id":3,"channel":"local","created_at":1576224679,"updated_at":1576224679,"deleted_at":0}
     * sort : 9
     * parent_id : 0
     * events_count : 0
     */
    private static final long serialVersionUID = -7481476832909631879L;
    private long id;
    private String name;
    private Avatar avatar;
    private int sort;
    private int parent_id;
    private int events_count;
    /**
     * isChoosed is not in the sample record above; it starts false and changes only through
     * setChoosed. It is parceled and serialized like the other fields, so a copied category keeps
     * its selection.
     */
    private boolean isChoosed = false;

    public ActivitiesCategoryBean() {
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public int getEvents_count() {
        return events_count;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getSort() {
        return sort;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setEvents_count(int events_count) {
        this.events_count = events_count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.avatar, flags);
        dest.writeInt(this.sort);
        dest.writeInt(this.parent_id);
        dest.writeInt(this.events_count);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the writeToParcel order. ActivitiesBean reaches this constructor through
     * readParcelable, which finds the CREATOR below.
     */
    public ActivitiesCategoryBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.sort = in.readInt();
        this.parent_id = in.readInt();
        this.events_count = in.readInt();
        this.isChoosed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ActivitiesCategoryBean> CREATOR = new Parcelable.Creator<ActivitiesCategoryBean>() {
        @Override
        public ActivitiesCategoryBean createFromParcel(Parcel source) {
            return new ActivitiesCategoryBean(source);
        }

        @Override
        public ActivitiesCategoryBean[] newArray(int size) {
            return new ActivitiesCategoryBean[size];
        }
    };
}
