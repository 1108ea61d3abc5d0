/*
 * Turns a list of integers into Gson JSON for a greenDAO text column and back. For example, [1, 2]
 * is stored as "[1,2]". Null maps to null both ways.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of integers in a TEXT column as Gson JSON.
 */
public class IntegerListConvert implements PropertyConverter<List<Integer>, String> {

    private static final Gson GSON = new Gson();

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken makes Gson read the numbers as Integer instead of its default Double.
        return GSON.fromJson(databaseValue, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
