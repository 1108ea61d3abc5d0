/*
 * Holds one shop order. Its fields cover the buyer and shopkeeper, the commodity and its chosen
 * option, score and money totals, payment data, timestamps kept as strings, the delivery address
 * and any sub-orders. Apart from plain getters and setters, it can travel two ways: Java
 * serialization, and Android Parcelable through writeToParcel and the Parcel constructor, which
 * CREATOR calls. Both parcel methods first pass the parcel to the base list bean and then move the
 * fields in one fixed sequence, so the two must stay in step. Reading the commodity also fills in
 * its user from the order when that user is missing.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends the list base bean, so the base state is parceled before the order's own fields, and
 * getMaxId supplies the order id as the base bean's id value.
 */
public class GoodsOrderBean extends BaseListBean implements Serializable, Parcelable {

    /**
     * Pinned so serialized orders stay readable while the field layout stays compatible; changing
     * it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -4089612321222451495L;
    private long id;// 自增ID
    private long user_id;// 用户 id，关联 users 表
    /**
     * Buyer details; getCommodity copies this object into the commodity when the commodity carries
     * no user.
     */
    private UserInfoBean user;
    private UserInfoBean shopkeeper;
    private long commodity_id;// 商品 id，关联 commodities 表
    private long comment_id;
    private GoodsBean commodity;
    private long shopkeeper_id;
    private int quantity;// 购买数量
    private String commodity_option;
    private long total_score;// 总积分金额
    private long shop_score;// 商品积分总金额
    private long tax_score;// 快递积分金额
    private long freight;// 快递积分金额
    private long total_amount;// 总费用
    private long shop_amount;// 商品费用
    private long tax_amount;// 快递费用
    private long pay_balance;// 支付余额量
    private long pay_score;// 支付积分量
    private String user_remark;//备注
    private long pay_amount;// 支付金额
    private String trade_no;// 订单号
    private String pay_method;// 支付方式
    private WXPayInfo pay_data;
    private int pay_status;// 支付状态：0-待支付，1-已支付
    /**
     * These timestamps stay as raw strings; nothing in this class parses or compares them.
     */
    private String paid_at;// 支付时间
    private String updated_at;// 更新时间
    private String created_at;// 创建时间
    private String receipt_at;// 收货时间
    private String expired_at;
    private long expresses_count;// 快递的数量
    private String user_deleted_at;// 用户删除订单
    private String shop_deleted_at;// 店铺删除订单
    private GoodsAddressBean address;
    /**
     * One flag read by both getParentOrder and isParentOrder, and parceled as a single byte.
     */
    private boolean parentOrder;
    /**
     * May be null; a null list stays null across parceling, because writeTypedList writes a null
     * marker and createTypedArrayList returns null on reading it.
     */
    private ArrayList<SubGoodsOrder> sub_orders;

    public GoodsAddressBean getAddress() {
        return address;
    }

    public long getComment_id() {
        return comment_id;
    }

    /**
     * Not a pure getter: when the commodity has no user, it sets the order's buyer on the
     * GoodsBean object itself, so later reads or parcels of that commodity see the buyer too. A
     * null commodity comes back as null, and if user is also null the commodity's user stays null.
     */
    public GoodsBean getCommodity() {
        if (commodity != null && commodity.getUser() == null)
            commodity.setUser(user);
        return commodity;
    }

