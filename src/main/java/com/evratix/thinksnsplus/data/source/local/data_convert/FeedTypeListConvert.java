/*
 * Turns a list of dynamic categories into Gson JSON for a greenDAO text column and back. Null maps
 * to null both ways, and an empty list is stored as "[]".
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of dynamic categories in a TEXT column as Gson JSON.
 */
public class FeedTypeListConvert implements PropertyConverter<List<FeedTypeBean>, String> {

    private static final Gson GSON = new Gson();

    @Override
    public List<FeedTypeBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the element type, which erasure would drop, so Gson builds
        // FeedTypeBean items rather than generic maps.
        return GSON.fromJson(databaseValue, new TypeToken<List<FeedTypeBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<FeedTypeBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
