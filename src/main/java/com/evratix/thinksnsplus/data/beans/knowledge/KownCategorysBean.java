/*
 * Holds one category with its name and sort value, unpublished, published, trashed and knowledge
 * counts, the same four counts prefixed author_, a count_by_author_id and three date strings, plus
 * a local isChoosed flag. It crosses Android component boundaries as a Parcel or through Java
 * serialization. writeToParcel and the Parcel constructor handle the same sixteen fields in the
 * same order, ending with isChoosed as a single byte, and CREATOR rebuilds instances from that
 * layout. The long constructor sets every field except isChoosed, which keeps its initial false.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class KownCategorysBean implements Serializable, Parcelable {
    private static final long serialVersionUID = 1656483451558592152L;
    /**
     * isChoosed is not set by the long constructor, but it is written to the Parcel. A selection
     * made with setChoosed therefore survives being parcelled, and Java serialization keeps it too
     * because the field is not transient.
     */
    private boolean isChoosed = false;
    /**
     * id is the only nullable number here; the counts are primitive ints that stay 0 when unset.
     */
    private Long id;
    private String name;
    private int sort;
    private int unpublished_count;
    private int published_count;
    private int trashed_count;
    private int knowledge_count;
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private int author_unpublished_count;
    private int author_published_count;
    private int author_trashed_count;
    private int author_knowledge_count;
    private int count_by_author_id;

    /**
     * Leaves id, name and the dates null, every count at 0 and isChoosed false.
     */
    public KownCategorysBean() {
    }

    public int getAuthor_knowledge_count() {
        return author_knowledge_count;
    }

    public int getAuthor_published_count() {
        return author_published_count;
    }

    public int getAuthor_trashed_count() {
        return author_trashed_count;
    }

    public int getAuthor_unpublished_count() {
        return author_unpublished_count;
    }

    public int getCount_by_author_id() {
        return count_by_author_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public Long getId() {
        return id;
    }

    public int getKnowledge_count() {
        return knowledge_count;
    }

    public String getName() {
        return name;
    }

    public int getPublished_count() {
        return published_count;
    }

    public int getSort() {
        return sort;
    }

    public int getTrashed_count() {
        return trashed_count;
    }

    public int getUnpublished_count() {
        return unpublished_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setAuthor_knowledge_count(int author_knowledge_count) {
        this.author_knowledge_count = author_knowledge_count;
    }

    public void setAuthor_published_count(int author_published_count) {
        this.author_published_count = author_published_count;
    }

    public void setAuthor_trashed_count(int author_trashed_count) {
        this.author_trashed_count = author_trashed_count;
    }

    public void setAuthor_unpublished_count(int author_unpublished_count) {
        this.author_unpublished_count = author_unpublished_count;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setCount_by_author_id(int count_by_author_id) {
        this.count_by_author_id = count_by_author_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKnowledge_count(int knowledge_count) {
        this.knowledge_count = knowledge_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublished_count(int published_count) {
        this.published_count = published_count;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTrashed_count(int trashed_count) {
        this.trashed_count = trashed_count;
    }

    public void setUnpublished_count(int unpublished_count) {
        this.unpublished_count = unpublished_count;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue so a null id is recorded and read back as null, which
        // writeInt could not carry.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // The ints below must stay in exactly this sequence. The Parcel constructor reads them by
        // position, so swapping two of them would exchange their values without any error.
        dest.writeInt(this.sort);
        dest.writeInt(this.unpublished_count);
        dest.writeInt(this.published_count);
        dest.writeInt(this.trashed_count);
        dest.writeInt(this.knowledge_count);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        dest.writeInt(this.author_unpublished_count);
        dest.writeInt(this.author_published_count);
        dest.writeInt(this.author_trashed_count);
        dest.writeInt(this.author_knowledge_count);
        dest.writeInt(this.count_by_author_id);
        // The boolean is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
    }

    public KownCategorysBean(Parcel in) {
        // The cast matches the writeValue call, so an id written as null comes back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.sort = in.readInt();
        this.unpublished_count = in.readInt();
        this.published_count = in.readInt();
        this.trashed_count = in.readInt();
        this.knowledge_count = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.author_unpublished_count = in.readInt();
        this.author_published_count = in.readInt();
        this.author_trashed_count = in.readInt();
        this.author_knowledge_count = in.readInt();
        this.count_by_author_id = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for a chosen category gives back true
        // and 0 gives back false.
        this.isChoosed = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name to turn a Parcel back into a KownCategorysBean
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<KownCategorysBean> CREATOR = new Parcelable.Creator<KownCategorysBean>() {
        @Override
        public KownCategorysBean createFromParcel(Parcel source) {
            return new KownCategorysBean(source);
        }

        @Override
        public KownCategorysBean[] newArray(int size) {
            return new KownCategorysBean[size];
        }
    };

    /**
     * Assigns fifteen fields in the order they are declared after isChoosed, which keeps its
     * initializer value of false. Arguments are matched by position, and many are ints, so two
     * swapped counts still compile.
     */
    public KownCategorysBean(Long id, String name, int sort, int unpublished_count, int published_count, int trashed_count, int knowledge_count, String created_at, String updated_at, String deleted_at, int author_unpublished_count, int author_published_count, int author_trashed_count, int author_knowledge_count, int count_by_author_id) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.unpublished_count = unpublished_count;
        this.published_count = published_count;
        this.trashed_count = trashed_count;
        this.knowledge_count = knowledge_count;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.author_unpublished_count = author_unpublished_count;
        this.author_published_count = author_published_count;
        this.author_trashed_count = author_trashed_count;
        this.author_knowledge_count = author_knowledge_count;
        this.count_by_author_id = count_by_author_id;
    }
}
