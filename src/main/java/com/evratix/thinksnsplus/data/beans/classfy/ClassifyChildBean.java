/*
 * Holds one entry of the third category level as a flat record. It has the same fields as a
 * ClassifyBean node except children, refresh_cost, deleted_at, is_privileges and the selection
 * flag. It is filled through the no-arg constructor and setters. Parceling writes the BaseListBean
 * fields first, then this class's fields in one fixed order that the Parcel constructor reads
 * back.
 */
package com.evratix.thinksnsplus.data.beans.classfy;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * @Describe 三级分类接口
 */
public class ClassifyChildBean extends BaseListBean implements Serializable, Parcelable {
    /**
     * id : 14
     * name : 财务代理
     * pid : 11
     * top_id : 1
     * level : 2
     * icon : {"id":"1","size":"33760","mimetype":"image/png","private":false,"user_id":1,"channel":"aliyun","created_at":"2019-04-17 09:09:00","updated_at":"2019-04-17 09:09:00","deleted_at":null}
     * cost : 1
     * sort : 14
     * created_at : 2019-04-17 18:09:01
     * updated_at : 2019-04-17 18:09:03
     */

    private int id;
    private String name;
    private int pid;
    private int top_id;
    private int level;
    private Avatar icon;
    private int cost;
    private int sort;
    /**
     * type is not in the sample record above. Only setType and the Parcel constructor assign it,
     * so otherwise it stays 0.
     */
    private int type;
    private String created_at;
    private String updated_at;

    public int getCost() {
        return cost;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Avatar getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public int getSort() {
        return sort;
    }

    public int getTop_id() {
        return top_id;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.pid);
        dest.writeInt(this.top_id);
        dest.writeInt(this.level);
        dest.writeParcelable(this.icon, flags);
        dest.writeInt(this.cost);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    public ClassifyChildBean() {
    }

    /**
     * super(in) runs first so the base class consumes its own fields. The reads below then mirror
     * writeToParcel one for one.
     */
    public ClassifyChildBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.name = in.readString();
        this.pid = in.readInt();
        this.top_id = in.readInt();
        this.level = in.readInt();
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.cost = in.readInt();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    /**
     * Android looks up this static field by name. createFromParcel hands off to the Parcel
     * constructor, and newArray returns a null-filled array.
     */
    public static final Parcelable.Creator<ClassifyChildBean> CREATOR = new Parcelable.Creator<ClassifyChildBean>() {
        @Override
        public ClassifyChildBean createFromParcel(Parcel source) {
            return new ClassifyChildBean(source);
        }

        @Override
        public ClassifyChildBean[] newArray(int size) {
            return new ClassifyChildBean[size];
        }
    };
}
