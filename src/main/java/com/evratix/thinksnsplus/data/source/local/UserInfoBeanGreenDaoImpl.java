/*
 * Stores and reads UserInfoBean rows through the greenDAO session that CommonCacheImpl opens once
 * per application, turning each IDataBaseOperate call into one UserInfoBeanDao call. Writes use
 * getWDaoSession and reads use getRDaoSession, which in CommonCacheImpl both return the same
 * session, so a write is visible to the next read. getUserInfoById parses a text id before the key
 * lookup.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of the users the app has seen (UserInfoBean), over UserInfoBeanDao.
 */
public class UserInfoBeanGreenDaoImpl extends CommonCacheImpl<UserInfoBean> {

    @Inject
    public UserInfoBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(UserInfoBean singleData) {
        // insertOrReplace overwrites a stored row with the same key instead of adding a second
        // one, and returns the row id.
        return getWDaoSession().getUserInfoBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<UserInfoBean> multiData) {
        getWDaoSession().getUserInfoBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public UserInfoBean getSingleDataFromCache(Long primaryKey) {
        return getRDaoSession().getUserInfoBeanDao().load(primaryKey);
    }

    @Override
    public List<UserInfoBean> getMultiDataFromCache() {
        return getRDaoSession().getUserInfoBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getUserInfoBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getUserInfoBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(UserInfoBean dta) {
        getWDaoSession().getUserInfoBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(UserInfoBean newData) {
        getWDaoSession().getUserInfoBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(UserInfoBean newData) {
        return getWDaoSession().getUserInfoBeanDao().insertOrReplace(newData);
    }

    /**
     * The stored user with the given id (a number as text); null when there is none or the id is
     * not a number.
     */
    public UserInfoBean getUserInfoById(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        try {
            // Example: "42" loads the row with key 42. "abc", or a number too large for a long,
            // makes Long.valueOf throw, and the catch below turns that into null.
            return getSingleDataFromCache(Long.valueOf(userId));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
