/*
 * Stores DynamicToolBean rows through greenDAO under the CommonCacheImpl contract. The private
 * writeDao() and readDao() pick the DAO from the base class's write and read sessions, and each
 * public method is one DAO call after an optional guard. The guards turn a null or empty list, a
 * null key or a bean with no key into a no-op. Saving is insert-or-replace, so a repeated key
 * overwrites the earlier row.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicToolBean;
import com.evratix.thinksnsplus.data.beans.DynamicToolBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored tool states of dynamics.
 */
public class DynamicToolBeanGreenDaoImpl extends CommonCacheImpl<DynamicToolBean> {

    @Inject
    public DynamicToolBeanGreenDaoImpl(Application application) {
        super(application);
    }

    private DynamicToolBeanDao writeDao() {
        return getWDaoSession().getDynamicToolBeanDao();
    }

    private DynamicToolBeanDao readDao() {
        return getRDaoSession().getDynamicToolBeanDao();
    }

    @Override
    public long saveSingleData(DynamicToolBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<DynamicToolBean> multiData) {
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // Runs in one transaction, so an exception part way rolls back the whole batch.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public DynamicToolBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<DynamicToolBean> getMultiDataFromCache() {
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
    public void deleteSingleCache(DynamicToolBean dta) {
        // Asks greenDAO for the key held in the bean; a bean that was never inserted can have
        // none, and then nothing is deleted.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(DynamicToolBean newData) {
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(DynamicToolBean newData) {
        // Same write as saveSingleData; the result is the row id.
        return writeDao().insertOrReplace(newData);
    }
}
