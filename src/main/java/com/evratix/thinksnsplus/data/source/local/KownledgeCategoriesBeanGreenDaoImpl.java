/*
 * Reads and writes KownCategorysBean rows through greenDAO's KownCategorysBeanDao. Writes go
 * through writeDao(), which takes the DAO from getWDaoSession(), and reads go through readDao(),
 * which takes it from getRDaoSession(). Both sessions come from the CommonCacheImpl base built
 * with the Application. Saves are insert-or-replace by primary key, so a bean whose key is already
 * stored overwrites that row.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.KownCategorysBeanDao;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored knowledge categories.
 */
public class KownledgeCategoriesBeanGreenDaoImpl extends CommonCacheImpl<KownCategorysBean> {

    @Inject
    public KownledgeCategoriesBeanGreenDaoImpl(Application application) {
        super(application);
    }

    private KownCategorysBeanDao writeDao() {
        return getWDaoSession().getKownCategorysBeanDao();
    }

    private KownCategorysBeanDao readDao() {
        return getRDaoSession().getKownCategorysBeanDao();
    }

    @Override
    public long saveSingleData(KownCategorysBean singleData) {
        // Returns the row id greenDAO reports for the inserted or replaced row.
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<KownCategorysBean> multiData) {
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // The whole list goes in one transaction, so a failure part way leaves none of it written.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public KownCategorysBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<KownCategorysBean> getMultiDataFromCache() {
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
    public void deleteSingleCache(KownCategorysBean dta) {
        // Only the bean's key is read, so its other field values play no part in which row goes.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(KownCategorysBean newData) {
        // Finds the row by the bean's key and rewrites its columns from the bean's fields.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(KownCategorysBean newData) {
        return writeDao().insertOrReplace(newData);
    }
}
