/*
 * Describes one purchase of a knowledge item and moves it between components as a Parcel or
 * through Java serialization. It bundles the item itself, the buyer, the author, the paid total,
 * payment data and delivery details. Nested beans are written as Parcelables in a fixed order
 * after the BaseListBean part, and the Parcel constructor reads them back in that same order.
 * getMaxId ties the order's own id to the paging of order lists.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.io.Serializable;

/**
 * An order for a knowledge item.
 */
public class KownledgeOrderBean extends BaseListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 919655947664834616L;
    /**
     * Primitive, so an order never has a null id; an unset one is 0.
     */
    private long id;
    private KownledgeBean knowledge;
    /** Chapter the buyer read last. */
    private ChapterBean last_read_chapter;
    /** Buyer. */
    private UserInfoBean user;
    private UserInfoBean author;
    /** Total paid, in score. */
    private long total_score;
    /** Data for the payment SDK. */
    private WXPayInfo pay_data;
    /** 0 while the buyer has not commented. */
    private int comment_id;
    private String commodity_option;
    private String user_remark;
    private GoodsAddressBean address;
    private String created_at;

    public KownledgeOrderBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The order id is the cursor the order lists page from. */
    @Override
    public Long getMaxId() {
        // Autoboxes the primitive id, so the cursor is never null; an order built with the empty
        // constructor and no setId call gives 0.
        return id;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public ChapterBean getLast_read_chapter() {
        return last_read_chapter;
    }

    public void setLast_read_chapter(ChapterBean last_read_chapter) {
        this.last_read_chapter = last_read_chapter;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public long getTotal_score() {
        return total_score;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public GoodsAddressBean getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes BaseListBean's part first, then the fields in declaration order. Each writeParcelable
     * records the nested object's class name and writes a marker for null, so the knowledge,
     * chapter, users, pay data and address may each be absent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeParcelable(this.knowledge, flags);
        dest.writeParcelable(this.last_read_chapter, flags);
        // user and author are both UserInfoBean, so only their position tells them apart; swapping
        // these two writes without swapping the reads would exchange buyer and author.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.author, flags);
        dest.writeLong(this.total_score);
        dest.writeParcelable(this.pay_data, flags);
        dest.writeInt(this.comment_id);
        dest.writeString(this.commodity_option);
        dest.writeString(this.user_remark);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.created_at);
    }

    /**
     * Reads in the same order writeToParcel wrote. Each readParcelable takes the class loader of
     * the type it expects, and that loader must be able to load the class name stored in the
     * stream.
     */
    protected KownledgeOrderBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        // Unparcels through KownledgeBean.CREATOR, so the nested item gets its parent part and
        // fields back in KownledgeBean's own order.
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.last_read_chapter = in.readParcelable(ChapterBean.class.getClassLoader());
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.author = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.total_score = in.readLong();
        this.pay_data = in.readParcelable(WXPayInfo.class.getClassLoader());
        this.comment_id = in.readInt();
        this.commodity_option = in.readString();
        this.user_remark = in.readString();
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.created_at = in.readString();
    }

    /**
     * Android requires this exact name to rebuild orders, including orders inside lists or
     * Intents; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<KownledgeOrderBean> CREATOR = new Creator<KownledgeOrderBean>() {
        @Override
        public KownledgeOrderBean createFromParcel(Parcel source) {
            return new KownledgeOrderBean(source);
        }

        @Override
        public KownledgeOrderBean[] newArray(int size) {
            return new KownledgeOrderBean[size];
        }
    };
}
