/*
 * Turns a GoodsBean into Gson JSON for a greenDAO text column and back. Null maps to null both
 * ways, and one Gson instance serves every row instead of being built per call.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a goods item in a TEXT column as Gson JSON.
 */
public class GoodsBeanConvert implements PropertyConverter<GoodsBean, String> {

    private static final Gson GSON = new Gson();

    @Override
    public GoodsBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, GoodsBean.class);
    }

    @Override
    public String convertToDatabaseValue(GoodsBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
