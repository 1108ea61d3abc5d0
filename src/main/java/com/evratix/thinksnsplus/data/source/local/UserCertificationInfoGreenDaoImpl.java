/*
 * Stores UserCertificationInfo rows through greenDAO's UserCertificationInfoDao, which every
 * method looks up again on each call. getWDaoSession() supplies it for writes and deletes and
 * getRDaoSession() for loads, both from the CommonCacheImpl base constructed with the Application.
 * Saves based on insertOrReplace overwrite any row that already has the bean's primary key.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of users' certification info (UserCertificationInfo), over UserCertificationInfoDao.
 */
public class UserCertificationInfoGreenDaoImpl extends CommonCacheImpl<UserCertificationInfo> {

    @Inject
    public UserCertificationInfoGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(UserCertificationInfo singleData) {
        // Yields the row id greenDAO returns for the written row.
        return getWDaoSession().getUserCertificationInfoDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<UserCertificationInfo> multiData) {
        // The list is written in one transaction, so either every bean lands or none does.
        getWDaoSession().getUserCertificationInfoDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public UserCertificationInfo getSingleDataFromCache(Long primaryKey) {
        return getRDaoSession().getUserCertificationInfoDao().load(primaryKey);
    }

    @Override
    public List<UserCertificationInfo> getMultiDataFromCache() {
        return getRDaoSession().getUserCertificationInfoDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getUserCertificationInfoDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        // Deletes the row with that key; a key with no row changes nothing.
        getWDaoSession().getUserCertificationInfoDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(UserCertificationInfo dta) {
        getWDaoSession().getUserCertificationInfoDao().delete(dta);
    }

    @Override
    public void updateSingleData(UserCertificationInfo newData) {
        getWDaoSession().getUserCertificationInfoDao().update(newData);
    }

    @Override
    public long insertOrReplace(UserCertificationInfo newData) {
        // Same call as saveSingleData.
        return getWDaoSession().getUserCertificationInfoDao().insertOrReplace(newData);
    }
}
