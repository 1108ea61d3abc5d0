/*
 * Holds one comment on a dynamic, both as a row stored by DynamicCommentBeanDao and as a value
 * passed between Android components through Parcel. Its fields map one-to-one to table columns,
 * with commentUser kept as text through a converter in the DAO. The Parcel constructor reads back
 * exactly what writeToParcel wrote, in the same order, after the BaseListBean part.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A comment on a dynamic. It belongs to the dynamic with the same feed_mark.
 */
public class DynamicCommentBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Fixes the serialization version, so data written before a compatible change still reads; a
     * different value makes earlier serialized comments fail to load.
     */
    private static final long serialVersionUID = 6104785245380893416L;

    /**
     * Local key of the stored comment.
     */
    private Long comment_mark;
    /**
     * Server id; null while the comment has not been sent.
     */
    private Long comment_id;
    /**
     * feed_mark of the dynamic the comment belongs to.
     */
    private Long feed_mark;
    private Long user_id;
    private String comment_content;
    /**
     * The table keeps pinned NOT NULL and the DAO always writes it as 1 or 0.
     */
    private boolean pinned;
    /**
     * The user who wrote the comment.
     */
    private UserInfoBean commentUser;

    /**
     * Parameter order matches the table's column order; the DAO's readEntity calls this
     * constructor positionally, so reordering two parameters of the same type silently swaps their
     * values.
     */
    public DynamicCommentBean(Long comment_mark, Long comment_id, Long feed_mark, Long user_id,
            String comment_content, boolean pinned, UserInfoBean commentUser) {
        this.comment_mark = comment_mark;
        this.comment_id = comment_id;
        this.feed_mark = feed_mark;
        this.user_id = user_id;
        this.comment_content = comment_content;
        this.pinned = pinned;
        this.commentUser = commentUser;
    }

    public DynamicCommentBean() {
    }

    public Long getComment_mark() {
        return comment_mark;
    }

    public void setComment_mark(Long comment_mark) {
        this.comment_mark = comment_mark;
    }

    public Long getComment_id() {
        return comment_id;
    }

    public void setComment_id(Long comment_id) {
        this.comment_id = comment_id;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public boolean getPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(UserInfoBean commentUser) {
        this.commentUser = commentUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its part first, matched by super(in) in the Parcel constructor, so
        // both sides start on the same field.
        super.writeToParcel(dest, flags);
        // writeValue, unlike writeLong, records a null Long, and readValue gives it back as null.
        dest.writeValue(this.comment_mark);
        dest.writeValue(this.comment_id);
        dest.writeValue(this.feed_mark);
        dest.writeValue(this.user_id);
        dest.writeString(this.comment_content);
        // The boolean travels as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.commentUser, flags);
    }

    protected DynamicCommentBean(Parcel in) {
        super(in);
        // Each read must follow the write order above; one read out of place shifts every later
        // field.
        this.comment_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.comment_id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.comment_content = in.readString();
        this.pinned = in.readByte() != 0;
        // The author is rebuilt through UserInfoBean's own Parcelable code; a null author written
        // with writeParcelable reads back as null.
        this.commentUser = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<DynamicCommentBean> CREATOR = new Creator<DynamicCommentBean>() {
        @Override
        public DynamicCommentBean createFromParcel(Parcel source) {
            return new DynamicCommentBean(source);
        }

        @Override
        public DynamicCommentBean[] newArray(int size) {
            return new DynamicCommentBean[size];
        }
    };
}
