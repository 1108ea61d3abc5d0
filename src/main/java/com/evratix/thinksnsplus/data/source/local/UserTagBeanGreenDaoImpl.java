/*
 * Stores and reads UserTagBean rows through the greenDAO session that CommonCacheImpl opens once
 * per application, turning each IDataBaseOperate call into one UserTagBeanDao call. Writes use
 * getWDaoSession and reads use getRDaoSession; in CommonCacheImpl both return the same session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of user tags (UserTagBean), over UserTagBeanDao.
 */
public class UserTagBeanGreenDaoImpl extends CommonCacheImpl<UserTagBean> {

    @Inject
    public UserTagBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(UserTagBean singleData) {
        // A tag whose key is already stored replaces that row rather than failing, and the
        // returned value is its row id.
        return getWDaoSession().getUserTagBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<UserTagBean> multiData) {
        // The whole list is written in one transaction, so a failing row leaves none of the list
        // saved.
        getWDaoSession().getUserTagBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public UserTagBean getSingleDataFromCache(Long primaryKey) {
        return getRDaoSession().getUserTagBeanDao().load(primaryKey);
    }

    @Override
    public List<UserTagBean> getMultiDataFromCache() {
        return getRDaoSession().getUserTagBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getUserTagBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getUserTagBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(UserTagBean dta) {
        getWDaoSession().getUserTagBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(UserTagBean newData) {
        getWDaoSession().getUserTagBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(UserTagBean newData) {
        return getWDaoSession().getUserTagBeanDao().insertOrReplace(newData);
    }
}
