/*
 * Holds a news article: its id, title, summary, media list, the viewer's favourite and like flags,
 * the author and a count. It extends BaseListBean, so the parent's fields travel with it, and it
 * passes between Android components as a Parcelable. The parcel order is the parent's fields
 * first, then this class's fields in declaration order, and the Parcel constructor reads them back
 * in exactly that sequence.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * A news item (information article).
 */
public class InfoBean extends BaseListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 2778097497237765369L;
    private Long id;
    private String title;
    private String summary;
    /** Media in the article; the first image is used when sharing. */
    private List<GoodsBean.MediaBean> content_medias;
    private boolean favorited;
    private boolean liked;
    private UserInfoBean author;
    /** How many dynamics were sent on the article (its related dynamics). */
    private int comment_count;

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public InfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<GoodsBean.MediaBean> getContent_medias() {
        return content_medias;
    }

    public void setContent_medias(List<GoodsBean.MediaBean> content_medias) {
        this.content_medias = content_medias;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, and the Parcel constructor calls super(in) first, so
        // both sides handle BaseListBean's part before this class's part.
        super.writeToParcel(dest, flags);
        // writeValue keeps a null id as null across the parcel, which writeLong could not do.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        // writeTypedList writes each MediaBean without its class name, and createTypedArrayList
        // reads it back with MediaBean's CREATOR; a null list comes back as null.
        dest.writeTypedList(this.content_medias);
        // The two flags travel as single bytes, 1 for true, and the constructor turns any nonzero
        // byte back into true.
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        // writeParcelable stores the author's class name with it, which is why the reader passes
        // UserInfoBean's class loader.
        dest.writeParcelable(this.author, flags);
        dest.writeInt(this.comment_count);
    }

    protected InfoBean(Parcel in) {
        // Must come first so the Parcel is positioned at this class's fields when the reads below
        // start.
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.summary = in.readString();
        this.content_medias = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.favorited = in.readByte() != 0;
        this.liked = in.readByte() != 0;
        this.author = in.readParcelable(UserInfoBean.class.getClassLoader());
        // Read last because it was written last; reading it earlier would take bytes that belong
        // to another field.
        this.comment_count = in.readInt();
    }

    public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
        @Override
        public InfoBean createFromParcel(Parcel source) {
            return new InfoBean(source);
        }

        @Override
        public InfoBean[] newArray(int size) {
            return new InfoBean[size];
        }
    };
}
