/*
 * Turns a PaidNote into Gson JSON for a greenDAO text column and back. Null maps to null both
 * ways, and one Gson instance serves every row instead of being built per call.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.PaidNote;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a paid node in a TEXT column as Gson JSON.
 */
public class PaidNoteConverter implements PropertyConverter<PaidNote, String> {

    private static final Gson GSON = new Gson();

    @Override
    public PaidNote convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, PaidNote.class);
    }

    @Override
    public String convertToDatabaseValue(PaidNote entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
