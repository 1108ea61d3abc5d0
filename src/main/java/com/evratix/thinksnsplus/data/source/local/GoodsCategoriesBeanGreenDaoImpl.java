/*
 * Maps the CommonCacheImpl cache calls onto greenDAO's GoodsCategoriesBeanDao. Writes take the DAO
 * from the base class's write session through writeDao(), and reads take it from the read session
 * through readDao(); both are looked up on each call. Every store is an insert-or-replace on the
 * primary key, and null or empty input returns early without touching the database.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.GoodsCategoriesBeanDao;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored goods categories.
 */
public class GoodsCategoriesBeanGreenDaoImpl extends CommonCacheImpl<GoodsCategoriesBean> {

    @Inject
    public GoodsCategoriesBeanGreenDaoImpl(Application application) {
        super(application);
    }

    private GoodsCategoriesBeanDao writeDao() {
        return getWDaoSession().getGoodsCategoriesBeanDao();
    }

    private GoodsCategoriesBeanDao readDao() {
        return getRDaoSession().getGoodsCategoriesBeanDao();
    }

    @Override
    public long saveSingleData(GoodsCategoriesBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<GoodsCategoriesBean> multiData) {
        // An empty list would open a transaction for nothing, so it returns here.
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public GoodsCategoriesBean getSingleDataFromCache(Long primaryKey) {
        // Null when no row has that key.
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<GoodsCategoriesBean> getMultiDataFromCache() {
        return readDao().loadAll();
    }

    @Override
    public void clearTable() {
        // Removes every row but leaves the table itself in place.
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
    public void deleteSingleCache(GoodsCategoriesBean dta) {
        // Deletes by key instead of by bean, so the check below catches a bean without a key
        // rather than sending it to greenDAO.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(GoodsCategoriesBean newData) {
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(GoodsCategoriesBean newData) {
        // Returns the row id, as saveSingleData does.
        return writeDao().insertOrReplace(newData);
    }
}
