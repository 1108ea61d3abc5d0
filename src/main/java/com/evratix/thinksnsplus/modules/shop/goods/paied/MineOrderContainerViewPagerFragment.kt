/*
 * Builds the user's order pager, with a purchase-history tab always and a sales-order tab only
 * when TSUerPerMissonUtil reports that the user can send goods. initFragments and initTitles each
 * test that same permission, so the fragment list and the title list have the same length and
 * order. initView loads the local system config. For sellers with cash withdrawal enabled, it
 * shows a withdraw action in the toolbar that opens a popup with the wallet balance. The latest
 * popup is dismissed when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

class MineOrderContainerViewPagerFragment : TSViewPagerFragment<GoodsOrderMsgListPresenter>(){

    override fun getOffsetPage(): Int {
        return 2
    }

    /**
     * 现金提现弹出框
     */
    private var withdrawPopWindow: WalletWithdrawPopWindwow? = null

    override fun initFragments(): List<Fragment> {
        // The list is built only once, and later calls return the same fragments. A permission
        // change after the first call therefore adds or removes no tab.
        if (mFragmentList == null) {
            mFragmentList= ArrayList()
            mFragmentList.add(PurchaseHistoryListFragment.newInstance(Bundle()))
            if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
                // 卖家才显示卖出记录
                mFragmentList.add(GoodsOrderMsgListFragment.newInstance())
            }
        }
        return mFragmentList
    }

    /**
     * Titles are rebuilt on every call while the fragments are cached. The matching canSendGoods
     * check keeps title i labelling fragment i.
     */
    override fun initTitles(): List<String> {
        val titles = ArrayList<String>()
        titles.add(getString(R.string.mine_paied_order))
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            // 卖家才显示卖出记录
            titles.add(getString(R.string.mine_sale_order))
        }
        return titles
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mSystemConfigBean = AppApplication.getAppComponent().systemRepository().getLocalSystemConfig()
        val extra = mSystemConfigBean.wallet.cash.isStatus
        // The withdraw action needs both seller permission and a true cash status in the wallet
        // config. Otherwise the right toolbar text stays as the base view left it.
        if (TSUerPerMissonUtil.getInstance().canSendGoods() && extra) {
            mTsvToolbar.rightTextView.text=getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility=View.VISIBLE
            mTsvToolbar.setRightClickListener(this) {
                showWithdrawPopWindow()
            }
        }
    }

    /**
     * 现金提现弹出框
     */
    private fun showWithdrawPopWindow() {
        // Falls back to "0.00" when there is no logged-in user or wallet. Otherwise the balance
        // goes through ConvertUtils.fen2yuan and then the money_format string.
        var total = "0.00"
        val user = AppApplication.getCurrentLoginAuth().user
        if (user != null && user.wallet != null) {
            total = getString(R.string.money_format, ConvertUtils.fen2yuan(user.wallet.balance))
        }
        // Every tap builds a new popup and overwrites this field, so only the most recent one is
        // dismissed in onDestroyView.
        withdrawPopWindow = WalletWithdrawPopWindwow.builder()
                .total(total)
                .with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .build()
        withdrawPopWindow!!.show()
    }

    override fun onDestroyView() {
        // Dismissed before the base teardown so that the popup is not left showing after the
        // fragment's view is gone.
        dismissPop(withdrawPopWindow)
        super.onDestroyView()
    }

    fun onTabsReset() {

    }

    companion object {

        /**
         * bundle may be null and is stored as is. The container activity passes intent.extras
         * straight through.
         */
        fun newInstance(bundle: Bundle?): MineOrderContainerViewPagerFragment {
            val fragment = MineOrderContainerViewPagerFragment()
            fragment.arguments=bundle
            return fragment
        }
    }

}
