/*
 * Collects the profile fields to change for the signed-in user; a fresh instance has every field
 * null, and each setter fills in one. Fields are boxed or String, so null can stand for "not set".
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * The changes sent to update the signed-in user's profile.
 */
public class UpdateUserInfoTaskParams {
    private String name;
    /**
     * Local path of a new avatar; null keeps the current one.
     */
    private String avatar;
    private String location;
    private String bio;
    /**
     * Integer rather than int, so a sex that was never set stays null and can be told apart from
     * 0; the same holds for job_type.
     */
    private Integer sex;
    private String birth_day;
    private Integer job_type;
    private String user_company;

    /**
     * Starts with all eight fields null; setting only some of them leaves the rest null.
     */
    public UpdateUserInfoTaskParams() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public void setJob_type(Integer job_type) {
        this.job_type = job_type;
    }

    public void setUser_company(String user_company) {
        this.user_company = user_company;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLocation() {
        return location;
    }

    public String getBio() {
        return bio;
    }

    public Integer getSex() {
        return sex;
    }
}
