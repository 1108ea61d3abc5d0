package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the area tree read from the assets file area.json: a province, city or county,
 * with the areas below it as children.
 */
public class BaseAddressBean extends BaseListBean implements Serializable, Parcelable {

    /**
     * Changing this value makes copies written by Java serialization with the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1615659596466767352L;
    /**
     * Area code as text, e.g. "11" for a province; a city or county code starts with its
     * parent's code.
     */
    private String id;
    private String name;
    /** Areas one level down; null or empty for a leaf. */
    private List<BaseAddressBean> children;
    /** Selection mark kept only on the client for the list screens. */
    private boolean isSelect;

    public BaseAddressBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BaseAddressBean> getChildren() {
        return children;
    }

    public void setChildren(List<BaseAddressBean> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, matching super(in) in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeTypedList marks a null list with -1, and createTypedArrayList returns null for it.
        // A null leaf stays null and an empty one stays empty.
        dest.writeTypedList(this.children);
        // isSelect is parceled too, so a selection survives passing the bean between screens.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected BaseAddressBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.name = in.readString();
        // Each child is rebuilt with this same CREATOR, so parceling a province carries its whole
        // subtree.
        this.children = in.createTypedArrayList(BaseAddressBean.CREATOR);
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR; the constructor also uses it for children.
     */
    public static final Creator<BaseAddressBean> CREATOR = new Creator<BaseAddressBean>() {
        @Override
        public BaseAddressBean createFromParcel(Parcel source) {
            return new BaseAddressBean(source);
        }

        @Override
        public BaseAddressBean[] newArray(int size) {
            return new BaseAddressBean[size];
        }
    };
}
