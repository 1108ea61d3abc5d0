/*
 * Stores RealAdvertListBean rows through greenDAO, fetching RealAdvertListBeanDao anew on each
 * call: from getWDaoSession() for writes and from getRDaoSession() for reads, both inherited from
 * CommonCacheImpl, which gets the Application. Saves are insert-or-replace, so a bean whose
 * primary key is already stored overwrites that row rather than adding a second.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of single adverts (RealAdvertListBean), over RealAdvertListBeanDao.
 */
public class RealAdvertListBeanGreenDaoImpl extends CommonCacheImpl<RealAdvertListBean> {

    @Inject
    public RealAdvertListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(RealAdvertListBean singleData) {
        return getWDaoSession().getRealAdvertListBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<RealAdvertListBean> multiData) {
        // Writes the whole list inside one transaction, so it lands entirely or not at all.
        getWDaoSession().getRealAdvertListBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public RealAdvertListBean getSingleDataFromCache(Long primaryKey) {
        // greenDAO's load gives null when no row has that key.
        return getRDaoSession().getRealAdvertListBeanDao().load(primaryKey);
    }

    @Override
    public List<RealAdvertListBean> getMultiDataFromCache() {
        return getRDaoSession().getRealAdvertListBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getRealAdvertListBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getRealAdvertListBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(RealAdvertListBean dta) {
        // greenDAO picks the row to delete by the bean's key.
        getWDaoSession().getRealAdvertListBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(RealAdvertListBean newData) {
        getWDaoSession().getRealAdvertListBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(RealAdvertListBean newData) {
        return getWDaoSession().getRealAdvertListBeanDao().insertOrReplace(newData);
    }
}
