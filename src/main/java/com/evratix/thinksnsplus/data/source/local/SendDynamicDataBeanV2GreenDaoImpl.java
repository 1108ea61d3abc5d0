/*
 * Keeps SendDynamicDataBeanV2 rows with greenDAO through SendDynamicDataBeanV2Dao, taken fresh on
 * each call: by writeDao() from getWDaoSession() for changes and by readDao() from
 * getRDaoSession() for loads. The sessions belong to the CommonCacheImpl base, built with the
 * Application. A null key, a null bean to delete, or a null or empty list stops before the DAO is
 * touched. Saves replace any row that already has the bean's primary key.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2Dao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored requests of dynamics to send.
 */
public class SendDynamicDataBeanV2GreenDaoImpl extends CommonCacheImpl<SendDynamicDataBeanV2> {

    @Inject
    public SendDynamicDataBeanV2GreenDaoImpl(Application application) {
        super(application);
    }

    private SendDynamicDataBeanV2Dao writeDao() {
        return getWDaoSession().getSendDynamicDataBeanV2Dao();
    }

    private SendDynamicDataBeanV2Dao readDao() {
        return getRDaoSession().getSendDynamicDataBeanV2Dao();
    }

    @Override
    public long saveSingleData(SendDynamicDataBeanV2 singleData) {
        // Returns the row id greenDAO gives back.
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<SendDynamicDataBeanV2> multiData) {
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // All beans are written in a single transaction, so either all of them land or none do.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public SendDynamicDataBeanV2 getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<SendDynamicDataBeanV2> getMultiDataFromCache() {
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
    public void deleteSingleCache(SendDynamicDataBeanV2 dta) {
        // getKey reads only the key, so the bean's other fields do not affect which row is
        // deleted.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(SendDynamicDataBeanV2 newData) {
        // update picks the row by the bean's key and overwrites it from the bean.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(SendDynamicDataBeanV2 newData) {
        return writeDao().insertOrReplace(newData);
    }
}
