/*
 * Turns a QATopicListBean into Gson JSON for a greenDAO text column and back. Null maps to null
 * both ways, and one Gson instance serves every row instead of being built per call.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a question topic in a TEXT column as Gson JSON.
 */
public class QATopicListBeanConvert implements PropertyConverter<QATopicListBean, String> {

    private static final Gson GSON = new Gson();

    @Override
    public QATopicListBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, QATopicListBean.class);
    }

    @Override
    public String convertToDatabaseValue(QATopicListBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
