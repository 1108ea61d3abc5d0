/*
 * Shows a one-page pager of purchase history inside the exchange-order screen. The base pager asks
 * this class for titles and fragments, and the single title lines up with the single fragment by
 * position. After the base view is built, the toolbar's right text is hidden for users who are
 * allowed to send goods.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

/**
 * <pre>
 *     desc   : 带viewpager
</pre> *
 */
class ExchangeOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {

    private var withdrawPopWindow: WalletWithdrawPopWindwow? = null

    override fun getOffsetPage(): Int = 2

    override fun initTitles(): List<String> = arrayListOf(getString(R.string.goods))

    override fun initFragments(): List<Fragment> {
        // The list is built only on the first call and reused after that. The child fragment gets
        // an empty Bundle, not this fragment's arguments.
        if (mFragmentList == null) {
            mFragmentList = ArrayList<Fragment>().apply {
                add(PurchaseHistoryListFragment.newInstance(Bundle()))
            }
        }
        return mFragmentList
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) mTsvToolbar.getRightTextView().setVisibility(View.GONE)
    }

    override fun onDestroyView() {
        // Passes the pop window to dismissPop before the base class tears the view down.
        dismissPop(withdrawPopWindow)
        super.onDestroyView()
    }

    companion object {

        fun newInstance(bundle: Bundle?): ExchangeOrderContainerViewPagerFragment {
            val fragment = ExchangeOrderContainerViewPagerFragment()
            // Arguments stay null when the starting intent carried no extras.
            fragment.arguments = bundle
            return fragment
        }
    }
}
