/*
 * Keeps search keywords as SearchHistoryBean rows through greenDAO. The cache methods make single
 * SearchHistoryBeanDao calls, with writes on getWDaoSession() and reads on getRDaoSession().
 * saveHistoryData instead trims the keyword, deletes every stored row with the same text and mode,
 * and inserts one fresh row. Right after saveHistoryData, exactly one row holds that keyword for
 * that mode.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of the search history (SearchHistoryBean), over SearchHistoryBeanDao.
 */
public class SearchHistoryBeanGreenDaoImpl extends CommonCacheImpl<SearchHistoryBean> {

    @Inject
    public SearchHistoryBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(SearchHistoryBean singleData) {
        return getWDaoSession().getSearchHistoryBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<SearchHistoryBean> multiData) {
        getWDaoSession().getSearchHistoryBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public SearchHistoryBean getSingleDataFromCache(Long primaryKey) {
        return getRDaoSession().getSearchHistoryBeanDao().load(primaryKey);
    }

    @Override
    public List<SearchHistoryBean> getMultiDataFromCache() {
        return getRDaoSession().getSearchHistoryBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getSearchHistoryBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getSearchHistoryBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(SearchHistoryBean dta) {
        getWDaoSession().getSearchHistoryBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(SearchHistoryBean newData) {
        getWDaoSession().getSearchHistoryBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(SearchHistoryBean newData) {
        return getWDaoSession().getSearchHistoryBeanDao().insertOrReplace(newData);
    }

    /**
     * Keeps a searched keyword in the history of one search mode; the same keyword searched again
     * moves to the end (the latest). Empty keywords are not kept.
     *
     * @param type the search mode, a SearchModel value
     */
    public void saveHistoryData(String content, int type) {
        // TextUtils.isEmpty is true for null, so the first test also keeps trim() off a null; the
        // second turns away input of spaces only, e.g. "   " trims to "".
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            return;
        }
        // Matched and stored trimmed, so saving " cat " removes an earlier "cat" of the same mode.
        String keyword = content.trim();
        SearchHistoryBeanDao dao = getWDaoSession().getSearchHistoryBeanDao();
        // Deletes all matches, so older duplicates go too, and other modes are untouched. E.g.
        // with ("cat",1) and ("cat",2) stored, saving "cat" with 1 replaces the first and keeps
        // the second.
        dao.deleteInTx(dao.queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Content.eq(keyword),
                        SearchHistoryBeanDao.Properties.Type.eq(type))
                .list());
        // A plain insert is enough here since no matching row is left.
        dao.insert(new SearchHistoryBean(null, keyword, type));
    }
}
