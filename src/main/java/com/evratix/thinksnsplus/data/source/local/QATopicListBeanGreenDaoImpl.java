package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.QATopicListBeanDao;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored QA topics.
 */
public class QATopicListBeanGreenDaoImpl extends CommonCacheImpl<QATopicListBean> {

    @Inject
    public QATopicListBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * All writes go through getWDaoSession and all reads through getRDaoSession.
     */
    private QATopicListBeanDao writeDao() {
        return getWDaoSession().getQATopicListBeanDao();
    }

    private QATopicListBeanDao readDao() {
        return getRDaoSession().getQATopicListBeanDao();
    }

    @Override
    public long saveSingleData(QATopicListBean singleData) {
        // A topic with an existing key replaces that row. The row id is returned.
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<QATopicListBean> multiData) {
        // Null or empty lists are ignored before any transaction opens.
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // One transaction stores the whole list, so a failure part way leaves none of it.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public QATopicListBean getSingleDataFromCache(Long primaryKey) {
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<QATopicListBean> getMultiDataFromCache() {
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
    public void deleteSingleCache(QATopicListBean dta) {
        // A topic without a key was never stored, so nothing is deleted for it.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(QATopicListBean newData) {
        // update only changes the existing row with this key; it never inserts.
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(QATopicListBean newData) {
        return writeDao().insertOrReplace(newData);
    }

    /**
     * The stored topic with exactly that title, or null (also for a null title).
     */
    public QATopicListBean getQATopicByTitle(String title) {
        if (title == null) {
            return null;
        }
        // No order is set, so if several rows share a title, which one limit(1) returns is not
        // fixed.
        List<QATopicListBean> found = readDao().queryBuilder()
                .where(QATopicListBeanDao.Properties.Title.eq(title))
                .limit(1)
                .list();
        // list() gives an empty list when nothing matches, which is turned into null here.
        return found.isEmpty() ? null : found.get(0);
    }
}
