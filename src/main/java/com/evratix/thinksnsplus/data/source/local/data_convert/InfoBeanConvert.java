/*
 * Turns an InfoBean into Gson JSON for a greenDAO text column and back. Null maps to null both
 * ways, and one Gson instance serves every row instead of being built per call.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores an information article in a TEXT column as Gson JSON.
 */
public class InfoBeanConvert implements PropertyConverter<InfoBean, String> {

    private static final Gson GSON = new Gson();

    @Override
    public InfoBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, InfoBean.class);
    }

    @Override
    public String convertToDatabaseValue(InfoBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
