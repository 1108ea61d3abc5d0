/*
 * Lists goods orders in a swipeable list built on TSListFragment. onCreateView injects the
 * presenter through Dagger, and then the base class builds the view. Swipe clicks and presenter
 * callbacks pass row positions, and single rows are refreshed by position. An event-bus message
 * replaces a matching order in place. The toolbar, status bar, status view and item spacing are
 * all turned off.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ActivityHandler
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import org.simple.eventbus.Subscriber
import javax.inject.Inject

open class GoodsOrderMsgListFragment : TSListFragment<GoodsOrderMsgListContract.Presenter, GoodsOrderBean>(), GoodsOrderMsgListContract.View,
        MessageAdapterV2.OnSwipeItemClickListener {
    /**
     * Only the confirmed row is refreshed, not the whole list.
     */
    override fun confirmOrderSuccess(position: Int) {
        refreshData(position)
    }

    @Inject
    lateinit var mGoodsOrderMsgListPresenter: GoodsOrderMsgListPresenter
    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // context!! throws if the fragment is not attached. The fragment becomes the swipe
        // listener, so swipe clicks reach onRightClick and onLeftClick.
        return GoodsOrderMsgListAdapter(context!!, mListDatas, true).apply {
            setSwipeItemClickListener(this@GoodsOrderMsgListFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super.onCreateView, so the injected fields are already set when
        // the base class builds the view.
        DaggerGoodsOrderMsgListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule(this@GoodsOrderMsgListFragment))
                .build()
                .inject(this@GoodsOrderMsgListFragment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onRightClick(position: Int) {
        // Deletion goes through the presenter with the row position only.
        mPresenter.deleteOrder(position)
    }

    override fun onLeftClick(position: Int) {
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    fun noOp() {

    }

    override fun canceledOrderSuccess(data: GoodsOrderBean, position: Int) {
    }

    override fun showSnackSuccessMessage(message: String?) {
        // The address-update message is always shown. Other success messages show only while this
        // fragment is visible to the user and MineOrderContainerActivity is the current activity.
        if (getString(R.string.udpate_address_successed) == message) {
            super.showSnackSuccessMessage(message)
        } else {
            if (userVisibleHint && (ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity
                            ||ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity)) {
                super.showSnackSuccessMessage(message)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * This is only delivered because useEventBus returns true.
     */
    @Subscriber(tag = "event_update_goods_order")
    fun updateOrderItem(goodsOrderBean: GoodsOrderBean) {
        var index: Int? = null
        // Scans for the first order with the same id. With ids [5,8,9] and an incoming id of 8,
        // index becomes 1. An empty list or no match leaves index null, so nothing changes.
        for (i in 0..(mListDatas.size - 1)) {
            if (mListDatas[i].id == goodsOrderBean.id) {
                index = i
                break
            }
        }

        index?.also {
            mListDatas[it] = goodsOrderBean
            refreshData(it)
        }
    }

    companion object {

        fun newInstance(bundle: Bundle? = null) = GoodsOrderMsgListFragment().apply {
            // Arguments are set only when a bundle is given.
            bundle?.also { arguments = it }
        }
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }
}