    public long getCommodity_id() {
        return commodity_id;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public long getExpresses_count() {
        return expresses_count;
    }

    public long getFreight() {
        return freight;
    }

    public long getId() {
        return id;
    }

    @Override
    public Long getMaxId() {
        return id;
    }

    public String getPaid_at() {
        return paid_at;
    }

    /**
     * Same value as isParentOrder; both read the one flag.
     */
    public boolean getParentOrder() {
        return parentOrder;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public long getPay_balance() {
        return pay_balance;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public String getPay_method() {
        return pay_method;
    }

    public long getPay_score() {
        return pay_score;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReceipt_at() {
        return receipt_at;
    }

    public long getShop_amount() {
        return shop_amount;
    }

    public String getShop_deleted_at() {
        return shop_deleted_at;
    }

    public long getShop_score() {
        return shop_score;
    }

    public UserInfoBean getShopkeeper() {
        return shopkeeper;
    }

    public long getShopkeeper_id() {
        return shopkeeper_id;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this order's
     * sub-orders.
     */
    public ArrayList<SubGoodsOrder> getSub_orders() {
        return sub_orders;
    }

    public long getTax_amount() {
        return tax_amount;
    }

    public long getTax_score() {
        return tax_score;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public long getTotal_score() {
        return total_score;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getUser_deleted_at() {
        return user_deleted_at;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public boolean isParentOrder() {
        return parentOrder;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public void setCommodity_id(long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setExpresses_count(long expresses_count) {
        this.expresses_count = expresses_count;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public void setParentOrder(boolean parentOrder) {
        this.parentOrder = parentOrder;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_balance(long pay_balance) {
        this.pay_balance = pay_balance;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setPay_score(long pay_score) {
        this.pay_score = pay_score;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReceipt_at(String receipt_at) {
        this.receipt_at = receipt_at;
    }

    public void setShop_amount(long shop_amount) {
        this.shop_amount = shop_amount;
    }

    public void setShop_deleted_at(String shop_deleted_at) {
        this.shop_deleted_at = shop_deleted_at;
    }

    public void setShop_score(long shop_score) {
        this.shop_score = shop_score;
    }

    public void setShopkeeper(UserInfoBean shopkeeper) {
        this.shopkeeper = shopkeeper;
    }

    public void setShopkeeper_id(long shopkeeper_id) {
        this.shopkeeper_id = shopkeeper_id;
    }

    public void setSub_orders(ArrayList<SubGoodsOrder> sub_orders) {
        this.sub_orders = sub_orders;
    }

    public void setTax_amount(long tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTax_score(long tax_score) {
        this.tax_score = tax_score;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_deleted_at(String user_deleted_at) {
        this.user_deleted_at = user_deleted_at;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeLong(this.user_id);
        // writeParcelable records the nested object's class name before its contents, and writes a
        // null marker for a null value, so readParcelable can rebuild it or return null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.shopkeeper, flags);
        dest.writeLong(this.commodity_id);
        dest.writeParcelable(this.commodity, flags);
        dest.writeLong(this.shopkeeper_id);
        dest.writeInt(this.quantity);
        dest.writeLong(this.total_score);
        dest.writeLong(this.shop_score);
        dest.writeLong(this.tax_score);
        dest.writeLong(this.total_amount);
        dest.writeLong(this.shop_amount);
        dest.writeLong(this.tax_amount);
        dest.writeLong(this.pay_balance);
        dest.writeLong(this.pay_score);
        dest.writeLong(this.pay_amount);
        dest.writeString(this.trade_no);
        dest.writeString(this.pay_method);
        dest.writeParcelable(this.pay_data, flags);
        dest.writeInt(this.pay_status);
        dest.writeString(this.paid_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.created_at);
        dest.writeString(this.receipt_at);
        dest.writeString(this.user_deleted_at);
        dest.writeString(this.shop_deleted_at);
        // The constructor turns this byte back with != 0, so any nonzero byte reads as true.
        dest.writeByte(this.parentOrder ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.sub_orders);
        dest.writeParcelable(this.address, flags);
        // Appending a new field after expired_at, in both this method and the constructor, keeps
        // every earlier position unchanged.
        dest.writeLong(this.comment_id);
        dest.writeString(this.commodity_option);
        dest.writeString(this.user_remark);
        dest.writeLong(this.expresses_count);
        dest.writeLong(this.freight);
        dest.writeString(this.expired_at);
    }

    /**
     * Leaves all fields at their defaults: zero for numbers, false for parentOrder and null for
     * objects, so object getters return null until set.
     */
    public GoodsOrderBean() {
    }

    /**
     * super(in) first consumes the base bean's part, so the reads below start where
     * writeToParcel's own writes began.
     */
    public GoodsOrderBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.user_id = in.readLong();
        // Each nested object is read with its own class's loader, which must be able to load the
        // class name that was written.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.shopkeeper = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.commodity_id = in.readLong();
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.shopkeeper_id = in.readLong();
        this.quantity = in.readInt();
        this.total_score = in.readLong();
        this.shop_score = in.readLong();
        this.tax_score = in.readLong();
        this.total_amount = in.readLong();
        this.shop_amount = in.readLong();
        this.tax_amount = in.readLong();
        this.pay_balance = in.readLong();
        this.pay_score = in.readLong();
        this.pay_amount = in.readLong();
        this.trade_no = in.readString();
        this.pay_method = in.readString();
        this.pay_data = in.readParcelable(WXPayInfo.class.getClassLoader());
        this.pay_status = in.readInt();
        this.paid_at = in.readString();
        this.updated_at = in.readString();
        this.created_at = in.readString();
        this.receipt_at = in.readString();
        this.user_deleted_at = in.readString();
        this.shop_deleted_at = in.readString();
        this.parentOrder = in.readByte() != 0;
        // Rebuilds each element through SubGoodsOrder.CREATOR; a list written as null comes back
        // as null, not as an empty list.
        this.sub_orders = in.createTypedArrayList(SubGoodsOrder.CREATOR);
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.comment_id = in.readLong();
        this.commodity_option = in.readString();
        this.user_remark = in.readString();
        this.expresses_count = in.readLong();
        this.freight = in.readLong();
        this.expired_at = in.readString();
    }

    /**
     * Android looks up this field by name when unparceling; createFromParcel hands off to the
     * Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<GoodsOrderBean> CREATOR = new Creator<GoodsOrderBean>() {
        @Override
        public GoodsOrderBean createFromParcel(Parcel source) {
            return new GoodsOrderBean(source);
        }

        @Override
        public GoodsOrderBean[] newArray(int size) {
            return new GoodsOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
