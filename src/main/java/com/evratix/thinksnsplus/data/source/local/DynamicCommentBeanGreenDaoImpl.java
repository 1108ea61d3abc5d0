/*
 * Keeps the DynamicCommentBean table behind the CommonCacheImpl methods. Writes go through
 * writeDao(), which takes the DAO from the base class's write session, and reads go through
 * readDao() on the read session. Each save is an insert-or-replace keyed on the bean's primary
 * key, so a comment saved twice stays one row. Null or empty lists, null keys and keyless beans
 * stop here as no-ops instead of reaching greenDAO.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored dynamic comments.
 */
public class DynamicCommentBeanGreenDaoImpl extends CommonCacheImpl<DynamicCommentBean> {

    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Looked up on each call rather than kept in a field, so each write uses whatever session the
     * base class hands out at that moment.
     */
    private DynamicCommentBeanDao writeDao() {
        return getWDaoSession().getDynamicCommentBeanDao();
    }

    private DynamicCommentBeanDao readDao() {
        return getRDaoSession().getDynamicCommentBeanDao();
    }

    @Override
    public long saveSingleData(DynamicCommentBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<DynamicCommentBean> multiData) {
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // A single greenDAO transaction covers the whole list.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public DynamicCommentBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<DynamicCommentBean> getMultiDataFromCache() {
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
    public void deleteSingleCache(DynamicCommentBean dta) {
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(DynamicCommentBean newData) {
        // greenDAO finds the row by the bean's key, so the bean must already carry one.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(DynamicCommentBean newData) {
        return writeDao().insertOrReplace(newData);
    }
}
