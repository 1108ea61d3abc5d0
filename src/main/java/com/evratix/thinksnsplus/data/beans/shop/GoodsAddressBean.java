/*
 * Carries one delivery address: receiver, phone, the province, city and county names, numeric ids
 * for the province and city, and a default flag. It can pass between Android components as a
 * Parcelable, through writeToParcel and the Parcel constructor that CREATOR calls, and as a Java
 * Serializable. The two Parcel methods share one fixed field order, so a field added to one must
 * be added at the same place in the other.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A delivery address of the user, also used as the area picked on the area screens.
 */
public class GoodsAddressBean implements Serializable, Parcelable {

    /**
     * Kept fixed so serialized addresses still load after the class changes; a new value makes
     * older serialized copies fail to read.
     */
    private static final long serialVersionUID = 1001016421294103094L;
    private int id;
    /** Receiver name. */
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    /** Street and house, after the county. */
    private String detail;
    /**
     * Only the province and city have id fields; the county is kept by name alone.
     */
    private int province_id;
    private int city_id;
    /** Area code of the deepest area chosen. */
    private String postcode;
    private boolean is_default;

    public GoodsAddressBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public boolean isIs_default() {
        return is_default;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; any string may be null,
     * since writeString and readString carry null across.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.detail);
        dest.writeInt(this.province_id);
        dest.writeInt(this.city_id);
        dest.writeString(this.postcode);
        // The flag goes as one byte, 1 for true and 0 for false; the reader takes any non-zero
        // byte as true.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in exactly the write order; reading out of order would shift every later field,
     * for example reading a string where an int was written.
     */
    protected GoodsAddressBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.detail = in.readString();
        this.province_id = in.readInt();
        this.city_id = in.readInt();
        this.postcode = in.readString();
        this.is_default = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild addresses from a Parcel; newArray only
     * sizes an empty array.
     */
    public static final Creator<GoodsAddressBean> CREATOR = new Creator<GoodsAddressBean>() {
        @Override
        public GoodsAddressBean createFromParcel(Parcel source) {
            return new GoodsAddressBean(source);
        }

        @Override
        public GoodsAddressBean[] newArray(int size) {
            return new GoodsAddressBean[size];
        }
    };
}
