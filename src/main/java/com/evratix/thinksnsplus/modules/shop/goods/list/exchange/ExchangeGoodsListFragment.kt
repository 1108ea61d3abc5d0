/*
 * Shows the exchange goods list. It can sit inside a CoinsFragment, which starts refreshes through
 * onRefresh and is told when each one finishes. The fragment supplies the adapter and implements
 * its buy-condition callback. That callback builds a tip text and shows it in a one-button popup,
 * which is dismissed when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter

class ExchangeGoodsListFragment : GoodsListFragment(), CoinsFragment.RefreshListener, ExchangeGoodsLisatAdapter.ShowBuyConditionLisenler {
    /**
     * A new popup replaces this one on every showGoodsBuyLimitPop call; it is dismissed in
     * onDestroyView.
     */
    private var goodsBuyLimitPop: ActionPopupWindow? = null // 购买限制条件提示弹窗

    override fun onDestroyView() {
        // The popup is closed before the base class tears down the view.
        dismissPop(goodsBuyLimitPop)

        super.onDestroyView()
    }

    override fun isLayzLoad(): Boolean {
        return false
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    /**
     * 显示购买商品的限制条件
     *
     * @param tipStr 提示语
     */
    private fun showGoodsBuyLimitPop(tipStr: String) {
        // The bottom button only hides the popup.
        goodsBuyLimitPop = ActionPopupWindow.builder()
           .desStr(tipStr)
           .bottomStr(getString(R.string.get_it))
           .isOutsideTouch(true)
           .isFocus(true)
           .with(activity)
           .bottomClickListener(ActionPopupWindow.ActionPopupWindowBottomClickListener { goodsBuyLimitPop!!.hide() })
           .build()
        goodsBuyLimitPop!!.show()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(0, 0, 0,0)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * This is the CoinsFragment.RefreshListener entry point; it runs the base refresh on this
     * fragment's refresh layout.
     */
    override fun onRefresh() {
        onRefresh(mRefreshlayout)
    }

    override fun hideRefreshState(isLoadMore: Boolean, success: Boolean) {
        super.hideRefreshState(isLoadMore, success)
        // The parent is told only when it is a CoinsFragment, so that its own refresh indicator
        // stops after each load.
        if (parentFragment is CoinsFragment) {
            (parentFragment as CoinsFragment).finishRefresh()
        }
    }

    override fun onExtraInit() {

    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(0, 0, 0, 0)

    }

    /**
     * The fragment's own pull refresh is disabled, so refreshes come from the parent through
     * onRefresh.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun getAdapter(): CommonAdapter<GoodsBean> {
        // context!! requires the fragment to be attached when the adapter is built.
        val adapter = ExchangeGoodsLisatAdapter(context!!, mListDatas)
        adapter.setOnItemClickListener(this)
        // The fragment receives showBuyCondition for items whose conditions block a direct order.
        adapter.setBuyConditionListener(this)
        return adapter
    }

    override fun showBuyCondition(goodsBean: GoodsBean) {
        val tipStr = ShopUtils.getBuyGoodsConditionWithDoneTip(context, goodsBean)
        showGoodsBuyLimitPop(tipStr)
    }

    companion object {

        fun newInstance(): ExchangeGoodsListFragment {
            val exchangeGoodsListFragment = ExchangeGoodsListFragment()
            val args = Bundle()
            args.putInt("bundle_page_type", 5)
            exchangeGoodsListFragment.arguments = args
            return exchangeGoodsListFragment
        }
    }
}
