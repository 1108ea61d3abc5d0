/*
 * Turns a QABean into Gson JSON for a greenDAO text column and back. Null maps to null both ways,
 * and one Gson instance serves every row instead of being built per call.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a question in a TEXT column as Gson JSON.
 */
public class QABeanConvert implements PropertyConverter<QABean, String> {

    private static final Gson GSON = new Gson();

    @Override
    public QABean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, QABean.class);
    }

    @Override
    public String convertToDatabaseValue(QABean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
