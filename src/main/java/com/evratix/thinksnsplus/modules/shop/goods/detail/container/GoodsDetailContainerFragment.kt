/*
 * Shows one goods taken from the start arguments and keeps it in mGoodsBean, which later server
 * data replaces through updateCurrentGoods. initView lays out the banner, the detail and comment
 * child fragments and the bottom bar. initData then asks the presenter to reload the goods and
 * fetch the order subtitles, and to fetch the cart count when the user is not a tourist. The
 * bottom-bar clicks and share read mGoodsBean at the time of the click, so they act on the
 * reloaded goods. Without a goods argument both setup methods return early.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerImageFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsBannerVideoFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity
import com.evratix.thinksnsplus.utils.ShopUtils

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_goods_detail_container.*

/**
 * 商品详情: the goods' pictures (or its video) on top, its title and prices, the detail pictures
 * and adverts (GoodsDetailFragment) or its comments (GoodsCommentDynamicFragment) below, and a bar to collect it, add it to the cart or buy it.
 * The goods is reloaded from the server when the screen opens.
 */
class GoodsDetailContainerFragment : TSFragment<GoodsDetailContanerContract.Presenter>(), GoodsDetailContanerContract.View {

    // Current goods; showGoods, updateCollection and showCommentCount also write the liked state
    // and the comment count back into it.
    private var mGoodsBean: GoodsBean? = null

    // Kept only so that back can reach a video banner.
    private var mBannerFragment: Fragment? = null

    // Kept so that reloaded goods can be pushed to the detail page.
    private var mDetailFragment: GoodsDetailFragment? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_detail_container

    override fun setUseStatusView(): Boolean = false

    override fun setCenterTitle(): String = getString(R.string.goods_detail)

    override fun setRightTitle(): String = getString(R.string.share)

    override fun setRightClick() {
        // Share does nothing until a goods is held.
        mGoodsBean?.let { mPresenter.share(it) }
    }

    override fun initView(rootView: View) {
        mGoodsBean = arguments?.getParcelable(BUNDLE_GOODS)
        // With no goods argument, none of the child pages or click handlers are set up.
        val goods = mGoodsBean ?: return
        showGoods(goods)
        // The banner shows the video when the first media entry holds one, the pictures otherwise.
        if (goods.photos != null && goods.photos.isNotEmpty()) {
            // Only the first media entry decides; a video there picks the video banner for the
            // whole goods.
            mBannerFragment = if (goods.photos[0].video != null) GoodsBannerVideoFragment.newInstance(goods) else GoodsBannerImageFragment.newInstance(goods)
            childFragmentManager.beginTransaction().replace(R.id.fl_goods_banner, mBannerFragment!!).commit()
        } else {
            // A null or empty media list hides the banner space.
            fl_goods_banner.visibility = View.GONE
        }
        mDetailFragment = GoodsDetailFragment.newInstance(goods)
        childFragmentManager.beginTransaction().replace(R.id.fl_goods_detail, mDetailFragment!!).commit()
        initCommentPage(goods)
        initBottomBarClicks(goods)
    }

