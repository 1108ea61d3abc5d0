/*
 * Shows one knowledge item and drives its actions through the presenter. initView takes the bean
 * from the arguments, and initData draws it at once without a buy button, then asks for the fresh
 * detail. The presenter answers through updateCurrentKownledge, which redraws, builds the single
 * chapters tab the first time and afterwards tells the existing chapter page to refresh. A
 * purchase, reported by buySuccessed or posted on the event bus tag, sends the same detail request
 * again. Collect and buy stop when handleTouristControl returns true; share skips that check.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListAdapter
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.popwindow.KownlegePayPopView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.android.synthetic.main.fragment_kownledge_detail_container.*
import org.simple.eventbus.Subscriber

/**
 * The detail of one knowledge item: its cover, title, intro and price, its chapters in a tab, and
 * the collect, share and buy actions.
 */
class KownledgeDetailContainerFragment : TSFragment<KownledgeDetailContanerContract.Presenter>(),
        KownledgeDetailContanerContract.View {

    /**
     * A page of the detail that reloads when the knowledge does.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * Replaced whole by each detail answer, so later clicks act on the latest copy.
     */
    private lateinit var mKownledgeBean: KownledgeBean
    private var mChapterListFragment: ChapterListFragment? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_kownledge_detail_container

    override fun setCenterTitle(): String = getString(R.string.kownledge_detail)

    override fun useEventBus(): Boolean = true

    override fun initView(rootView: View) {
        // A missing bean becomes an empty KownledgeBean, so the lateinit field is set before
        // initData reads it.
        mKownledgeBean = arguments?.getParcelable(BUNDLE_KOWNLEDGE) ?: KownledgeBean()
        tv_kown_collect.setOnClickListener {
            // Collect is sent only when the tourist check returns false.
            if (!mPresenter.handleTouristControl()) {
                mPresenter.doCollect(mKownledgeBean)
            }
        }
        tv_kown_share.setOnClickListener { mPresenter.share(mKownledgeBean, null) }
        tv_kown_pay.setOnClickListener { showPayPop() }
    }

    override fun initData() {
        // Draws the bean from the arguments right away with isBuy false, so the buy button stays
        // hidden until the presenter answers.
        showKownledge(false)
        mPresenter.getCurrentKownledgeDetail(mKownledgeBean)
    }

    /**
     * Kept so that buySuccessed can dismiss the pop after payment.
     */
    private var mPayPop: BasePopupView? = null

    private fun showPayPop() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        mPayPop = XPopup.Builder(context).asCustom(KownlegePayPopView(mActivity, mKownledgeBean,
                object : KownlegePayPopView.OnPayClickLisenler {
                    override fun onPayClicked() {
                        // Pays with a null pay type and the item's score converted to Int.
                        mPresenter.goPay(null, mKownledgeBean, mKownledgeBean.score.toInt())
                    }
                }, mPresenter)).show()
    }

    private fun showKownledge(isBuy: Boolean) {
        ImageUtils.loadImageDefault(iv_kown_cover, mKownledgeBean.cover?.url)
        tv_kown_title.text = mKownledgeBean.title
        tv_kown_subtitle.text = mKownledgeBean.subtitle
        tv_kown_intro.text = mKownledgeBean.intro
        tv_kown_price.text = KownledgeListAdapter.getPriceText(mActivity, mKownledgeBean)
        tv_kown_collect.text = getString(if (mKownledgeBean.isLiked) R.string.goods_collected else R.string.goods_collect)
        // The buy button needs isBuy from the presenter, a price or score above zero, and no order
        // id. For example, price 0, score 30, no order and isBuy true shows it, while any order id
        // hides it and shows the bought label.
        val paid = mKownledgeBean.price > 0 || mKownledgeBean.score > 0
        tv_kown_pay.visibility = if (isBuy && paid && mKownledgeBean.kown_order_id == null) View.VISIBLE else View.GONE
        tv_kown_bought.visibility = if (mKownledgeBean.kown_order_id != null) View.VISIBLE else View.GONE
    }

    /**
     * No extra fields are requested with the detail.
     */
    override fun getWithExtras(): String? = null

    override fun updateCurrentKownledge(data: KownledgeBean, isBuy: Boolean) {
        mKownledgeBean = data
        showKownledge(isBuy)
        // The pager and tab are set up only once; a later answer just refreshes the page already
        // there, so that page has to implement RefreshListener.
        if (mChapterListFragment == null) {
            mChapterListFragment = ChapterListFragment.newInstance(data)
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed; with a
            // count of 1 that is always the chapter list.
            vp_kown_detail.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = 1
                override fun getItem(position: Int): Fragment = mChapterListFragment!!
            }
            tsv_kown_tab.initTabView(vp_kown_detail, listOf(getString(R.string.kownledge_chapters)))
        } else {
            (mChapterListFragment as RefreshListener).onRefresh()
        }
    }

    /**
     * Replaces the title and hides the bottom action row; the rest of the last drawn detail stays.
     */
    override fun kownledgeHasBeDeleted() {
        tv_kown_title.text = getString(R.string.kownledge_deleted)
        ll_kown_bottom.visibility = View.GONE
    }

    override fun updateCollection(isCollected: Boolean) {
        // The bean is updated too, so a later showKownledge keeps the collect state.
        mKownledgeBean.isLiked = isCollected
        tv_kown_collect.text = getString(if (isCollected) R.string.goods_collected else R.string.goods_collect)
    }

    override fun buySuccessed() {
        showSnackSuccessMessage(getString(R.string.kownledge_buy_success))
        // Dismisses the pop if one was shown, then reloads so the new order state is drawn.
        mPayPop?.dismiss()
        mPresenter.getCurrentKownledgeDetail(mKownledgeBean)
    }

    /**
     * The detail shows no author row, so a follow change has nothing to redraw.
     */
    override fun updateFollowState() {
    }

    override fun getKownledge(): KownledgeBean = mKownledgeBean

    /**
     * Posted by the order screen after a purchase.
     */
    @Subscriber(tag = "event_update_kownledge_detail")
    fun onKownledgeBought(data: String) {
        // The posted string is not used; any post on this tag reloads the detail.
        mPresenter.getCurrentKownledgeDetail(mKownledgeBean)
    }

    companion object {
        const val BUNDLE_KOWNLEDGE = "bundle_kownledge_data"

        fun newInstance(bundle: Bundle?): KownledgeDetailContainerFragment {
            val fragment = KownledgeDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
