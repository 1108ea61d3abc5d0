/*
 * Holds one locally saved post draft as a plain bean, with one getter and setter per field. It
 * also supplies a Gson-backed converter that turns its image maps into text for a database column
 * and back. The converter keeps no per-row state apart from a shared Gson instance, so one
 * converter object can serve any number of rows.
 */
package com.evratix.thinksnsplus.data.beans;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.HashMap;
import java.util.List;

/**
 * A locally saved post draft, keyed by mark; id is the post's server id once it has one.
 */
public class PostDraftBean {

    /**
     * Boxed, so it can be null until a mark is set; the no-argument constructor leaves it null.
     */
    private Long mark;
    private String html;
    private String title;
    private String content;
    private String create_at;
    private String updated_at;
    private boolean isOutCircle;
    private boolean hasSynToDynamic;
    private Long id;
    /**
     * Both image maps hold a String per Long key. When stored through HashMapConvert each becomes
     * one JSON object, and the keys come back as Long only because the converter reads them with
     * an explicit TypeToken.
     */
    private HashMap<Long, String> mInsertedImages;
    private HashMap<Long, String> mFailedImages;
    private List<Integer> mImages;

    /**
     * Stores each argument as given. The caller's maps and list are kept by reference, so later
     * changes to those collections show through this bean.
     */
    public PostDraftBean(Long mark, String html, String title, String content, String create_at,
            String updated_at, boolean isOutCircle, boolean hasSynToDynamic, Long id,
            HashMap<Long, String> mInsertedImages, HashMap<Long, String> mFailedImages,
            List<Integer> mImages) {
        this.mark = mark;
        this.html = html;
        this.title = title;
        this.content = content;
        this.create_at = create_at;
        this.updated_at = updated_at;
        this.isOutCircle = isOutCircle;
        this.hasSynToDynamic = hasSynToDynamic;
        this.id = id;
        this.mInsertedImages = mInsertedImages;
        this.mFailedImages = mFailedImages;
        this.mImages = mImages;
    }

    /**
     * Leaves every field at its default: null for the object fields and false for the two flags.
     */
    public PostDraftBean() {
    }

    public Long getMark() {
        return mark;
    }

    public void setMark(Long mark) {
        this.mark = mark;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public boolean getIsOutCircle() {
        return isOutCircle;
    }

    public void setIsOutCircle(boolean isOutCircle) {
        this.isOutCircle = isOutCircle;
    }

    public boolean getHasSynToDynamic() {
        return hasSynToDynamic;
    }

    public void setHasSynToDynamic(boolean hasSynToDynamic) {
        this.hasSynToDynamic = hasSynToDynamic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public HashMap<Long, String> getMInsertedImages() {
        return mInsertedImages;
    }

    public void setMInsertedImages(HashMap<Long, String> mInsertedImages) {
        this.mInsertedImages = mInsertedImages;
    }

    public HashMap<Long, String> getMFailedImages() {
        return mFailedImages;
    }

    public void setMFailedImages(HashMap<Long, String> mFailedImages) {
        this.mFailedImages = mFailedImages;
    }

    public List<Integer> getMImages() {
        return mImages;
    }

    public void setMImages(List<Integer> mImages) {
        this.mImages = mImages;
    }

    /**
     * Stores an image map in a TEXT column as Gson JSON.
     */
    public static class HashMapConvert implements PropertyConverter<HashMap<Long, String>, String> {

        /**
         * One Gson instance is shared by every converter object; Gson instances can be shared
         * across threads once built.
         */
        private static final Gson GSON = new Gson();

        @Override
        public HashMap<Long, String> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return GSON.fromJson(databaseValue, new TypeToken<HashMap<Long, String>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(HashMap<Long, String> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }
}
