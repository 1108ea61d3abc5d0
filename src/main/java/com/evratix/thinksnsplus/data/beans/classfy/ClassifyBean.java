/*
 * Holds one node of a category tree that nests itself through a children list of the same type.
 * Each node has cost values, timestamps kept as strings, an icon and a local selection flag. A
 * node can come from the no-arg constructor plus setters, or be built locally from id, name and
 * type. Parceling writes the base class fields, then this node's own fields, then the child list
 * recursively, then isSelect and is_privileges.
 */
package com.evratix.thinksnsplus.data.beans.classfy;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Describe 一级二级分类
 */
public class ClassifyBean extends BaseListBean implements Serializable, Parcelable {
    /**
     * id : 1
     * name : 贸易
     * pid : 0
     * top_id : 0
     * level : 0
     * icon : {"id":"1","size":"33760","mimetype":"image\/png","private":false,"user_id":1,"channel":"aliyun","created_at":"2019-04-17 09:09:00","updated_at":"2019-04-17 09:09:00","deleted_at":null}
     * cost : 1
     * refresh_cost : 1
     * sort : 1
     * created_at : 2019-04-17 18:04:54
     * updated_at : 2019-04-17 18:04:57
     * deleted_at : null
     * is_privileges : 0
     * children : [{"id":"14","name":"财务代理","pid":"11","top_id":"1","level":"2","icon":{"id":"1","size":"33760","mimetype":"image/png","private":false,"user_id":1,"channel":"aliyun","created_at":"2019-04-17 09:09:00","updated_at":"2019-04-17 09:09:00","deleted_at":null},"cost":"1","sort":"14","created_at":"2019-04-17 18:09:01","updated_at":"2019-04-17 18:09:03"}]
     */

    public static final int TYPE_TECHNIQUE = 1;
    /**
     * The TYPE_ constants run from 1 to 8 without gaps. Nothing in this class checks that type
     * holds one of them, so setType and the three-argument constructor accept any int.
     */
    public static final int TYPE_TRANSER = 2;
    public static final int TYPE_QIUGOU =3;
    public static final int TYPE_CASESHARE = 4;
    public static final int TYPE_APPLYJOB = 5;
    public static final int TYPE_TAKEJOB = 6;
    public static final int TYPE_ADVISE = 7;
    public static final int TYPE_NEWS = 8;
    /**
     * isSelect is not in the sample record above and defaults to false. It is parceled after the
     * children list, not where it is declared.
     */
    private boolean isSelect;
    private int id;
    private String name;
    private int pid;
    private int top_id;
    private int level;
    private Avatar icon;
    private int cost;
    private int refresh_cost;
    private int sort;
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private int is_privileges;
    private int type;
    /**
     * children stays null unless it is set. Parceling keeps null apart from empty: writeTypedList
     * writes -1 for null, and createTypedArrayList returns null when it reads a negative count.
     */
    private ArrayList<ClassifyBean> children;

    /**
     * Sets only id, name and type; children stays null and every numeric field stays 0.
     */
    public ClassifyBean(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public ClassifyBean() {
    }

    public ArrayList<ClassifyBean> getChildren() {
        return children;
    }

    public int getCost() {
        return cost;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public Avatar getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIs_privileges() {
        return is_privileges;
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

    public int getRefresh_cost() {
        return refresh_cost;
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setChildren(ArrayList<ClassifyBean> children) {
        this.children = children;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_privileges(int is_privileges) {
        this.is_privileges = is_privileges;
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

    public void setRefresh_cost(int refresh_cost) {
        this.refresh_cost = refresh_cost;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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
        dest.writeInt(this.refresh_cost);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        // Each child is written through its own writeToParcel, including its own children, so the
        // parcel follows the whole tree. For example, a root with one child that has no children
        // writes a count of 1, then the child's fields, then -1 for the child's null list, then
        // the root's isSelect and is_privileges.
        dest.writeTypedList(this.children);
        dest.writeByte((byte) (this.isSelect ? 1 : 0));
        dest.writeInt(this.is_privileges);
    }

    public ClassifyBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.name = in.readString();
        this.pid = in.readInt();
        this.top_id = in.readInt();
        this.level = in.readInt();
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.cost = in.readInt();
        this.refresh_cost = in.readInt();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        // Each child is rebuilt through CREATOR and therefore through this same constructor. The
        // recursion stops at a node whose list was written as null or empty.
        this.children = in.createTypedArrayList(CREATOR);
        this.isSelect = in.readByte() != 0;
        this.is_privileges = in.readInt();
    }

    /**
     * Android uses this field for unparceling, and the child-list read above also uses it to build
     * each nested node.
     */
    public static final Parcelable.Creator<ClassifyBean> CREATOR = new Parcelable.Creator<ClassifyBean>() {
        @Override
        public ClassifyBean createFromParcel(Parcel source) {
            return new ClassifyBean(source);
        }

        @Override
        public ClassifyBean[] newArray(int size) {
            return new ClassifyBean[size];
        }
    };
}
