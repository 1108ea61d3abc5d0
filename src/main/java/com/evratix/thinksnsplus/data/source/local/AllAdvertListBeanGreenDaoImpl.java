package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBeanDao;
import com.evratix.thinksnsplus.data.source.local.db.CommonCacheImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Local table of the advert spaces with their adverts (AllAdverListBean), over AllAdverListBeanDao.
 */
public class AllAdvertListBeanGreenDaoImpl extends CommonCacheImpl<AllAdverListBean> {

    /**
     * Names of the advert spaces the app shows, as the server's advert spaces name them.
     */
    public static final String SPACE_HOME_BANNER = "home";
    /**
     * Each value must equal the Space column text exactly, because getAdvertBySpace matches on
     * equality.
     */
    public static final String SPACE_SHOP = "shop";
    public static final String SPACE_GOODS_DETAIL = "goods_detail";

    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    public long saveSingleData(AllAdverListBean singleData) {
        // insertOrReplace overwrites any row with the same key instead of adding a second one; it
        // returns the row id.
        return getWDaoSession().getAllAdverListBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<AllAdverListBean> multiData) {
        // The whole list is written in one transaction.
        getWDaoSession().getAllAdverListBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public AllAdverListBean getSingleDataFromCache(Long primaryKey) {
        // Returns null when no row has that key.
        return getRDaoSession().getAllAdverListBeanDao().load(primaryKey);
    }

    @Override
    public List<AllAdverListBean> getMultiDataFromCache() {
        return getRDaoSession().getAllAdverListBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWDaoSession().getAllAdverListBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWDaoSession().getAllAdverListBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(AllAdverListBean dta) {
        getWDaoSession().getAllAdverListBeanDao().delete(dta);
    }

    @Override
    public void updateSingleData(AllAdverListBean newData) {
        // Changes an existing row only; unlike insertOrReplace, it never adds one.
        getWDaoSession().getAllAdverListBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(AllAdverListBean newData) {
        return getWDaoSession().getAllAdverListBeanDao().insertOrReplace(newData);
    }

    /**
     * The stored advert space of the goods detail page with its adverts; null before the adverts
     * were fetched.
     */
    public AllAdverListBean getGoodsDetailAdvert() {
        return getAdvertBySpace(SPACE_GOODS_DETAIL);
    }

    /**
     * The stored advert space at the top of the shop with its adverts; null before the adverts were
     * fetched.
     */
    public AllAdverListBean getShopAdvert() {
        return getAdvertBySpace(SPACE_SHOP);
    }

    /**
     * The stored advert space of the home page's banner with its adverts; null before the adverts
     * were fetched.
     */
    public AllAdverListBean getHomeBannerAdvert() {
        return getAdvertBySpace(SPACE_HOME_BANNER);
    }

    private AllAdverListBean getAdvertBySpace(String space) {
        // All rows for the space are fetched; no sort order is set.
        List<AllAdverListBean> spaces = getRDaoSession().getAllAdverListBeanDao().queryBuilder()
                .where(AllAdverListBeanDao.Properties.Space.eq(space))
                .list();
        // An empty result gives null. If several rows share a space, whichever the query returns
        // first is used.
        return spaces.isEmpty() ? null : spaces.get(0);
    }
}
