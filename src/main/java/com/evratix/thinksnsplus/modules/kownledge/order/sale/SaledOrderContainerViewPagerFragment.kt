/*
 * Shows a tabbed pager of sold orders whose tabs depend on the current user's permissions: goods
 * first, then knowledge, each only if allowed. initTitles and initFragments check the same
 * permissions in the same order, so each title lines up with its page. When the user may sell
 * goods and the system config enables wallet cash, the toolbar shows a withdraw button that opens
 * a popup with the wallet balance. That popup is dismissed when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

class SaledOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {

    override fun getOffsetPage(): Int {
        return 2
    }

    private var mPopWindow: WalletWithdrawPopWindwow? = null
    override fun initTitles(): MutableList<String> {
        var listFrag = mutableListOf<String>()
        // The tab order here must match the fragment order in initFragments, or titles label the
        // wrong pages.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            listFrag.add(getString(R.string.goods))
        }
        if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
            listFrag.add(getString(R.string.kownledge))
        }

        return listFrag
    }


    override fun initView(rootView: View) {
        super.initView(rootView)
        // The local system config is read at view creation, so the withdraw button reflects the
        // config as cached at that moment.
        mSystemConfigBean = AppApplication.getAppComponent().systemRepository().getLocalSystemConfig()
        val bean = mSystemConfigBean.getWallet().cash.isStatus()
        if (TSUerPerMissonUtil.getInstance().canSendGoods() && bean) {
            mTsvToolbar.rightTextView.text = getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility = View.VISIBLE
            mTsvToolbar.setRightClickListener(this, {
                showWithdrawPopup()
            })
        }
    }

    /**
     * 显示开启提现的弹框
     */
    private fun showWithdrawPopup() {
        val userInfo = AppApplication.getCurrentLoginAuth().user
        // Stays "0.00" when there is no logged-in user or the user has no wallet.
        var total = "0.00"
        userInfo?.let {
            if (it.getWallet() != null)
                // The wallet balance is converted with ConvertUtils.fen2yuan and then formatted
                // through the money_format string.
                total = getString(R.string.money_format, ConvertUtils.fen2yuan(userInfo.getWallet().getBalance()))
        }
        mPopWindow = WalletWithdrawPopWindwow.builder()
                .total(total)
                .with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .build()
        mPopWindow!!.show()
    }

    override fun onDestroyView() {
        // Dismissed before super tears down the view, so the popup does not outlive the fragment's
        // window.
        dismissPop(mPopWindow)
        super.onDestroyView()
    }


    override fun initFragments(): MutableList<Fragment> {
        // The list is built only once; later calls return the same instances even if permissions
        // change.
        if (mFragmentList == null) {
            mFragmentList = mutableListOf<Fragment>()
            if (TSUerPerMissonUtil.getInstance().canSendGoods())
                GoodsOrderMsgListFragment.newInstance().let {
                    mFragmentList.add(it)
                }
            if (TSUerPerMissonUtil.getInstance().canPublishKnowledge())
                KownOrderMsgListFragment.newInstance().let {
                    mFragmentList.add(it)
                }
        }
        return mFragmentList
    }

    companion object {
        /**
         * The bundle may be null, since the activity passes intent.extras directly.
         */
        fun newInstance(bundle: Bundle?): SaledOrderContainerViewPagerFragment {
            var fragment = SaledOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
