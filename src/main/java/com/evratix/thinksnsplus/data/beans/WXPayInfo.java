/*
 * Holds the parameters the server returns for a WeChat pay request. Gson fills the fields from the
 * JSON by name, and the Parcelable methods let the object pass between Android components. Only
 * getters are public, so code outside the class reads these values but has no setter to change
 * them.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the server returns for a WeChat payment: the fields of the WeChat pay request.
 */
public class WXPayInfo implements Parcelable {
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is "package", a Java keyword.
     */
    @SerializedName("package")
    private String packagestr;
    private String noncestr;
    private String timestamp;
    private String sign;

    public WXPayInfo() {
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackagestr() {
        return packagestr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings go out as partnerid, prepayid, package, nonce, timestamp, sign, and the
        // Parcel constructor reads them in that order. If the two orders differ, each value shifts
        // into a neighbouring field.
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        // packagestr is parcelled like the other strings; only its JSON name is different.
        dest.writeString(this.packagestr);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
    }

    protected WXPayInfo(Parcel in) {
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.packagestr = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild the pay info from a Parcel through the protected
     * constructor.
     */
    public static final Creator<WXPayInfo> CREATOR = new Creator<WXPayInfo>() {
        @Override
        public WXPayInfo createFromParcel(Parcel source) {
            return new WXPayInfo(source);
        }

        @Override
        public WXPayInfo[] newArray(int size) {
            return new WXPayInfo[size];
        }
    };
}
