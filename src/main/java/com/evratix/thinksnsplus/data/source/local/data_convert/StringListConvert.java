/*
 * Turns a list of strings into Gson JSON for a greenDAO text column and back. For example, ["a",
 * "b"] is stored as ["a","b"] in JSON text. Null maps to null both ways.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of strings in a TEXT column as Gson JSON.
 */
public class StringListConvert implements PropertyConverter<List<String>, String> {

    private static final Gson GSON = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the String element type for Gson, which erasure would otherwise
        // drop.
        return GSON.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
