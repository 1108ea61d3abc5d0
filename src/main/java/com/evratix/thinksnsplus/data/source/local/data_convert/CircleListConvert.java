/*
 * Turns a list of circles into Gson JSON for a greenDAO text column and back. Null maps to null
 * both ways, and an empty list is stored as "[]" and reads back as an empty list.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of circles in a TEXT column as Gson JSON.
 */
public class CircleListConvert implements PropertyConverter<List<CircleListBean>, String> {

    private static final Gson GSON = new Gson();

    @Override
    public List<CircleListBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the element type, which erasure would drop, so Gson builds
        // CircleListBean items rather than generic maps.
        return GSON.fromJson(databaseValue, new TypeToken<List<CircleListBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<CircleListBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
