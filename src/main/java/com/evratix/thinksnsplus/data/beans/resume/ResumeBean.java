/*
 * Holds a resume and passes it between Android components as a Parcel. Text fields go through
 * writeString, the optional numbers through writeValue so that null survives, and the type as a
 * nested Parcelable. The Parcel constructor reads them all back in the same order. The class has
 * only getters, so nothing in it changes a field after construction.
 */
package com.evratix.thinksnsplus.data.beans.resume;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A job seeker's resume as the server sends it.
 */
public class ResumeBean implements Parcelable {
    private String name;
    /**
     * Boxed, so a missing sex stays null; writeValue and readValue keep that null through the
     * Parcel.
     */
    private Integer sex;
    private String birth_day;
    /**
     * The work type the resume is for.
     */
    private ResumeType type;
    private String job_post;
    /**
     * start_salary and end_salary are both nullable Integers; readValue gives back the same value,
     * so 8000 stays 8000 and null stays null.
     */
    private Integer start_salary;
    private Integer end_salary;
    private String location;
    private String resume_info;
    private String link_phone;

    public ResumeBean() {
    }

    public String getName() {
        return name;
    }

    public Integer getSex() {
        return sex;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public ResumeType getType() {
        return type;
    }

    public String getJob_post() {
        return job_post;
    }

    public Integer getStart_salary() {
        return start_salary;
    }

    public Integer getEnd_salary() {
        return end_salary;
    }

    public String getLocation() {
        return location;
    }

    public String getResume_info() {
        return resume_info;
    }

    public String getLink_phone() {
        return link_phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeValue(this.sex);
        dest.writeString(this.birth_day);
        // writeParcelable stores ResumeType's class name before its data, and a null type is
        // written as a marker that reads back as null.
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.job_post);
        dest.writeValue(this.start_salary);
        dest.writeValue(this.end_salary);
        dest.writeString(this.location);
        dest.writeString(this.resume_info);
        dest.writeString(this.link_phone);
    }

    protected ResumeBean(Parcel in) {
        this.name = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.birth_day = in.readString();
        this.type = in.readParcelable(ResumeType.class.getClassLoader());
        this.job_post = in.readString();
        this.start_salary = (Integer) in.readValue(Integer.class.getClassLoader());
        this.end_salary = (Integer) in.readValue(Integer.class.getClassLoader());
        this.location = in.readString();
        this.resume_info = in.readString();
        this.link_phone = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild a ResumeBean; newArray
     * returns an array of nulls.
     */
    public static final Creator<ResumeBean> CREATOR = new Creator<ResumeBean>() {
        @Override
        public ResumeBean createFromParcel(Parcel source) {
            return new ResumeBean(source);
        }

        @Override
        public ResumeBean[] newArray(int size) {
            return new ResumeBean[size];
        }
    };
}
