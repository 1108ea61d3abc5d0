/*
 * Caches TopDynamicBean rows through greenDAO's TopDynamicBeanDao. writeDao() takes it from
 * getWDaoSession() for every change and readDao() from getRDaoSession() for every load, each call
 * fetching anew from the sessions of the CommonCacheImpl base built with the Application. Saving a
 * bean whose primary key exists replaces that row. Null key arguments, a null bean in deletion,
 * and null or empty lists never reach the DAO.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.TopDynamicBean;
import com.evratix.thinksnsplus.data.beans.TopDynamicBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored pinned (top) dynamics.
 */
public class TopDynamicBeanGreenDaoImpl extends CommonCacheImpl<TopDynamicBean> {

    @Inject
    public TopDynamicBeanGreenDaoImpl(Application application) {
        super(application);
    }

    private TopDynamicBeanDao writeDao() {
        return getWDaoSession().getTopDynamicBeanDao();
    }

    private TopDynamicBeanDao readDao() {
        return getRDaoSession().getTopDynamicBeanDao();
    }

    @Override
    public long saveSingleData(TopDynamicBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<TopDynamicBean> multiData) {
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // A single transaction holds the whole list, so a failure midway writes none of it.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public TopDynamicBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<TopDynamicBean> getMultiDataFromCache() {
        return readDao().loadAll();
    }

    @Override
    public void clearTable() {
        writeDao().deleteAll();
    }

    /**
     * Deletes the row of that key; a null key deletes nothing.
     */
    @Override
    public void deleteSingleCache(Long primaryKey) {
        if (primaryKey != null) {
            writeDao().deleteByKey(primaryKey);
        }
    }

    /**
     * Deletes the row of the bean's key; a bean without a key deletes nothing.
     */
    @Override
    public void deleteSingleCache(TopDynamicBean dta) {
        // The key alone decides the row; the bean's other fields are not compared.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(TopDynamicBean newData) {
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(TopDynamicBean newData) {
        // Same insert-or-replace as saveSingleData; both override the base type.
        return writeDao().insertOrReplace(newData);
    }
}
