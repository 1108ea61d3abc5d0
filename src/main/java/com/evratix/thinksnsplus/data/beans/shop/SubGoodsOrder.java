/*
 * A list of GoodsOrderBean entries that can itself pass through a Parcel. writeToParcel writes the
 * elements as a typed list, and the Parcel constructor reads them back into this same list through
 * GoodsOrderBean.CREATOR. Because it extends ArrayList, it is also Serializable.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @Describe 发起创建订单的集合
 */

public class SubGoodsOrder extends ArrayList<GoodsOrderBean> implements Parcelable {

    private static final long serialVersionUID = -6311201255551611229L;

    public SubGoodsOrder() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    public SubGoodsOrder(Parcel in) {
        // Fills this list in place. It starts empty because the implicit super() runs first.
        in.readTypedList(this, GoodsOrderBean.CREATOR);
    }

    public static final Creator<SubGoodsOrder> CREATOR = new Creator<SubGoodsOrder>() {
        @Override
        public SubGoodsOrder createFromParcel(Parcel source) {
            return new SubGoodsOrder(source);
        }

        @Override
        public SubGoodsOrder[] newArray(int size) {
            return new SubGoodsOrder[size];
        }
    };
}
