package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DigedBean;
import com.evratix.thinksnsplus.data.beans.DigedBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored entries of the "liked me" message list.
 */
public class DigedBeanGreenDaoImpl extends CommonCacheImpl<DigedBean> {

    @Inject
    public DigedBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Writes use the W session and reads the R session; new queries belong on readDao.
     */
    private DigedBeanDao writeDao() {
        return getWDaoSession().getDigedBeanDao();
    }

    private DigedBeanDao readDao() {
        return getRDaoSession().getDigedBeanDao();
    }

    @Override
    public long saveSingleData(DigedBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<DigedBean> multiData) {
        // A null or empty list returns before any transaction starts.
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // One transaction for the list: either every entry is stored or none is.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public DigedBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<DigedBean> getMultiDataFromCache() {
        return readDao().loadAll();
    }

    @Override
    public void clearTable() {
        // This removes every stored "liked me" entry.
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
    public void deleteSingleCache(DigedBean dta) {
        // A null bean gives a null key, so nothing is deleted.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(DigedBean newData) {
        // update matches the stored row by the bean's key.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(DigedBean newData) {
        return writeDao().insertOrReplace(newData);
    }
}
