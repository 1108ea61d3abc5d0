/*
 * Turns a Letter into Gson JSON for a greenDAO text column and back. Null maps to null both ways,
 * and one Gson instance serves every row instead of being built per call.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.Letter;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a shared letter in a TEXT column as Gson JSON.
 */
public class LetterConvert implements PropertyConverter<Letter, String> {

    private static final Gson GSON = new Gson();

    @Override
    public Letter convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, Letter.class);
    }

    @Override
    public String convertToDatabaseValue(Letter entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
