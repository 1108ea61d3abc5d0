/*
 * Saves, reads and deletes rows of BackgroundRequestTaskBean through greenDAO, as the
 * CommonCacheImpl contract asks. Writes go through the session from getWDaoSession and reads
 * through the one from getRDaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of the requests waiting to be sent in the background (BackgroundRequestTaskBean), over BackgroundRequestTaskBeanDao.
 */
public class BackgroundRequestTaskBeanGreenDaoImpl extends CommonCacheImpl<BackgroundRequestTaskBean> {

    /**
     * Dagger can build it from the Application alone, which CommonCacheImpl takes.
     */
    @Inject
    public BackgroundRequestTaskBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(BackgroundRequestTaskBean singleData) {
        // Same call as insertOrReplace below: a row with the same key is replaced, not duplicated,
        // and the returned long is the row id.
        return getWDaoSession().getBackgroundRequestTaskBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<BackgroundRequestTaskBean> multiData) {
        // One transaction for the whole list, so a failure leaves none of it written.
        getWDaoSession().getBackgroundRequestTaskBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public BackgroundRequestTaskBean getSingleDataFromCache(Long primaryKey) {
        // greenDAO returns null when no row has this key.
        return getRDaoSession().getBackgroundRequestTaskBeanDao().load(primaryKey);
    }

    @Override
    public List<BackgroundRequestTaskBean> getMultiDataFromCache() {
        return getRDaoSession().getBackgroundRequestTaskBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getBackgroundRequestTaskBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getBackgroundRequestTaskBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(BackgroundRequestTaskBean dta) {
        // Deletes by the key held in the given bean.
        getWDaoSession().getBackgroundRequestTaskBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(BackgroundRequestTaskBean newData) {
        getWDaoSession().getBackgroundRequestTaskBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(BackgroundRequestTaskBean newData) {
        return getWDaoSession().getBackgroundRequestTaskBeanDao().insertOrReplace(newData);
    }
}
