/*
 * Wraps the greenDAO DAO for ChatGroupBean behind the CommonCacheImpl methods. Each write asks the
 * base class for the write session and each read asks for the read session, then forwards to the
 * matching DAO call. No argument is checked here, so nulls, empty lists and keyless beans reach
 * greenDAO as given.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of the stored chat groups (ChatGroupBean), over ChatGroupBeanDao.
 */
public class ChatGroupBeanGreenDaoImpl extends CommonCacheImpl<ChatGroupBean> {

    @Inject
    public ChatGroupBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(ChatGroupBean singleData) {
        // Replaces any row with the same key, so saving one group twice keeps a single row;
        // returns the row id greenDAO reports.
        return getWDaoSession().getChatGroupBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<ChatGroupBean> multiData) {
        getWDaoSession().getChatGroupBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public ChatGroupBean getSingleDataFromCache(Long primaryKey) {
        return getRDaoSession().getChatGroupBeanDao().load(primaryKey);
    }

    @Override
    public List<ChatGroupBean> getMultiDataFromCache() {
        return getRDaoSession().getChatGroupBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getChatGroupBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getChatGroupBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(ChatGroupBean dta) {
        getWDaoSession().getChatGroupBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(ChatGroupBean newData) {
        // The row is matched by the bean's key, which must already be set.
        getWDaoSession().getChatGroupBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(ChatGroupBean newData) {
        return getWDaoSession().getChatGroupBeanDao().insertOrReplace(newData);
    }
}
