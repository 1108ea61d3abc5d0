/*
 * Loads and deletes one express record through ShopRepository for the logistics screen.
 * getSingleExpressInfo keeps at most one fetch in flight: it cancels the previous one, observes on
 * the main thread and passes the result to the view's getDataSuccesss. delExpressInfo reports
 * through snackbars, and the fragment acts on the success text. The list hooks are empty because
 * the fragment fills its list itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class LogisticListPresenter @Inject constructor(rootView: LogisticListContract.View) : AppBasePresenter<LogisticListContract.View>(rootView), LogisticListContract.Presenter {

    /**
     * The latest single-express fetch is kept so that a repeat call can cancel it.
     */
    private var subscription: Subscription? = null

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Left empty because the fragment disables refresh and load-more and builds its rows from the
     * fetched bean.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
    }


    /**
     * Returns false, so nothing from this list is stored.
     */
    override fun insertOrUpdateData(data: MutableList<ExpressDetailBean>, isLoadMore: Boolean): Boolean {
        return false
    }


    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }

    override fun delExpressInfo(expressId: Long) {
        addSubscrebe(mShopRepository.delExpress(expressId).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                // Any thrown exception is reported with the generic network message rather than
                // the exception text.
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onSuccess(data: Any?) {
                // The fragment compares this text with R.string.delete_success to decide whether
                // to finish, so both must use the same string.
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
            }
        }))
    }

    override fun getSingleExpressInfo(expressId: Long) {
        // Cancelling the earlier fetch means a slow older response cannot overwrite a newer one.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
        // The id is read from the view's current bean rather than from the expressId argument.
        subscription = mShopRepository.getSingleExpress(mRootView.getExpressInfo().id.toLong()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscribeForV2<ExpressInfoBean>() {
            override fun onException(throwable: Throwable) {
                mRootView.showMessage(throwable.message)
            }

            override fun onFailure(message: String, code: Int) {
                mRootView.showMessage(message)
            }

            override fun onSuccess(data: ExpressInfoBean?) {
                mRootView.getDataSuccesss(data!!)
            }
        })
        addSubscrebe(subscription!!)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
