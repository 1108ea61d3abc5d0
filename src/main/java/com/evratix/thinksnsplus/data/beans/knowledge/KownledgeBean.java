/*
 * Holds one knowledge item as the server returns it and carries it between Android components as a
 * Parcel or through Java serialization. writeToParcel and the Parcel constructor mirror each other
 * field by field after the parent BaseListBean's part, so the stream can only be read back when
 * both sides keep the same order and types. The boxed ids and the order id go through writeValue
 * so that a null survives the trip, while the prices, counts and flags are primitives.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A paid knowledge item (a course made of chapters).
 */
public class KownledgeBean extends BaseListBean implements Serializable, Parcelable {

    /**
     * The fixed serialVersionUID lets Java serialization keep reading copies written earlier after
     * fields are added, as long as the existing fields keep their names and types.
     */
    private static final long serialVersionUID = -4550336923211468106L;
    /**
     * Boxed so that an absent id stays null instead of turning into 0; writeValue and readValue
     * keep that null across a Parcel.
     */
    private Long id;
    private Long author_id;
    private String title;
    private String subtitle;
    private String intro;
    private Avatar cover;
    /** Price in fen. */
    private long price;
    /** Price in score (the site currency). */
    private long score;
    private long chapters_count;
    private boolean chapters_enabled;
    /** Whether the current user has collected it. */
    private boolean liked;
    /** Set when the item has been deleted. */
    private String deleted_at;
    /** Order this copy belongs to, set on the client when a post reviews an order. */
    private Long kown_order_id;

    public KownledgeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(Long author_id) {
        this.author_id = author_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getChapters_count() {
        return chapters_count;
    }

    public void setChapters_count(long chapters_count) {
        this.chapters_count = chapters_count;
    }

    public boolean isChapters_enabled() {
        return chapters_enabled;
    }

    public void setChapters_enabled(boolean chapters_enabled) {
        this.chapters_enabled = chapters_enabled;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getKown_order_id() {
        return kown_order_id;
    }

    public void setKown_order_id(Long kown_order_id) {
        this.kown_order_id = kown_order_id;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the one thing the flag bits of
     * describeContents report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parent's part first, then each field in declaration order. The Parcel constructor
     * must read in exactly this order, so a field added here needs a read at the same position
     * there; otherwise every later value is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeValue(this.author_id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.intro);
        dest.writeParcelable(this.cover, flags);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeLong(this.chapters_count);
        // Each flag goes as one byte, 1 for true and 0 for false, and the reader maps any non-zero
        // byte back to true.
        dest.writeByte(this.chapters_enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeString(this.deleted_at);
        dest.writeValue(this.kown_order_id);
    }

    /**
     * Rebuilds a copy from a Parcel written by writeToParcel. The cover comes back through
     * Avatar's class loader and is null when a null cover was written.
     */
    protected KownledgeBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.author_id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.intro = in.readString();
        this.cover = in.readParcelable(Avatar.class.getClassLoader());
        this.price = in.readLong();
        this.score = in.readLong();
        this.chapters_count = in.readLong();
        this.chapters_enabled = in.readByte() != 0;
        this.liked = in.readByte() != 0;
        this.deleted_at = in.readString();
        this.kown_order_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name when it unparcels a KownledgeBean, for
     * example as the nested knowledge field of KownledgeOrderBean; newArray only allocates an
     * array of null slots.
     */
    public static final Creator<KownledgeBean> CREATOR = new Creator<KownledgeBean>() {
        @Override
        public KownledgeBean createFromParcel(Parcel source) {
            return new KownledgeBean(source);
        }

        @Override
        public KownledgeBean[] newArray(int size) {
            return new KownledgeBean[size];
        }
    };
}
