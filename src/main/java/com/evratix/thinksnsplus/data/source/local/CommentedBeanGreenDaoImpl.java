package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.CommentedBean;
import com.evratix.thinksnsplus.data.beans.CommentedBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored entries of the "commented on me" message list.
 */
public class CommentedBeanGreenDaoImpl extends CommonCacheImpl<CommentedBean> {

    @Inject
    public CommentedBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Writes go through the W session and reads through the R session; keep that split when adding
     * queries.
     */
    private CommentedBeanDao writeDao() {
        return getWDaoSession().getCommentedBeanDao();
    }

    private CommentedBeanDao readDao() {
        return getRDaoSession().getCommentedBeanDao();
    }

    @Override
    public long saveSingleData(CommentedBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<CommentedBean> multiData) {
        // A null or empty list returns before a transaction is opened.
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // One transaction for the whole list, so the entries are stored all together or not at
        // all.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public CommentedBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<CommentedBean> getMultiDataFromCache() {
        return readDao().loadAll();
    }

    @Override
    public void clearTable() {
        // This removes every stored "commented on me" entry at once.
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
    public void deleteSingleCache(CommentedBean dta) {
        // A null bean gives a null key here, which skips the delete.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(CommentedBean newData) {
        // update matches the stored row by the bean's key.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(CommentedBean newData) {
        return writeDao().insertOrReplace(newData);
    }
}
