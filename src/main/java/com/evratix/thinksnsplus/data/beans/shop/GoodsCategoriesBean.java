/*
 * Holds one mall goods category: id, name, icon, display sort and a selection flag kept on the
 * client. The first four fields are those a greenDAO table stores, the icon as JSON text through
 * AvatarConvert; the flag is not stored but does go through the Parcel, so a selection made on one
 * screen reaches the next. writeToParcel and the Parcel constructor share one field order.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.google.gson.Gson;

import java.io.Serializable;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * A goods category of the mall; cached in the GOODS_CATEGORIES_BEAN table.
 */
public class GoodsCategoriesBean implements Serializable, Parcelable {

    /**
     * Kept fixed so serialized categories still load after fields change.
     */
    private static final long serialVersionUID = 2897019354774810385L;
    /**
     * Boxed, so it can be null; parcelled with writeValue, which keeps null.
     */
    private Long id;
    private String name;
    /** Stored as JSON text through AvatarConvert. */
    private Avatar icon;
    /** Display order: a bigger sort comes first. */
    private int sort;
    /** Selection mark kept only on the client; not stored. */
    private boolean isChoosed;

    public GoodsCategoriesBean() {
    }

    /**
     * Sets every stored column, in the order GoodsCategoriesBeanDao reads them; isChoosed keeps
     * its default of false.
     */
    public GoodsCategoriesBean(Long id, String name, Avatar icon, int sort) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avatar getIcon() {
        return icon;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * False after both the no-argument and the four-argument constructor; only the Parcel
     * constructor restores a sent true.
     */
    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        this.isChoosed = choosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // writeParcelable keeps a null icon as null and needs Avatar to be Parcelable.
        dest.writeParcelable(this.icon, flags);
        dest.writeInt(this.sort);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
    }

    protected GoodsCategoriesBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.sort = in.readInt();
        this.isChoosed = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild categories from a Parcel.
     */
    public static final Creator<GoodsCategoriesBean> CREATOR = new Creator<GoodsCategoriesBean>() {
        @Override
        public GoodsCategoriesBean createFromParcel(Parcel source) {
            return new GoodsCategoriesBean(source);
        }

        @Override
        public GoodsCategoriesBean[] newArray(int size) {
            return new GoodsCategoriesBean[size];
        }
    };

    /**
     * Stores the icon as its JSON text.
     */
    public static class AvatarConvert implements PropertyConverter<Avatar, String> {
        /**
         * A NULL column gives a null icon; any other text is parsed by a new Gson made on each
         * call.
         */
        @Override
        public Avatar convertToEntityProperty(String databaseValue) {
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, Avatar.class);
        }

        /**
         * A null icon is stored as NULL rather than as the JSON text of null, so the null check on
         * the read side brings it back as null.
         */
        @Override
        public String convertToDatabaseValue(Avatar entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
