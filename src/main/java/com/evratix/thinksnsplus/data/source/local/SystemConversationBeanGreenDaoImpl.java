/*
 * Saves and loads SystemConversationBean rows with greenDAO. Each method fetches
 * SystemConversationBeanDao anew and makes one call on it: from getWDaoSession() when it changes
 * data and from getRDaoSession() when it reads, both provided by the CommonCacheImpl base
 * constructed with the Application. Saves are insert-or-replace, so a repeated primary key
 * overwrites the stored entry.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SystemConversationBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of the stored system message conversation entries (SystemConversationBean), over SystemConversationBeanDao.
 */
public class SystemConversationBeanGreenDaoImpl extends CommonCacheImpl<SystemConversationBean> {

    @Inject
    public SystemConversationBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(SystemConversationBean singleData) {
        return getWDaoSession().getSystemConversationBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<SystemConversationBean> multiData) {
        // One transaction covers the whole list, so it is stored completely or not at all.
        getWDaoSession().getSystemConversationBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public SystemConversationBean getSingleDataFromCache(Long primaryKey) {
        // Null means no entry is stored under that key.
        return getRDaoSession().getSystemConversationBeanDao().load(primaryKey);
    }

    @Override
    public List<SystemConversationBean> getMultiDataFromCache() {
        return getRDaoSession().getSystemConversationBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getSystemConversationBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getSystemConversationBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(SystemConversationBean dta) {
        // The row removed is the one whose key equals the bean's key.
        getWDaoSession().getSystemConversationBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(SystemConversationBean newData) {
        getWDaoSession().getSystemConversationBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(SystemConversationBean newData) {
        return getWDaoSession().getSystemConversationBeanDao().insertOrReplace(newData);
    }
}
