/*
 * Holds one advert space and its adverts as a greenDAO entity. The advert list is kept in one text
 * column through the nested converter, which turns it into Gson JSON and back.
 */
package com.evratix.thinksnsplus.data.beans;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * An advert space (e.g. the goods detail page) with its adverts.
 */
public class AllAdverListBean {
    private Long id;
    /**
     * The name the app looks the space up by.
     */
    private String space;
    /**
     * Null when no adverts are stored; the converter keeps null as null rather than writing an
     * empty JSON array.
     */
    private List<RealAdvertListBean> mRealAdvertListBeen;

    public AllAdverListBean(Long id, String space, List<RealAdvertListBean> mRealAdvertListBeen) {
        this.id = id;
        this.space = space;
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }

    public AllAdverListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    /**
     * The accessor names follow the field's m prefix, and the DAO calls them by these exact names.
     */
    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }

    public void setMRealAdvertListBeen(List<RealAdvertListBean> mRealAdvertListBeen) {
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }

    /**
     * Keeps the adverts as Gson JSON text.
     */
    public static class RealAdvertListConvert
            implements PropertyConverter<List<RealAdvertListBean>, String> {

        /**
         * One Gson instance shared by every converter.
         */
        private static final Gson GSON = new Gson();

        @Override
        public List<RealAdvertListBean> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // The TypeToken keeps the element type, so the JSON is read as a list of
            // RealAdvertListBean rather than generic maps; e.g. "[]" gives an empty list.
            // Malformed text throws Gson's JsonSyntaxException.
            return GSON.fromJson(databaseValue, new TypeToken<List<RealAdvertListBean>>() {
                }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<RealAdvertListBean> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }
}
