/*
 * Carries one chapter as mapped from JSON, together with its parent knowledge bean and links to
 * the neighbouring chapters, and can cross Android component boundaries as a Parcel or through
 * Java serialization. writeToParcel and the Parcel constructor mirror each other field for field,
 * after first handing the Parcel to BaseListBean. CREATOR calls that constructor when Android
 * rebuilds the object. Any field added, removed or reordered in one of the two must change the
 * same way in the other, or every later value is read from the wrong position.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class ChapterBean extends BaseListBean implements Serializable, Parcelable {
    private static final long serialVersionUID = 6312955327920654616L;

    private Long id;
    private Long knowledge_id;
    private Long sequence;
    private String title;
    private String intro;
    private String free_content;
    private String paid_content;
    private Long views_count;
    private Boolean published;
    private Boolean has_paid_content;
    private int status;
    private String updated_at;
    private String created_at;
    private String deleted_at;
    /**
     * The JSON key equals the field name, so this annotation keeps the mapping fixed even if the
     * field is renamed.
     */
    @SerializedName("knowledge")
    private KownledgeBean knowledge;
    /**
     * prev and next are whole ChapterBean objects, not ids, so each one is parcelled in full
     * together with its own prev, next and knowledge.
     */
    private ChapterBean prev;
    private ChapterBean next;

    /**
     * Sets only the id; every other reference field stays null and status stays 0.
     */
    public ChapterBean(Long id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getFree_content() {
        return free_content;
    }

    public Boolean getHas_paid_content() {
        return has_paid_content;
    }

    public Long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public ChapterBean getNext() {
        return next;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public ChapterBean getPrev() {
        return prev;
    }

    public Boolean getPublished() {
        return published;
    }

    public Long getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Long getViews_count() {
        return views_count;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public void setHas_paid_content(Boolean has_paid_content) {
        this.has_paid_content = has_paid_content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public void setNext(ChapterBean next) {
        this.next = next;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }

    public void setPrev(ChapterBean prev) {
        this.prev = prev;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setViews_count(Long views_count) {
        this.views_count = views_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first, so the Parcel constructor must call super(in)
        // before it reads anything else.
        super.writeToParcel(dest, flags);
        // writeValue tags each boxed Long and Boolean with its type and also records null, which
        // readValue turns back into null rather than 0 or false.
        dest.writeValue(this.id);
        dest.writeValue(this.knowledge_id);
        dest.writeValue(this.sequence);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeString(this.free_content);
        dest.writeString(this.paid_content);
        dest.writeValue(this.views_count);
        dest.writeValue(this.published);
        dest.writeValue(this.has_paid_content);
        // status is a primitive int, so it can never round-trip as null.
        dest.writeInt(this.status);
        dest.writeString(this.updated_at);
        dest.writeString(this.created_at);
        dest.writeString(this.deleted_at);
        // writeParcelable records the class name before the data, or writes a null marker, so the
        // reader needs a class loader that can find that class.
        dest.writeParcelable(this.knowledge, flags);
        dest.writeParcelable(this.prev, flags);
        dest.writeParcelable(this.next, flags);
    }

    public ChapterBean() {
    }

    public ChapterBean(Parcel in) {
        super(in);
        // Each readValue cast matches the writeValue call at the same position, and a null written
        // there comes back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.knowledge_id = (Long) in.readValue(Long.class.getClassLoader());
        this.sequence = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.intro = in.readString();
        this.free_content = in.readString();
        this.paid_content = in.readString();
        this.views_count = (Long) in.readValue(Long.class.getClassLoader());
        this.published = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.has_paid_content = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.status = in.readInt();
        this.updated_at = in.readString();
        this.created_at = in.readString();
        this.deleted_at = in.readString();
        // A null written by writeParcelable comes back as null here.
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.prev = in.readParcelable(ChapterBean.class.getClassLoader());
        this.next = in.readParcelable(ChapterBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild a ChapterBean from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ChapterBean> CREATOR = new Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };
}
