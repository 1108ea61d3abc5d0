/*
 * Parses the area file off the main thread and hands the parsed list to the view on the main
 * thread; any failure, whether in opening or parsing, shows a single error snack instead. The
 * list's network and cache requests are answered at once with empty lists, so the areas reach the
 * view only through the local file.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * Reads the provinces and their cities from the local area data (assets/area.json).
 */
class AreaListPresenter @Inject constructor(rootView: AreaListContract.View) :
        AppBasePresenter<AreaListContract.View>(rootView), AreaListContract.Presenter {

    override fun getLocalAreaData() {
        addSubscrebe(Observable.fromCallable {
            // use closes the reader even when parsing throws.
            InputStreamReader(mContext.assets.open("area.json")).use {
                // The TypeToken keeps the element type, which a plain List class would lose to
                // erasure.
                Gson().fromJson<List<BaseAddressBean>>(it, object : TypeToken<List<BaseAddressBean>>() {}.type)
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mRootView.initAreadData(it) },
                        { mRootView.showSnackErrorMessage(mContext.getString(R.string.prase_local_area_file_fail)) }))
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onNetResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun insertOrUpdateData(data: List<BaseAddressBean>, isLoadMore: Boolean): Boolean = true
}
