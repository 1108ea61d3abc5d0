/*
 * Turns an ActivitiesBean into Gson JSON for a greenDAO text column and back. A null field is
 * stored as a null column and a null column reads back as null, so no JSON "null" text is ever
 * written.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores an activity in a TEXT column as Gson JSON.
 */
public class ActivitiesBeanConvert implements PropertyConverter<ActivitiesBean, String> {

    private static final Gson GSON = new Gson();

    @Override
    public ActivitiesBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, ActivitiesBean.class);
    }

    @Override
    public String convertToDatabaseValue(ActivitiesBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