    private fun initBottomBarClicks(goods: GoodsBean) {
        // throttleFirst passes the first click and drops the rest within one second, so a double
        // tap acts once; bindToLifecycle ties the stream to the fragment's lifecycle.
        RxView.clicks(tv_goods_collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe {
                    // When handleTouristControl returns true, the click does nothing more.
                    if (!mPresenter.handleTouristControl()) {
                        // The reloaded goods is preferred over the one the handlers were set up
                        // with.
                        mPresenter.doCollect(mGoodsBean ?: goods)
                    }
                }
        RxView.clicks(tv_goods_add_to_cart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe {
                    if (!mPresenter.handleTouristControl()) {
                        val current = mGoodsBean ?: goods
                        // Adds a quantity of 1 of the current goods.
                        mPresenter.addToShoppingCart(current.id, 1, null)
                    }
                }
        RxView.clicks(tv_goods_buy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe {
                    if (!mPresenter.handleTouristControl()) {
                        mPresenter.checkBuyCondition(mGoodsBean ?: goods, false, false)
                    }
                }
        RxView.clicks(tv_goods_cart_count)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe {
                    if (!mPresenter.handleTouristControl()) {
                        ShoppingCartActivity.start(mActivity)
                    }
                }
    }

    override fun initData() {
        val goods = mGoodsBean ?: return
        mPresenter.updateCurrentGoods(goods, false, false, false)
        mPresenter.getGoodsOrderSubtitles(goods.id)
        if (!mPresenter.isTourist) {
            mPresenter.getShoppingCartCount()
        }
    }

    /**
     * Title, prices, buy condition and collect state of the goods.
     */
    private fun showGoods(goods: GoodsBean) {
        tv_goods_title.text = goods.title
        // Goods of type "score" show a score price with the presenter's gold name, which is blank
        // when that name is null; other goods show the money price.
        tv_goods_price.text = if ("score" == goods.type)
            getString(R.string.goods_score_price_format, goods.score, mPresenter?.goldName ?: "")
        else
            ShopUtils.convertPriceDisplay(context, goods.price)
        tv_goods_market_price.text = getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(context, goods.market_price))
        val condition = ShopUtils.getBuyGoodsConditionTip(context, goods)
        // An empty condition tip hides the line.
        tv_goods_condition.visibility = if (TextUtils.isEmpty(condition)) View.GONE else View.VISIBLE
        tv_goods_condition.text = condition
        // These two calls write into mGoodsBean rather than into goods, which is why
        // updateCurrentGoods assigns the new goods before calling this.
        updateCollection(goods.isLiked)
        showCommentCount(goods.comments_count)
    }

    override fun getGoodsBean(): GoodsBean? = mGoodsBean

    override fun updateCurrentGoods(data: GoodsBean, isCouldBuyUnion: Boolean, isGoodsUnion: Boolean) {
        mGoodsBean = data
        // Before the view exists, only the goods is kept.
        if (view == null) {
            return
        }
        showGoods(data)
        mDetailFragment?.let {
            // The detail page is updated only once its own view exists.
            if (it.view != null) {
                it.updateGoods(data)
            }
        }
    }

    override fun updateCurrentGoodsData(data: GoodsBean) {
        // updateCurrentGoods does not use the two flags, so their values do not matter here.
        updateCurrentGoods(data, isCouldBuyUnion = false, isGoodsUnion = false)
    }

    override fun goodsHasBeDeleted() {
        showSnackErrorMessage(getString(R.string.goods_has_be_deleted))
        // Cart and buy are disabled for a deleted goods; collect, share and the cart count stay
        // active.
        tv_goods_add_to_cart.isEnabled = false
        tv_goods_buy.isEnabled = false
    }

    override fun updateCollection(isCollected: Boolean) {
        mGoodsBean?.isLiked = isCollected
        tv_goods_collect.setText(if (isCollected) R.string.goods_collected else R.string.goods_collect)
        // isSelected follows the collected state, as the text does.
        tv_goods_collect.isSelected = isCollected
    }

    override fun updateShoppingCartCount(data: ShoppingCartCountBean) {
        tv_goods_cart_count.text = getString(R.string.goods_shopping_cart_count_format, data.count)
    }

    /**
     * A goods whose buy condition is not met yet tells what is still to be done; one whose
     * condition is met opens its order, as the exchange list does.
     */
    override fun onBuyConditionChecked(data: GoodsBean, isCouldBuyUnion: Boolean, isGoodsUnion: Boolean) {
        if (ShopUtils.checkGoodsConditionShow(data)) {
            showSnackWarningMessage(ShopUtils.getBuyGoodsConditionTip(context, data))
        } else {
            startActivity(Intent(mActivity, GoodsOrderActivity::class.java).putExtras(Bundle().apply {
                putParcelable("goods_data", data)
                putBoolean("is_origin", false)
            }))
        }
    }

    override fun showGoodsBuedOrderSubtitles(data: List<UserInfoBean>) {
        // An empty list hides the line; otherwise only the first user's name is shown, so [A, B]
        // shows A.
        if (data.isEmpty()) {
            tv_goods_order_subtitles.visibility = View.GONE
            return
        }
        tv_goods_order_subtitles.visibility = View.VISIBLE
        tv_goods_order_subtitles.text = getString(R.string.goods_bought_by_format, data[0].name)
    }

    /**
     * Commenting is done from the comment list, which this screen does not hold.
     */
    override fun goSendComment() {
    }

    override fun showAuditTipPopupWindow(tip: String) {
        // The tip is shown here as a warning snack.
        showSnackWarningMessage(tip)
    }

    /**
     * This screen shows no vip advert.
     */
    override fun getVipConfigSuccess(data: VipConfigBean) {
    }

    /**
     * This screen shows no follow button.
     */
    override fun updateFollowState() {
    }

    /**
     * Takes a full-screen video back first, then leaves.
     */
    override fun onBackPressed(): Boolean {
        val banner = mBannerFragment
        // Only a video banner whose view exists is asked; a true answer means the banner used the
        // press and the screen stays.
        if (banner is GoodsBannerVideoFragment && banner.view != null && banner.onBackPressed()) {
            return true
        }
        return super.onBackPressed()
    }

    /**
     * The page under the goods: its details (0) or its comments (1), chosen by the tabs.
     */
    private fun initCommentPage(goods: GoodsBean) {
        // Tapping a comment opens its dynamic's detail at its position.
        val comments = GoodsCommentDynamicFragment.newInstance(goods.id) { dynamic, position, _ ->
            DynamicFragment.startDynamicDetail(requireContext(), dynamic, position, true)
        }
        childFragmentManager.beginTransaction().replace(R.id.fl_goods_comment, comments).commit()
        tv_goods_tab_detail.setOnClickListener { selectPage(0) }
        tv_goods_tab_comment.setOnClickListener { selectPage(1) }
        // The details page is shown first.
        selectPage(0)
    }

    private fun selectPage(page: Int) {
        tv_goods_tab_detail.isSelected = page == 0
        tv_goods_tab_comment.isSelected = page == 1
        // Both pages stay attached and only their visibility changes, so switching keeps each
        // page's state.
        fl_goods_detail.visibility = if (page == 0) View.VISIBLE else View.GONE
        fl_goods_comment.visibility = if (page == 1) View.VISIBLE else View.GONE
    }

    private fun showCommentCount(count: Int) {
        // Keeping the count in mGoodsBean lets the increment and the decrement start from the
        // value shown.
        mGoodsBean?.comments_count = count
        tv_goods_tab_comment.text = getString(R.string.goods_tab_comment_format, count)
    }

    /**
     * A comment of the goods was deleted from the comment page.
     */
    fun decrementCommentCount() {
        // Never goes below 0: 3 becomes 2, 0 stays 0, and with no goods the count shows 0.
        showCommentCount(Math.max(0, (mGoodsBean?.comments_count ?: 0) - 1))
    }

    /**
     * A comment on the goods was just sent: the page shows and counts it.
     */
    fun selectPageAndIncrementComments(page: Int) {
        selectPage(page)
        // With no goods held, this shows 1.
        showCommentCount((mGoodsBean?.comments_count ?: 0) + 1)
    }

    companion object {
        /**
         * GoodsDetailActivity.start puts the goods under this key.
         */
        const val BUNDLE_GOODS = "bundle_goods"

        fun newInstance(bundle: Bundle?): GoodsDetailContainerFragment {
            val fragment = GoodsDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
