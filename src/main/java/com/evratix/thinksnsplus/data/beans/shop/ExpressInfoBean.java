/*
 * Groups a shipment's company, tracking number and entries, and moves them as a Parcel after the
 * BaseListBean part, or through Java serialization. The company goes as a Parcelable with its
 * class name. The entries go as a typed list whose elements are written without class names and
 * are rebuilt with ExpressDetailBean.CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * One shipment of an order: courier company, tracking number and its tracking entries.
 */
public class ExpressInfoBean extends BaseListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = -4295500321478930739L;
    private long id;
    private ExpressCompany company;
    /** Tracking number. */
    private String number;
    /** Tracking entries, newest first; null when none were returned. */
    private List<ExpressDetailBean> infos;
    private String created_at;

    public ExpressInfoBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ExpressCompany getCompany() {
        return company;
    }

    public void setCompany(ExpressCompany company) {
        this.company = company;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<ExpressDetailBean> getInfos() {
        return infos;
    }

    public void setInfos(List<ExpressDetailBean> infos) {
        this.infos = infos;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeParcelable(this.company, flags);
        dest.writeString(this.number);
        // writeTypedList writes -1 for a null list and otherwise the size followed by each entry,
        // so three entries give 3 and then three entry bodies. Every element must be a plain
        // ExpressDetailBean, since no class name is stored.
        dest.writeTypedList(this.infos);
        dest.writeString(this.created_at);
    }

    protected ExpressInfoBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.company = in.readParcelable(ExpressCompany.class.getClassLoader());
        this.number = in.readString();
        // createTypedArrayList returns null for the -1 marker, so a shipment sent without entries
        // still has null infos after unparceling, not an empty list.
        this.infos = in.createTypedArrayList(ExpressDetailBean.CREATOR);
        this.created_at = in.readString();
    }

    public static final Creator<ExpressInfoBean> CREATOR = new Creator<ExpressInfoBean>() {
        @Override
        public ExpressInfoBean createFromParcel(Parcel source) {
            return new ExpressInfoBean(source);
        }

        @Override
        public ExpressInfoBean[] newArray(int size) {
            return new ExpressInfoBean[size];
        }
    };
}
