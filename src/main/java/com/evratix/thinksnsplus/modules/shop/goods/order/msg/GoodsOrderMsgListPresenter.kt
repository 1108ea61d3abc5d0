/*
 * Presents a paged list of goods orders and keeps it in step with server changes and app events.
 * Pages come from ShopRepository with filters chosen by the view's user type. Delete, address
 * change, cancel and confirm each call the server first, then change `mRootView.listDatas` and ask
 * the view to redraw. Two EventBus handlers also edit that shared list: one marks an order
 * commented after a dynamic is posted, the other swaps in an updated order. Callbacks reuse the
 * position captured when the request was made, so the list must not be reordered while a request
 * is pending.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class GoodsOrderMsgListPresenter @Inject constructor(rootView: GoodsOrderMsgListContract.View) : AppBasePresenter<GoodsOrderMsgListContract.View>(rootView), GoodsOrderMsgListContract.Presenter {
    /**
     * Source of every network call in this presenter, including paging, order updates, cancel,
     * confirm and the fresh order lookup.
     */
    @Inject
    internal lateinit var mShopRepository: ShopRepository
    /**
     * Local store, read only by checkSendingOrSendFailedComment to find the current user's
     * dynamics that are still sending or failed.
     */
    @Inject
    internal lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl


    // 从动态列表进入评价,评价成功后更新评价按钮
    @Subscriber(mode = ThreadMode.POST, tag = "event_send_dynamic_to_List")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        // Only buyer lists react. The dynamic must have a positive server id and an attached
        // commodity, because findOrderPosition dereferences commodity with `!!`.
        if (mRootView.getUserType() == "user" && dynamicBean.id != null && dynamicBean.id!!.toLong() > 0 && dynamicBean.commodity != null) {
            // The search runs on the computation scheduler and touches the view's list off the
            // main thread; the list update and redraw happen back on the main thread.
            addSubscrebe(Observable.just(dynamicBean)
                    .observeOn(Schedulers.computation())
                    .map { findOrderPosition(dynamicBean) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ integer ->
                        // 对已评论订单列表刷新
                        if (integer != -1) {
                            mRootView.showSnackSuccessMessage(mApplication.getString(R.string.goods_comment_success))
                            // checkCanSendingComment treats comment_id 0 as not yet commented, so
                            // setting 1 marks the row commented locally without a refetch.
                            mRootView.listDatas[integer].comment_id = 1L
                            mRootView.refreshData()
                        }
                    }, { throwable -> throwable.printStackTrace() }))
        }
    }

    /**
     * @param dynamicBean
     * @return 返回需要刷新的下标
     */
    fun findOrderPosition(dynamicBean: DynamicDetailBean): Int {
        // Stays -1 when no order matches, and the event handler then does nothing.
        var position = -1
        for (goodsOrderBean in mRootView.listDatas) {
            // 找到对应的订单，则记录下标，退出循环
            if (dynamicBean.commodity!!.mall_order_id != null && dynamicBean.commodity!!.mall_order_id == goodsOrderBean.id) {
                position = mRootView.listDatas.indexOf(goodsOrderBean)
                break
            }
        }
        return position
    }

    /**
     * Returns true if any locally pending or failed dynamic is tied to this order, so the caller
     * can refuse to start another comment.
     */
    override fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean {
        // 如果有待发送或者发送失败的动态，则不去评论
        val sendingDynamics = mDynamicDetailBeanV2GreenDao.getMySendingUnSuccessDynamic(AppApplication.getMyUserIdWithdefault(), 0L)
        var isSending = false
        // The `!!` throws if the DAO returns null instead of an empty list.
        for (sendingDynamic in sendingDynamics!!) {
            if (sendingDynamic.commodity != null) {
                if (sendingDynamic.commodity!!.mall_order_id != null && sendingDynamic.commodity!!.mall_order_id == goodsOrderBean.id) {
                    isSending = true
                    break
                }
            }
        }
        return isSending
    }

    /**
     * Asks the server rather than trusting the cached row, which may be stale.
     */
    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        // 重新从网络查询当前订单是否支持评论，如果支持则直接进入评论页面
        addSubscrebe(mShopRepository.getGoddsOrderById(goodsOrderBean.id)
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean) {
                        // If the server already has a comment, the callback does nothing and shows
                        // no message.
                        if (data.comment_id == 0L) {
                            // The local bean is passed on, not the freshly fetched one.
                            mRootView.goSendGoodsComment(goodsOrderBean)
                        }
                    }
                })
        )
    }

    @Subscriber(tag = "update_goods_order")
    fun updateGoodsOrder(goodsOrderBean: GoodsOrderBean) {
        // Replacement and redraw both run on the main thread, so the list is not edited
        // concurrently with drawing.
        addSubscrebe(Observable.just(goodsOrderBean)
                .observeOn(AndroidSchedulers.mainThread())
                .map { replaceOrderInList(goodsOrderBean) }
                .subscribe({ integer ->
                    if (integer == -1) {
                        return@subscribe
                    }
                    // Only the replaced row is redrawn.
                    mRootView.refreshData(integer)
                }, { throwable -> throwable.printStackTrace() }))
    }

    /**
     * Replaces the first entry with the same id and returns its index, or returns -1 and leaves
     * the list unchanged.
     */
    private fun replaceOrderInList(goodsOrderBean: GoodsOrderBean): Int {
        var position = -1
        val size = mRootView.listDatas.size
        for (i in 0 until size) {
            val order = mRootView.listDatas[i]
            if (order.id == goodsOrderBean.id) {
                mRootView.listDatas[i] = goodsOrderBean
                position = i
                break
            }
        }
        return position
    }

    /**
     * 删除订单
     *
     * @param position
     */
    override fun deleteOrder(position: Int) {
        // The index is read now and reused on success, so the row must still be at this position
        // when the server replies.
        val goodsOrderBean = mRootView.listDatas[position]
        val observable: Observable<Any>
        // User and any unrecognised type set the fourth argument to 1; shopkeeper sets the fifth
        // instead.
        when (mRootView.getUserType()) {
            "user" -> observable = mShopRepository.updateGoodsOrder(goodsOrderBean.id, null, null, 1, null, null)
            "shopkeeper" -> observable = mShopRepository.updateGoodsOrder(goodsOrderBean.id, null, null, null, 1, null)
            else -> observable = mShopRepository.updateGoodsOrder(goodsOrderBean.id, null, null, 1, null, null)
        }
        addSubscrebe(observable
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The row is removed only after the server accepts the change.
                        mRootView.listDatas.removeAt(position)
                        mRootView.refreshData()
                    }

                    // A server rejection shows the server's message; a transport error shows the
                    // generic network-failure text.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        mRootView.showSnackErrorMessage(mApplication.getString(R.string.err_net_not_work))
                    }
                })
        )
    }

    override fun udpateOrderAddress(element: GoodsAddressBean, position: Int) {

        // Only the last argument, the new address id, is sent.
        addSubscrebe(mShopRepository.updateGoodsOrder(mRootView.listDatas[position].id, null, null, null, null, element.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // Keeps the local row in step with the server so the row redraw shows the
                        // new address.
                        mRootView.listDatas[position].address = element
                        mRootView.refreshData(position)
                        mRootView.showSnackSuccessMessage(mApplication.getString(R.string.udpate_address_successed))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onError(throwable: Throwable?) {
                        mRootView.showSnackErrorMessage(mApplication.getString(R.string.err_net_not_work))
                    }
                }))

    }


    override fun canceledOrder(data: GoodsOrderBean, position: Int) {
        addSubscrebe(
                mShopRepository.cancelOrder(data.id)
                        .subscribe(object : BaseSubscribeForV2<Any>() {
                            override fun onSuccess(bean: Any?) {
                                val payStatuString = "4"
                                data.pay_status = payStatuString.toInt()
                                // The presenter does not touch listDatas here; updating the row is
                                // left to the view's canceledOrderSuccess.
                                mRootView.canceledOrderSuccess(data, position)
                            }

                            override fun onFailure(message: String?, code: Int) {
                                mRootView.showSnackErrorMessage(message)
                            }

                            override fun onError(throwable: Throwable?) {
                                mRootView.showSnackErrorMessage(mApplication.getString(R.string.err_net_not_work))
                            }
                        })
        )

    }

    override fun confirmOrdre(position: Int) {
        val bean = mRootView.listDatas[position]
        addSubscrebe(
                mShopRepository.confirmOrder(bean.id)
                        .subscribe(object : BaseSubscribeForV2<Any>() {
                            override fun onSuccess(data: Any?) {
                                // Stores the current epoch milliseconds as a string, so the row
                                // shows as received without a reload.
                                mRootView.listDatas[position].receipt_at = System.currentTimeMillis().toString() + ""
                                mRootView.confirmOrderSuccess(position)
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.showSnackErrorMessage(message)

                            }

                            override fun onError(throwable: Throwable?) {
                                super.onError(throwable)
                                // Transport errors go to the base presenter's handleError rather
                                // than a fixed message.
                                handleError(throwable)
                            }
                        })
        )

    }

    /**
     * Nothing is read from local storage; a null cache result is reported at once.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Paging is by offset and the maxId argument is ignored. A refresh sends 0, and a
        // load-more with 20 rows already listed sends 20.
        var max = 0L
        if (isLoadMore) {
            max = mRootView.listDatas.size.toLong()
        }
        val observable: Observable<List<GoodsOrderBean>>
        when (mRootView.getUserType()) {
            "user" -> {
                // Only a refresh clears the buyer's unread order count, then posts on
                // update_notice_clean so listeners can clear their badge.
                if (!isLoadMore) {
                    getUserInfoRepository().clearUserMessageCount("mall_order_owner")
                            .subscribe(object : BaseSubscribeForV2<Any>() {
                                override fun onSuccess(data: Any?) {
                                    EventBus.getDefault().post("mall_order_owner", "update_notice_clean")
                                }
                            })
                }
                // Only the user and fallback branches pass "subOrders" as the last argument.
                observable = mShopRepository.getGoodsOrderList("user", null, null, null, null, null, null, null, null, null, max, null, "subOrders")
            }
            "admin" -> observable = mShopRepository.getGoodsOrderList("admin", null, null, null, null, null, null, null, null, null, max, null, null)
            "shopkeeper" -> {
                // A refresh clears the shopkeeper's order count under a different key and posts a
                // different payload on the same tag.
                if (!isLoadMore) {
                    getUserInfoRepository().clearUserMessageCount("mall_order_create")
                            .subscribe(object : BaseSubscribeForV2<Any>() {
                                override fun onSuccess(data: Any?) {
                                    EventBus.getDefault().post("goods_order", "update_notice_clean")
                                }
                            })
                }
                observable = mShopRepository.getGoodsOrderList("shopkeeper", null, null, null, null, "0,2", null, null, null, null, max, null, null)
            }
            else -> observable = mShopRepository.getGoodsOrderList("user", null, null, null, null, null, null, null, null, null, max, null, "subOrders")
        }
        addSubscrebe(
                observable
                        .subscribe(object : BaseSubscribeForV2<List<GoodsOrderBean>>() {

                            override fun onSuccess(data: List<GoodsOrderBean>) {
                                mRootView.onNetResponseSuccess(data, isLoadMore)
                            }

                            // A server-side failure is reported with a null throwable, so the view
                            // cannot tell it apart by exception.
                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onError(throwable: Throwable?) {
                                super.onError(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }
                        })
        )
    }

    /**
     * Returns false and stores nothing, consistent with requestCacheData never reading a cache.
     */
    override fun insertOrUpdateData(data: List<GoodsOrderBean>, isLoadMore: Boolean): Boolean = false

    /**
     * Enables lazy loading for this list.
     */
    override fun isLazyLoadEnabled(): Boolean = true

}
