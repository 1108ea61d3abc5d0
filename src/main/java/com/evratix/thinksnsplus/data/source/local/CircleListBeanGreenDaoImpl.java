package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleListBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored circles.
 */
public class CircleListBeanGreenDaoImpl extends CommonCacheImpl<CircleListBean> {

    @Inject
    public CircleListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Writes go through the W session and reads through the R session; new queries belong on
     * readDao.
     */
    private CircleListBeanDao writeDao() {
        return getWDaoSession().getCircleListBeanDao();
    }

    private CircleListBeanDao readDao() {
        return getRDaoSession().getCircleListBeanDao();
    }

    @Override
    public long saveSingleData(CircleListBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<CircleListBean> multiData) {
        // A null or empty list returns here, before any transaction is opened.
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // One transaction for the whole list: either every circle is stored or none is.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public CircleListBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<CircleListBean> getMultiDataFromCache() {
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
    public void deleteSingleCache(CircleListBean dta) {
        // A null bean gives a null key, so it falls through to deleting nothing.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(CircleListBean newData) {
        // update matches the stored row by the bean's key.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(CircleListBean newData) {
        return writeDao().insertOrReplace(newData);
    }

    /**
     * The stored circles flagged as hot (the first page of the hot list the search screen saves).
     */
    public List<CircleListBean> getCachedCircleList() {
        // No order is set, so callers must not rely on the order of the hot circles.
        return readDao().queryBuilder()
                .where(CircleListBeanDao.Properties.IsHotTopic.eq(true))
                .list();
    }
}
