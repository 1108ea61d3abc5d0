package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.HotExcludeId;
import com.evratix.thinksnsplus.data.beans.HotExcludeIdDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored ids of hot dynamics left out of later hot-list requests.
 */
public class HotExcluedIdGreenDaoImpl extends CommonCacheImpl<HotExcludeId> {

    @Inject
    public HotExcluedIdGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Writes go through getWDaoSession and reads through getRDaoSession. Keep each method on the
     * side it already uses.
     */
    private HotExcludeIdDao writeDao() {
        return getWDaoSession().getHotExcludeIdDao();
    }

    private HotExcludeIdDao readDao() {
        return getRDaoSession().getHotExcludeIdDao();
    }

    @Override
    public long saveSingleData(HotExcludeId singleData) {
        // A row with the same key is overwritten rather than duplicated. The returned long is the
        // row id of the stored bean.
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<HotExcludeId> multiData) {
        // A null or empty list writes nothing and opens no transaction.
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // The whole list is stored in one transaction, so either every bean is written or none is.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public HotExcludeId getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<HotExcludeId> getMultiDataFromCache() {
        // Gives an empty list, not null, when the table has no rows.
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
    public void deleteSingleCache(HotExcludeId dta) {
        // getKey takes the key from the bean itself, so a bean that was never stored (null key) is
        // skipped.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(HotExcludeId newData) {
        // update rewrites the row that has the bean's key and never inserts a new one.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(HotExcludeId newData) {
        return writeDao().insertOrReplace(newData);
    }
}
