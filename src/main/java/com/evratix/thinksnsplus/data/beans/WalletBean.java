/*
 * Keeps a wallet's id and its balance in fen. WalletBeanDao builds it from a row through the
 * two-argument constructor, and Parcelable lets it pass between Android components.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A user's wallet: its balance in fen.
 */
public class WalletBean implements Parcelable, Serializable {
    private static final long serialVersionUID = -6640722331425262851L;

    private Long id;
    private long balance;

    public WalletBean(Long id, long balance) {
        this.id = id;
        this.balance = balance;
    }

    public WalletBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed id so that a null id survives the parcel; the primitive
        // balance goes through writeLong.
        dest.writeValue(this.id);
        dest.writeLong(this.balance);
    }

    protected WalletBean(Parcel in) {
        // readValue returns the Long or the null written above, so a wallet with no id comes back
        // with a null id.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.balance = in.readLong();
    }

    public static final Creator<WalletBean> CREATOR = new Creator<WalletBean>() {
        @Override
        public WalletBean createFromParcel(Parcel source) {
            return new WalletBean(source);
        }

        @Override
        public WalletBean[] newArray(int size) {
            return new WalletBean[size];
        }
    };
}
