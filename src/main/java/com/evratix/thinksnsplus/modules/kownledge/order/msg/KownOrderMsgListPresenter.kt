/*
 * Loads knowledge orders for the view and acts on them. There is no local cache, so data always
 * comes from KownledgeRepository through a query chosen by the view's user type. deleteOrder sends
 * a status update to the server and, only on success, removes the order from the view's list by
 * id. It then refreshes the list. A bus subscriber for sent dynamics finds the matching order and
 * marks it as commented. The comment checks combine a fresh server lookup with the local store of
 * unsent dynamics.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe 知识订单列表
 */
@FragmentScoped
class KownOrderMsgListPresenter @Inject constructor(rootView: KownOrderMsgListContract.View) :
        AppBasePresenter<KownOrderMsgListContract.View>(rootView),
        KownOrderMsgListContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    /**
     * Caching is not used, so the view always receives null as cached data and the data comes from
     * the network request.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The user type picks the query. "user" asks for trade_status "1,2". "admin" and "author"
        // send no trade_status. Any other value asks for type "user" with trade_status "21".
        val observable = when (mRootView.getUserType()) {
            "user" -> {
                kownledgeRepository.getKownOrderList(
                        type = "user",
                        trade_status = "1,2",
                        maxId = maxId,
                        with = mRootView.getWithExtras())
            }
            "admin" -> {
                kownledgeRepository.getKownOrderList(
                        type = "admin",
                        maxId = maxId,
                        with = mRootView.getWithExtras())
            }
            "author" -> {
                // Only on a first-page load does the "selling_knowledge" unread count get cleared.
                // Loading more pages leaves it alone.
                if (!isLoadMore) {
                    addSubscription(
                            messageRepository
                                    .clearUserMessageCount("selling_knowledge")
                                    .subscribe(object : BaseSubscribeForV2<Any>() {
                                        override fun onSuccess(data: Any?) {
                                            // Posts with tag "update_notice_clean" once the server
                                            // confirms the clear. Failures post nothing.
                                            EventBus.getDefault().post("konwledge_order", "update_notice_clean")
                                        }
                                    }))
                }
                kownledgeRepository.getKownOrderList(
                        type = "author",
                        maxId = maxId,
                        with = mRootView.getWithExtras())
            }
            else -> {
                kownledgeRepository.getKownOrderList(
                        type = "user",
                        trade_status = "21",
                        maxId = maxId,
                        with = mRootView.getWithExtras())
            }
        }
        // Both error paths end in onResponseError. A failure response passes a null throwable, and
        // an exception passes the throwable itself.
        addSubscription(observable
                .subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }
                }))

    }

    /**
     * Returns false and stores nothing, in line with requestCacheData having no cache.
     */
    override fun insertOrUpdateData(data: List<KownledgeOrderBean>, isLoadMore: Boolean): Boolean {
        return false
    }


    /**
     * 检查这个订单能不能发表评论
     */
    override fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean) {
        // Asks the server for the latest copy of the order instead of trusting the list row.
        // Navigation only happens when the server's comment_id is 0, and it passes the original
        // list bean. Any other result, including an error, does nothing.
        addSubscription(kownledgeRepository
                .getKownOrderById(kownledgeOrderBean.id)
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        if (data.comment_id == 0) {
                            mRootView.goSendKownComment(kownledgeOrderBean)
                        }
                    }
                }))
    }

    /** 检查订单是否有发送中或发送失败的评论 */
    override fun checkSendingOrSendFailedComment(kownledgeOrderBean: KownledgeOrderBean): Boolean {
        // Reads the current user's unsent dynamics from the local store. The result is true as
        // soon as one of them has knowledge attached whose kown_order_id equals this order's id.
        val list = mDynamicDetailBeanV2GreenDao.getUnsentDynamics(AppApplication.getMyUserId(), 0L)
        list.forEach {
            if (it.knowledge != null && it.knowledge.kown_order_id == kownledgeOrderBean.id) {
                return true
            }
        }
        return false
    }

    override fun deleteOrder(position: Int) {
        // The position must be a valid index into the view's list, or this throws before any
        // request is made.
        val order = mRootView.getListDatas()[position]
        // "user" and any unknown type set trade_status to 1. Only "author" sets author_status to 1
        // instead.
        val observable =  when (mRootView.getUserType()) {
            "user" -> {
                kownledgeRepository.updateKownOrder(
                        id = order.id.toLong(),
                        trade_status = 1)
            }
            "author" -> {
                kownledgeRepository.updateKownOrder(
                        id = order.id.toLong(),
                        author_status = 1)
            }
            else -> {
                kownledgeRepository.updateKownOrder(
                        id = order.id.toLong(),
                        trade_status = 1)
            }
        }
        addSubscription(observable
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>(){
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // Exceptions show a generic network error. Server failures, handled below,
                        // show the server's own message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: KownledgeOrderBean?) {
                        // The order captured at request time is removed by id on success, so list
                        // changes while the request was running do not affect other rows.
                        mRootView.listDatas.removeAll { it.id == order.id }
                        // Redraws the list after the local removal. Nothing is reloaded from the
                        // server.
                        mRootView.refreshData()
                    }

                }))

    }

    /**
     * 监听分享到动态的事件，动态发布成功
     */
    @Subscriber(mode = ThreadMode.POST, tag = "event_send_dynamic_to_List")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        // Only "user" lists react, and only for a dynamic with a positive id and attached
        // knowledge. A null id counts as 0 and is skipped.
        if (mRootView.getUserType() == "user" && (dynamicBean.id?.toLong() ?: 0L) > 0L && dynamicBean.knowledge != null) {
            // The order lookup runs on the computation scheduler, and the snackbar and list update
            // return to the main thread.
            addSubscription(Observable.just(dynamicBean)
                    .observeOn(Schedulers.computation())
                    .map {
                        findOrderIndex(dynamicBean)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ index ->
                        if (index == -1) {
                            // No order in the list matches the dynamic, so no message is shown and
                            // nothing changes.
                            return@subscribe
                        }
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                        val kownOrderBean = mRootView.listDatas[index]
                        // Setting comment_id to 1 makes it non-zero, so the row is marked as
                        // commented locally without reloading.
                        kownOrderBean.comment_id = 1
                        mRootView.refreshData()
                    }) { e -> e.printStackTrace() })
        }

    }

    /**
     * Scans the list for the first order whose id equals the dynamic's kown_order_id and returns
     * its index, or -1 when none matches. It reads dynamicBean.knowledge directly, so callers
     * check that it is non-null first.
     */
    fun findOrderIndex(dynamicBean: DynamicDetailBean): Int{
        mRootView.listDatas.forEach {bean ->
            if (dynamicBean.knowledge.kown_order_id == bean.id) {
                return mRootView.listDatas.indexOf(bean)
            }
        }
        return -1
    }

    /**
     * Visibility changes are ignored here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }
}
