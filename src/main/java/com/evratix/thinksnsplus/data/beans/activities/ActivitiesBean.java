/*
 * Holds one activity record as a bean: its category, creator, avatar, join and interest flags with
 * their counts, date, text, place, coordinates, expense, validate value, comment count and
 * delete_at string. It can be copied between Android components through Parcel and stored through
 * Java serialization. Parceling writes the state inherited from BaseListBean first, then this
 * class's fields in one fixed order. The Parcel constructor reads them back in that same order,
 * with CREATOR as the entry point Android uses.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

/**
 * @Describe 活动列表
 */
public class ActivitiesBean extends BaseListBean implements Serializable {
    /**
     * category, creator and avatar are nested Parcelables written with writeParcelable. A null
     * value is written as a null marker and comes back as null, so getters may return null.
     */
    private ActivitiesCategoryBean category;
    private UserInfoBean creator;
    private long user_id;
    private Avatar avatar;
    private boolean wantJoin;
    private boolean interested;
    private int want_joins_count;
    private int interesteds_count;
    private String date;
    private String content;
    private String area;
    private String address;
    private int expense;
    private int validate;
    private String latitude;
    private String longitude;
    private int comments_count;
    private String delete_at;
    /**
     * Java deserialization of earlier streams works only while this value is unchanged; a
     * different value makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5368398669127456578L;
    private long id;
    private String title;

    /**
     * Sets only id, so every other field keeps its Java default (null, 0 or false) until a setter
     * runs.
     */
    public ActivitiesBean(long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public ActivitiesCategoryBean getCategory() {
        return category;
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getContent() {
        return content;
    }

    public UserInfoBean getCreator() {
        return creator;
    }

    public String getDate() {
        return date;
    }

    public String getDelete_at() {
        return delete_at;
    }

    public int getExpense() {
        return expense;
    }

    public long getId() {
        return id;
    }

    public int getInteresteds_count() {
        return interesteds_count;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public long getUser_id() {
        return user_id;
    }

    public int getValidate() {
        return validate;
    }

    public int getWant_joins_count() {
        return want_joins_count;
    }

    public boolean isInterested() {
        return interested;
    }

    public boolean isWantJoin() {
        return wantJoin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setCategory(ActivitiesCategoryBean category) {
        this.category = category;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreator(UserInfoBean creator) {
        this.creator = creator;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelete_at(String delete_at) {
        this.delete_at = delete_at;
    }

    public void setExpense(int expense) {
        this.expense = expense;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInterested(boolean interested) {
        this.interested = interested;
    }

    public void setInteresteds_count(int interesteds_count) {
        this.interesteds_count = interesteds_count;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setValidate(int validate) {
        this.validate = validate;
    }

    public void setWantJoin(boolean wantJoin) {
        this.wantJoin = wantJoin;
    }

    public void setWant_joins_count(int want_joins_count) {
        this.want_joins_count = want_joins_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.creator, flags);
        dest.writeLong(this.user_id);
        dest.writeParcelable(this.avatar, flags);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.wantJoin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.interested ? (byte) 1 : (byte) 0);
        dest.writeInt(this.want_joins_count);
        dest.writeInt(this.interesteds_count);
        dest.writeString(this.date);
        dest.writeString(this.content);
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeInt(this.expense);
        dest.writeInt(this.validate);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.comments_count);
        dest.writeString(this.delete_at);
    }

    public ActivitiesBean() {
    }

    /**
     * super(in) must run first so the base class consumes its own fields before this class starts
     * reading. Each nested type's class loader is passed so readParcelable can find that type's
     * CREATOR and build it.
     */
    public ActivitiesBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.title = in.readString();
        this.category = in.readParcelable(ActivitiesCategoryBean.class.getClassLoader());
        this.creator = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.user_id = in.readLong();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.wantJoin = in.readByte() != 0;
        this.interested = in.readByte() != 0;
        this.want_joins_count = in.readInt();
        this.interesteds_count = in.readInt();
        this.date = in.readString();
        this.content = in.readString();
        this.area = in.readString();
        this.address = in.readString();
        this.expense = in.readInt();
        this.validate = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.comments_count = in.readInt();
        this.delete_at = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling. createFromParcel hands off to
     * the Parcel constructor, and newArray returns a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<ActivitiesBean> CREATOR = new Parcelable.Creator<ActivitiesBean>() {
        @Override
        public ActivitiesBean createFromParcel(Parcel source) {
            return new ActivitiesBean(source);
        }

        @Override
        public ActivitiesBean[] newArray(int size) {
            return new ActivitiesBean[size];
        }
    };
}
