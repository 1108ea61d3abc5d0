/*
 * Holds what a sign-in returns (token, user id, user record and an optional avatar address) and
 * carries it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the four fields in one fixed order, and the user record can be swapped in later through
 * setUser.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of a sign-in: the access token and the signed-in user.
 */
public class AuthBean implements Parcelable {
    private String token;
    private Long user_id;
    /**
     * Set again when the user's info is fetched after sign-in.
     */
    private UserInfoBean user;
    /**
     * Avatar address a third-party sign-in brought along.
     */
    private String iconurl;

    public AuthBean() {
    }

    public String getToken() {
        return token;
    }

    public Long getUser_id() {
        return user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    /**
     * Replaces the whole user record; token and user id are left as they were.
     */
    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getIconurl() {
        return iconurl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (token, id, user, avatar) must match the read order in the Parcel
        // constructor, or every later field would be read from the wrong slot.
        dest.writeString(this.token);
        // writeValue stores a type tag with the Long, so a null id comes back as null instead of
        // failing like writeLong would.
        dest.writeValue(this.user_id);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.iconurl);
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them.
     */
    protected AuthBean(Parcel in) {
        this.token = in.readString();
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.iconurl = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild an AuthBean from a Parcel.
     */
    public static final Creator<AuthBean> CREATOR = new Creator<AuthBean>() {
        @Override
        public AuthBean createFromParcel(Parcel source) {
            return new AuthBean(source);
        }

        @Override
        public AuthBean[] newArray(int size) {
            return new AuthBean[size];
        }
    };
}
