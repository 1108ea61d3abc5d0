/*
 * Turns a UserInfoBean into Gson JSON for a greenDAO text column and back. Null maps to null both
 * ways, and one Gson instance serves every row instead of being built per call.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a user in a TEXT column as Gson JSON.
 */
public class UserInfoBeanConvert implements PropertyConverter<UserInfoBean, String> {

    private static final Gson GSON = new Gson();

    @Override
    public UserInfoBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, UserInfoBean.class);
    }

    @Override
    public String convertToDatabaseValue(UserInfoBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
