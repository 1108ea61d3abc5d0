/*
 * Reads and writes FeedTypeBean rows. Each method calls writeDao() or readDao(), which fetch the
 * DAO from the write or read session of CommonCacheImpl, and then runs one greenDAO call. Inserts
 * replace a row with an equal key, and null input is filtered out before greenDAO sees it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored dynamic categories.
 */
public class FeedTypeGreenDaoImpl extends CommonCacheImpl<FeedTypeBean> {

    @Inject
    public FeedTypeGreenDaoImpl(Application application) {
        super(application);
    }

    private FeedTypeBeanDao writeDao() {
        return getWDaoSession().getFeedTypeBeanDao();
    }

    private FeedTypeBeanDao readDao() {
        return getRDaoSession().getFeedTypeBeanDao();
    }

    @Override
    public long saveSingleData(FeedTypeBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<FeedTypeBean> multiData) {
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // The whole list goes in one transaction; an empty list returns above before one is
        // opened.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public FeedTypeBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<FeedTypeBean> getMultiDataFromCache() {
        // An empty table gives an empty list, not null.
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
    public void deleteSingleCache(FeedTypeBean dta) {
        // The null check on dta comes first so that getKey is never handed a null bean.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(FeedTypeBean newData) {
        // The bean's key picks the row, and all of that row's columns are overwritten with the
        // bean's values.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(FeedTypeBean newData) {
        return writeDao().insertOrReplace(newData);
    }
}
