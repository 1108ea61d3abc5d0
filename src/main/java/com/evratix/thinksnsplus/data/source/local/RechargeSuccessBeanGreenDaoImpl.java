/*
 * Persists RechargeSuccessBean rows with greenDAO. Every method looks up RechargeSuccessBeanDao
 * from one of the two sessions the CommonCacheImpl base offers, getWDaoSession() for changes and
 * getRDaoSession() for loads, and makes a single DAO call. Because saving is insert-or-replace,
 * saving a bean again with the same primary key replaces the stored copy.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of finished recharges (RechargeSuccessBean), over RechargeSuccessBeanDao.
 */
public class RechargeSuccessBeanGreenDaoImpl extends CommonCacheImpl<RechargeSuccessBean> {

    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(RechargeSuccessBean singleData) {
        // The returned long is the row id greenDAO reports.
        return getWDaoSession().getRechargeSuccessBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<RechargeSuccessBean> multiData) {
        getWDaoSession().getRechargeSuccessBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public RechargeSuccessBean getSingleDataFromCache(Long primaryKey) {
        // Null comes back when nothing is stored under that key.
        return getRDaoSession().getRechargeSuccessBeanDao().load(primaryKey);
    }

    @Override
    public List<RechargeSuccessBean> getMultiDataFromCache() {
        return getRDaoSession().getRechargeSuccessBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getRechargeSuccessBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getRechargeSuccessBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(RechargeSuccessBean dta) {
        getWDaoSession().getRechargeSuccessBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(RechargeSuccessBean newData) {
        // The bean's key selects the row, and all its columns are rewritten from the bean.
        getWDaoSession().getRechargeSuccessBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(RechargeSuccessBean newData) {
        return getWDaoSession().getRechargeSuccessBeanDao().insertOrReplace(newData);
    }
}
