/*
 * Describes the thing a user is reporting so it can be passed between Android components as a
 * Parcel. The ReportType is carried as its ordinal, with -1 for null, and all fields are set only
 * through the constructor.
 */
package com.evratix.thinksnsplus.data.beans.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;

/**
 * What is being reported: its owner, id, title, picture, text and kind.
 */
public class ReportResourceBean implements Parcelable {
    private UserInfoBean user;
    private String id;
    private String title;
    private String img;
    private String des;
    private ReportType type;

    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String des,
            ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.type = type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public ReportType getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.des);
        // Writes the enum's position in ReportType, so the third constant goes as 2; -1 stands for
        // a missing type.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The user comes back through
     * UserInfoBean's class loader and may be null.
     */
    protected ReportResourceBean(Parcel in) {
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.des = in.readString();
        int typeOrdinal = in.readInt();
        // Turns the position back into a constant with values(), so 2 yields the third constant
        // again. This only holds while ReportType's constant order is the same on the writing and
        // the reading side.
        this.type = typeOrdinal == -1 ? null : ReportType.values()[typeOrdinal];
    }

    public static final Creator<ReportResourceBean> CREATOR = new Creator<ReportResourceBean>() {
        @Override
        public ReportResourceBean createFromParcel(Parcel source) {
            return new ReportResourceBean(source);
        }

        @Override
        public ReportResourceBean[] newArray(int size) {
            return new ReportResourceBean[size];
        }
    };
}
