package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * The stored dynamics (table DYNAMIC_DETAIL_BEAN, keyed by feed_mark), including the ones still
 * sending or failed.
 */
public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl<DynamicDetailBean> {

    /** DynamicDetailBean.state of a dynamic that has been sent. */
    private static final int STATE_SENT = 2;

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        super(application);
    }

    /**
     * Writes use the W session and reads the R session; the queries below all read through
     * readDao.
     */
    private DynamicDetailBeanDao writeDao() {
        return getWDaoSession().getDynamicDetailBeanDao();
    }

    private DynamicDetailBeanDao readDao() {
        return getRDaoSession().getDynamicDetailBeanDao();
    }

    @Override
    public long saveSingleData(DynamicDetailBean singleData) {
        return writeDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<DynamicDetailBean> multiData) {
        // A null or empty list returns before any transaction is opened.
        if (multiData == null || multiData.isEmpty()) {
            return;
        }
        // One transaction for the list, so dynamics are stored all together or not at all.
        writeDao().insertOrReplaceInTx(multiData);
    }

    /**
     * The row of that key, or null (also for a null key).
     */
    @Override
    public DynamicDetailBean getSingleDataFromCache(Long primaryKey) {
        // The key here is the feed_mark; load yields null when no row has it.
        return primaryKey == null ? null : readDao().load(primaryKey);
    }

    @Override
    public List<DynamicDetailBean> getMultiDataFromCache() {
        return readDao().loadAll();
    }

    @Override
    public void clearTable() {
        // This also removes dynamics still sending or failed, so they are lost locally.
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
    public void deleteSingleCache(DynamicDetailBean dta) {
        // A null bean gives a null key, so nothing is deleted.
        Long key = dta == null ? null : writeDao().getKey(dta);
        if (key != null) {
            writeDao().deleteByKey(key);
        }
    }

    @Override
    public void updateSingleData(DynamicDetailBean newData) {
        writeDao().update(newData);
    }

    @Override
    public long insertOrReplace(DynamicDetailBean newData) {
        return writeDao().insertOrReplace(newData);
    }

    /**
     * The user's dynamics that have not gone through yet (state other than sent: sending or
     * failed) in the given QA topic, 0 meaning outside any topic; newest first.
     */
    public List<DynamicDetailBean> getMySendingUnSuccessDynamic(long userId, long qaTopicId) {
        // In SQL a NULL State never matches notEq, so such rows are left out; all three conditions
        // must hold together.
        return readDao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.User_id.eq(userId),
                        DynamicDetailBeanDao.Properties.State.notEq(STATE_SENT),
                        DynamicDetailBeanDao.Properties.QaTopicId.eq(qaTopicId))
                .orderDesc(DynamicDetailBeanDao.Properties.Feed_mark)
                .list();
    }

    /**
     * Same as {@link #getMySendingUnSuccessDynamic(long, long)}.
     */
    public List<DynamicDetailBean> getUnsentDynamics(long userId, long qaTopicId) {
        // This only delegates, so any change to the query above changes this result too.
        return getMySendingUnSuccessDynamic(userId, qaTopicId);
    }

    /**
     * Same as {@link #getMySendingUnSuccessDynamic(long, long)}.
     */
    public List<DynamicDetailBean> getSendingOrFailedDynamics(long userId, long qaTopicId) {
        // Also only delegates; the three methods always return the same rows.
        return getMySendingUnSuccessDynamic(userId, qaTopicId);
    }

    /**
     * The newest stored dynamic of the QA topic (by creation time, then local key), or null.
     */
    public DynamicDetailBean getTopicLastFeed(Long qaTopicId) {
        // A null topic returns null without querying, unlike the long-typed methods above.
        if (qaTopicId == null) {
            return null;
        }
        // Feed_mark breaks ties in Created_at: two rows with the same time and feed_marks 5 and 9
        // give the one with 9.
        List<DynamicDetailBean> last = readDao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.QaTopicId.eq(qaTopicId))
                .orderDesc(DynamicDetailBeanDao.Properties.Created_at, DynamicDetailBeanDao.Properties.Feed_mark)
                .limit(1)
                .list();
        // No row in the topic yields null rather than an empty list.
        return last.isEmpty() ? null : last.get(0);
    }
}
