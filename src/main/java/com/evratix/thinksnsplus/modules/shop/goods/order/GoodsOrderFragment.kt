/*
 * Drives the order confirmation screen for one goods item. initView reads the goods and the
 * original-price flag from the arguments. initData then wires the clicks, asks the presenter for
 * addresses and fills in the goods, options and prices. updatePriceDisplay is the hub: each change
 * of quantity or option, and each pay result, recomputes the cash and score amounts, stores
 * scoreUsed and mPayPriceStr, and then refreshes the pay-type section, whose visibility depends on
 * needsPayment. Member goods are priced in cash with optional VIP tier prices, other goods combine
 * a cash price with a score cost paid from the user's currency balance, and original-price
 * purchases skip the score part. Submitting checks address, option, pay way and inventory before
 * handing everything to the presenter's goPay, whose outcome comes back through the popup methods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import kotlinx.android.synthetic.main.fragment_goods_order.*
import java.util.Arrays
import java.util.concurrent.TimeUnit

/**
 * Also acts as the listener of the option list: onItemChoosed from ChoosePayOptionsAdapter feeds
 * the chosen option back into the price calculation.
 */
class GoodsOrderFragment : TSFragment<GoodsOrderContract.Presenter>(), GoodsOrderContract.View, ChoosePayOptionsAdapter.OnItemChoosedListener {

    /**
     * Set only through showDefaultAddress; both submit buttons refuse to go on while it is null.
     */
    private var goodsAddress: GoodsAddressBean? = null
    /**
     * The popups are kept as fields so onBackPressed can close whichever one is showing and
     * onDestroyView can dismiss them all.
     */
    private var payResultPopwindow: PayResultPopwindow? = null
    private var buyLimitPopup: ActionPopupWindow? = null
    private var buyingPopup: PayReadingPopWindow? = null
    private var waitPayPopup: PayReadingPopWindow? = null
    /**
     * Holds "WechatOrder" or "AlipayOrder" once a method is picked, and is set back to null when
     * updatePayTypeView finds that no payment is needed.
     */
    private var payWay: String? = null// 支付方式,当需要支付的时候,该值有效
    private var mGoldName: String? = null

    private lateinit var mGoodsBean: GoodsBean

    /**
     * Set to the first sku entry by default when the goods has options; getOptionExtraPrice
     * matches it by name, not by identity.
     */
    private var selectedOption: GoodsOptionBean? = null
    private var optionsAdapter: ChoosePayOptionsAdapter? = null
    private var isOriginBuy = false
    /**
     * The score actually covered by the balance, written by updatePriceDisplay on the non-original
     * path; it stays null until then.
     */
    private var scoreUsed: Int? = null
    /**
     * Replaced in initView by order_min_qty when that is non-zero, then kept in step with
     * tv_goods_num by its text watcher.
     */
    private var goodsNum = 1

    companion object {

        /**
         * Values for the payTag of showPayResultPop; TAG_PENDING has no branch of its own there
         * and falls into the failure case.
         */
        const val TAG_SUCCESS = 0    //支付成功
        const val TAG_PENDING = 1
        const val TAG_INSUFFICIENT = 2   //余额不足

        const val GOODS_DATA_KEY = "goods_data"
        const val IS_ORIGIN_KEY = "is_origin"

        /**
         * The bundle is expected to carry the GoodsBean under GOODS_DATA_KEY and, optionally, the
         * IS_ORIGIN_KEY flag; initView reads both.
         */
        fun newInstance(bundle: Bundle?): GoodsOrderFragment {
            val instance = GoodsOrderFragment()
            instance.arguments = bundle
            return instance
        }
    }

    override fun setStatusbarGrey(): Boolean {
        return true
    }

    /**
     * Only the exact type "member" counts; every other type goes through the score-exchange
     * pricing.
     */
    private fun isMemberGoods(): Boolean {
        return mGoodsBean.type == "member"
    }

    /*********对底部状态数据判断*************************************************************************/

    /**
     * 是否需要支付,不需要支付则可以不选择支付方式
     *
     * @return
     */
    private fun needsPayment(): Boolean {
        // Three cases: original-price buys depend on market_price alone, member goods on
        // getTotalPrice (which also refreshes the member price rows), and score goods on freight,
        // cash price or a score remainder the balance does not cover.
        val isBuyOrigin = checkIsBuyOrigin()
        if (isBuyOrigin) {
            return if (mGoodsBean.market_price > 0) {
                true
            } else {
                false
            }
        } else if (isMemberGoods()) {
            return if (getTotalPrice() > 0) {
                true
            } else {
                false
            }
        } else {
            if (mGoodsBean.freight > 0) {
                return true
            }
            if (mGoodsBean.price > 0) {
                return true
            }
            if (scoreUsed != null) {
                // For score goods, payment is needed only when the balance could not cover the
                // full score cost ((score + option surcharge) × goodsNum). This relies on scoreUsed
                // having been set by updatePriceDisplay, so before that first runs, this branch
                // reports no payment.
                return scoreUsed!! < (mGoodsBean.score + getOptionExtraPrice()) * goodsNum
            } else {
                return false
            }
        }
    }

    /**
     * 选择支付类型
     *
     * @param type
     */
    private fun selectPayWay(type: String) {
        // Accepts the type names used in the config; "wechat" and "wx" both select WeChat, and any
        // other value leaves the current choice unchanged.
        when (type) {
            "alipay" -> selectAlipay()
            "wechat", "wx" -> selectWechat()
        }
    }

    override fun initData() {
        applyStatusBarMargin()
        // Must be assigned before bindClicks, because the initial quantity setText there fires the
        // text watcher, which runs updatePriceDisplay and then updatePayTypeView, and that reads
        // this config.
        mSystemConfigBean = mPresenter.getSystemConfigBean()
        bindClicks()

        et_mark_content.setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        et_mark_content.etContent.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_normal), resources.getDimensionPixelOffset(R.dimen.spacing_normal), resources.getDimensionPixelOffset(R.dimen.spacing_normal),
            resources.getDimensionPixelOffset(R.dimen.spacing_normal))

        overscroll.setBottomOverScrollEnable(false)

        // Runs before updateGoodsView, so at this point no option is selected and scoreUsed may
        // still be null; updatePriceDisplay calls it again once real values exist.
        updatePayTypeView()
        // The address list arrives later in updateDefaultAddress.
        mPresenter.getAddress()
        //根据商品类型更新视图
        updateGoodsView()
    }

    override fun initView(rootView: View) {
        // mGoodsBean is lateinit, so initView must run before any method that touches it; a
        // missing parcelable falls back to an empty GoodsBean.
        arguments?.let {
            mGoodsBean = it.getParcelable(GOODS_DATA_KEY) ?: GoodsBean()
            isOriginBuy = it.getBoolean(IS_ORIGIN_KEY, false)
        }
        // Example: an order_min_qty of 3 starts the order at 3, while 0 means no minimum and
        // starts it at 1.
        goodsNum = if (mGoodsBean.order_min_qty == 0) 1 else mGoodsBean.order_min_qty
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        mIvRefresh = mRootView.findViewById(R.id.iv_refresh)
        tv_toolbar_center.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
        mGoldName = mPresenter.goldName
        tv_toolbar_center.text = getString(R.string.sure_order)
        tv_toolbar_left.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.topbar_back), null, null, null)
        ck_wxpay.text = String.format(getString(R.string.choose_pay_style_formart), getString(R.string.wxpay))
        ck_alipay.text = String.format(getString(R.string.choose_pay_style_formart), getString(R.string.alipay))

        tv_score_max_title.text = getString(R.string.goods_price)
        tv_score_useful_title.text = getString(R.string.score_useful_title, mGoldName)
    }

    private fun applyStatusBarMargin() {
        // The toolbar container is shifted down by the status bar height only when the fragment
        // draws under the status bar.
        if (setUseSatusbar()) {
            val lp = rl_toolbar_container.layoutParams as Toolbar.LayoutParams
            lp.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes, 1008 from startAddAddress and 1010 from startAddressList, are
        // handled the same way. A cancelled result, missing extras or a missing address parcelable
        // leave the current address unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val address: GoodsAddressBean =
                    bundle.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return
                when (requestCode) {
                    1008 -> showDefaultAddress(address)
                    1010 -> showDefaultAddress(address)
                }
            }
        }
    }

    override fun checkIsBuyOrigin(): Boolean {
        return isOriginBuy
    }

    private fun updateGoodsView() {
        // With options, the adapter starts at position 0 with the current quantity and the first
        // sku is preselected, so a fresh order already has an option and its extra price.
        if (!mGoodsBean.sku.isNullOrEmpty()) {
            rv_goods_options.visibility = View.VISIBLE
            v_line_center.visibility = View.VISIBLE
            optionsAdapter = ChoosePayOptionsAdapter(context!!, mGoodsBean.sku!!, 0, goodsNum)
            rv_goods_options.adapter = optionsAdapter
            optionsAdapter!!.setChoosedListener(this)
            selectedOption = mGoodsBean.sku[0]
            savePayWay()
        } else {
            rv_goods_options.visibility = View.GONE
            v_line_center.visibility = View.GONE
        }
        // For a goods without photos, or with an empty photo list, the exception is only logged
        // and the image is left as it is.
        try {
            val photoUrl = mGoodsBean.photos[0].image.url
            ImageUtils.loadImageDefault(iv_goods_pic, photoUrl)
        } catch (np: NullPointerException) {
            np.printStackTrace()
        } catch (ie: IndexOutOfBoundsException) {
            ie.printStackTrace()
        }
        tv_goods_name.text = mGoodsBean.title
        // Without a purchase limit the name keeps its normal layout. With a limit, the name is cut
        // to one line to make room for the limit tip, which is built from the minimum quantity,
        // the days and the quantity.
        if (mGoodsBean.buy_limit_days <= 0) {
            updatePriceDisplay()
            return
        }
        tv_goods_name.isSingleLine = true
        tv_goods_name.ellipsize = TextUtils.TruncateAt.END
        tv_goods_limit_tip.visibility = View.VISIBLE
        tv_goods_limit_tip.text = SendGoodsFragment.buildGoodsLimitTip(
            context!!,
            mGoodsBean.order_min_qty,
            mGoodsBean.buy_limit_days,
            mGoodsBean.buy_limit_qty
        )
        updatePriceDisplay()
    }

    /**
     * 更新商品价格显示
     */
    private fun updatePriceDisplay() {
        //设置减操作可用与不可用状态
        if (goodsNum > 1) {
            iv_goods_num_reduce.setImageResource(R.mipmap.ico_mall_subtract)
        } else {
            iv_goods_num_reduce.setImageResource(R.mipmap.ico_reduce_disable)
        }
        // The freight is formatted once here and used by both branches.
        val freightPrice = ShopUtils.convertPriceToStr(context!!, mGoodsBean.freight.toLong())
        // For member goods the option extra is added directly as a cash amount; for other goods it
        // is a score value and is converted with currency2Fen first. Example: market_price 1000
        // and extra 5 on a member goods give 1005 per unit, and 2010 at goodsNum 2.
        val unitPrice =
            if (isMemberGoods()) {
                mGoodsBean.market_price + getOptionExtraPrice()
            } else {
                mGoodsBean.market_price + mPresenter.currency2Fen(getOptionExtraPrice().toLong())
            }
        val totalPrice = unitPrice * goodsNum
        // The original-price path hides all score rows and charges unit price × quantity +
        // freight, with no deduction from the balance.
        if (checkIsBuyOrigin()) {//如果是原价购买
            tv_score_max_title.visibility = View.GONE
            tv_score_max.visibility = View.GONE
            tv_score_useful.visibility = View.GONE
            tv_score_useful_title.visibility = View.GONE
            tv_goods_price.text = getString(
                R.string.goods_caculate_price_str,
                ShopUtils.convertPriceToStr(
                    context,
                    unitPrice
                ), goodsNum,
                ShopUtils.convertPriceToStr(context, totalPrice)
            )
            tv_goods_express.text = String.format(getString(R.string.goods_price_str), freightPrice)
            tv_final_add.visibility = View.GONE
            tv_final_score.visibility = View.GONE
            val totalPricesWithFreight =
                ShopUtils.convertPriceToStr(context, totalPrice + mGoodsBean.freight)
            tv_final_price.text = getString(R.string.goods_price_str, totalPricesWithFreight)
            mPayPriceStr = getString(R.string.will_pay_amount_format, totalPricesWithFreight)
        } else {
            // The user's currency balance, in score units, decides how much of the score cost can
            // be covered.
            val currencyValue = AppApplication.getCurrentLoginAuth().user.currency.sum

            val memberPrice = getMemberPrice()//会员价
            // Member goods add no option extra to the score, because getMemberPrice already put
            // that extra into the cash price.
            var score_useful_origin = mGoodsBean.score + if (isMemberGoods()) 0 else getOptionExtraPrice()
            // Example, writing currency2Fen as C: price 1000, score 50, no extra, goodsNum 2 and
            // freight 500 give (1000 + C(50)) × 2 + 500 before any deduction.
            val overAll_Price = (memberPrice + mPresenter.currency2Fen(score_useful_origin)) * goodsNum
            val overAllPriceWithfreight = overAll_Price + mGoodsBean.freight //会员价加运费
            var score_USEFUL = score_useful_origin * goodsNum
            var allFinalPrice = 0L
            // Continuing the example: a balance of 100 or more covers the whole score of 100 and
            // removes C(100) from that total. A balance of 60 removes only C(60) and sets the used
            // score to 60.
            if (currencyValue >= score_USEFUL) {
                allFinalPrice = overAllPriceWithfreight - mPresenter.currency2Fen(score_USEFUL)
            } else {
                allFinalPrice = overAllPriceWithfreight - mPresenter.currency2Fen(currencyValue)
                score_USEFUL = currencyValue
            }
            // needsPayment compares this against the full score cost, so a partial cover makes a
            // pay way necessary.
            scoreUsed = score_USEFUL.toInt()
            tv_goods_express.text = String.format(getString(R.string.goods_price_str), freightPrice)
            val payGoodsPrice = ShopUtils.convertPriceToStr(context, allFinalPrice)
            tv_final_price.text = getString(R.string.goods_price_str, payGoodsPrice)
            mPayPriceStr = getString(R.string.will_pay_amount_format, payGoodsPrice)
            // The score part is added to the pay text only when some score is used, for example
            // "," then 60 and the coin name.
            if (score_USEFUL != 0L) {
                tv_final_score.visibility = View.VISIBLE
                tv_final_add.visibility = View.VISIBLE
                tv_final_score.text = score_USEFUL.toString() + mGoldName
                mPayPriceStr = mPayPriceStr + "," + score_USEFUL.toString() + mGoldName
            } else {
                tv_final_score.visibility = View.GONE
                tv_final_add.visibility = View.GONE
            }

            tv_goods_price.text = getString(
                R.string.goods_caculate_price_str,
                ShopUtils.convertPriceToStr(context, unitPrice),
                goodsNum,
                ShopUtils.convertPriceToStr(context, totalPrice)
            )
            // The score row shows the cash value of the used score and the balance left
            // afterwards, that is, the currency value minus the score used.
            tv_score_useful.text = getString(
                R.string.goods_caculate_score_str,
                ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(score_USEFUL)),
                currencyValue - score_USEFUL, mGoldName
            )
        }
        // The pay section and the cached pay way are refreshed after every recalculation, because
        // needsPayment depends on scoreUsed and on the selected option.
        updatePayTypeView()
        savePayWay()
    }

    /**
     * 所选规格的加价，未选规格时为 0
     */
    private fun getOptionExtraPrice(): Int {
        // Names are compared case-sensitively and the first sku with the same name wins; with no
        // selection the extra is 0.
        if (selectedOption != null) {
            for (bean in mGoodsBean.sku) {
                if (selectedOption!!.name.equals(bean.name, ignoreCase = false)) {
                    return bean.extra
                }
            }
        }
        return 0
    }

    /**
     * Returns the per-unit cash price and, along the way, fills in and shows or hides the
     * member-price, saving and score rows, so every call also changes the screen.
     */
    private fun getMemberPrice(): Long {
        var marketPrice = if (isMemberGoods()) {
            mGoodsBean.market_price + getOptionExtraPrice()
        } else {
            mGoodsBean.market_price
        }
        if (isMemberGoods()) {
            //判断是否是会员
            val user = AppApplication.getCurrentLoginAuth().user
            // Only a logged-in VIP whose level is low or middle, and whose tier price is set, gets
            // the tier price plus the option extra; everyone else keeps market_price plus the
            // extra.
            if (user != null && VipUtils.checkIsMember(user.vip)) {
                when (user.vip.level) {
                    "low" -> {
                        val low = mGoodsBean.extra.low
                        if (low != null) {
                            marketPrice = mGoodsBean.extra.low!!.toLong() + getOptionExtraPrice()
                            // Saving for the whole order: market_price 10000, a tier price of 8000
                            // and goodsNum 3 give 6000. A tier price above market_price shows 0
                            // instead of a negative saving.
                            val saveMoney = (mGoodsBean.market_price - mGoodsBean.extra.low!!) * goodsNum
                            tv_member_save.text = getString(
                                R.string.goods_order_member_save_forat,
                                ShopUtils.convertPriceToStr(
                                    context!!,
                                    if (saveMoney >= 0) saveMoney else 0
                                )
                            )
                            tv_score_max.text =
                                getString(
                                    R.string.goods_caculate_price_str,
                                    ShopUtils.convertPriceToStr(context, marketPrice),
                                    goodsNum,
                                    ShopUtils.convertPriceToStr(context, marketPrice * goodsNum)
                                )
                        } else {
                            tv_member_save.text = getString(R.string.goods_order_member_save_forat, "0")
                            tv_score_max.text =
                                getString(
                                    R.string.goods_caculate_price_str,
                                    ShopUtils.convertPriceToStr(context, marketPrice),
                                    goodsNum,
                                    ShopUtils.convertPriceToStr(context, marketPrice * goodsNum)
                                )
                        }

                    }

                    "middle" -> {
                        val middle = mGoodsBean.extra.middle
                        if (middle != null) {
                            marketPrice = mGoodsBean.extra.middle!!.toLong() + getOptionExtraPrice()
                            val saveMoney = (mGoodsBean.market_price - mGoodsBean.extra.middle!!) * goodsNum
                            tv_member_save.text = getString(
                                R.string.goods_order_member_save_forat,
                                ShopUtils.convertPriceToStr(
                                    context!!,
                                    if (saveMoney >= 0) saveMoney else 0
                                )
                            )
                            tv_score_max.text =
                                getString(
                                    R.string.goods_caculate_price_str,
                                    ShopUtils.convertPriceToStr(context, marketPrice),
                                    goodsNum,
                                    ShopUtils.convertPriceToStr(context, marketPrice * goodsNum)
                                )
                        } else {
                            tv_member_save.text = getString(R.string.goods_order_member_save_forat, "0")
                            tv_score_max.text =
                                getString(
                                    R.string.goods_caculate_price_str,
                                    ShopUtils.convertPriceToStr(context, marketPrice),
                                    goodsNum,
                                    ShopUtils.convertPriceToStr(context, marketPrice * goodsNum)
                                )
                        }
                    }

                    else -> {
                        // Other VIP levels get zero texts, while marketPrice stays at market_price
                        // plus the extra.
                        tv_member_save.text = getString(R.string.goods_order_member_save_forat, "0")
                        tv_score_max.text = getString(R.string.goods_caculate_price_str, "0", goodsNum, "0")
                    }
                }

                // The titles use the VIP name, and the score rows are hidden because member goods
                // use no score.
                tv_member_save_title.text = getString(R.string.member_save_tip, user.vip.name)
                tv_score_max_title.text = getString(R.string.member_exclusive_price_tip, user.vip.name)
                tv_score_max.visibility = View.VISIBLE
                tv_score_max_title.visibility = View.VISIBLE
                tv_score_useful_title.visibility = View.GONE
                tv_score_useful.visibility = View.GONE
                tv_member_save_title.visibility = View.VISIBLE
                tv_member_save.visibility = View.VISIBLE
            } else {
                // Users who are not VIPs see only the plain price rows.
                tv_score_max.visibility = View.GONE
                tv_score_max_title.visibility = View.GONE
                tv_score_useful_title.visibility = View.GONE
                tv_score_useful.visibility = View.GONE
                tv_member_save_title.visibility = View.GONE
                tv_member_save.visibility = View.GONE
            }
        } else {
            // Score goods take their cash price from price, not from market_price. They show the
            // score cost per unit and in total, converted with currency2Fen.
            tv_score_useful_title.visibility = View.VISIBLE
            tv_score_useful.visibility = View.VISIBLE
            marketPrice = mGoodsBean.price
            var score_useful_origin = mGoodsBean.score + getOptionExtraPrice()
            tv_score_max.text =
                getString(
                    R.string.goods_caculate_price_str,
                    ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(score_useful_origin)),
                    goodsNum,
                    ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(score_useful_origin * goodsNum))
                )
        }
        return marketPrice
    }

    /**
     * 获取总价格：运费+商品价格
     */
    private fun getTotalPrice(): Long {
        // Used by needsPayment for member goods; because it calls getMemberPrice, it also rewrites
        // the member rows.
        return getMemberPrice() + mGoodsBean.freight
    }

    /**
     * 显示收货地址
     */
    private fun showDefaultAddress(address: GoodsAddressBean) {
        // Also hides the add-address prompt, which the rl_address click uses to decide between
        // adding an address and choosing one.
        goodsAddress = address
        iv_addres.visibility = View.VISIBLE
        iv_phone.visibility = View.VISIBLE
        iv_arrow.visibility = View.VISIBLE
        tv_name.visibility = View.VISIBLE
        tv_address.visibility = View.VISIBLE
        tv_add_address.visibility = View.GONE
        tv_name.text = address.name + "  " + address.phone
        // City, county and detail are joined without separators; an empty city or county is
        // skipped and the result is trimmed.
        var fullAddress = ""
        if (!TextUtils.isEmpty(address.city)) {
            fullAddress += address.city
        }
        if (!TextUtils.isEmpty(address.county)) {
            fullAddress += address.county
        }
        fullAddress += address.detail
        fullAddress = fullAddress.trim()
        tv_address.text = fullAddress
        savePayWay()
    }

    /**
     * 配置支付方式
     */
    private fun updatePayTypeView() {
        val needPayment = needsPayment()
        if (needPayment) {
            ll_pay_type_container.visibility = View.VISIBLE
            val packetOptionStr = mSystemConfigBean.currency.settings.rechargeoptions

            //选择档位
            if (!TextUtils.isEmpty(packetOptionStr)) {
                val chooseDataBeen: MutableList<ChooseDataBean> = ArrayList()
                val split = Arrays.asList(
                    *packetOptionStr
                        .split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                )
                val filterList: MutableList<String> = ArrayList()
                for (i in split.indices) {
                    if (!TextUtils.isEmpty(split[i])) {
                        filterList.add(split[i])
                    }
                }
                for (option in filterList) {
                    try {
                        val item = ChooseDataBean()
                        item.text =
                            String.format(getString(R.string.money_format), PayConfig.realCurrencyFen2Yuan(java.lang.Double.valueOf(option)))
                        chooseDataBeen.add(item)
                    } catch (ignored: Throwable) {
                    }
                }
            }

            //支付方式，支付宝和微信
            val payTypes: MutableList<String> = ArrayList()
            // Only the configured recharge types decide which pay rows appear; Alipay is set to
            // INVISIBLE rather than GONE, so its row keeps its space.
            if (mSystemConfigBean.wallet.recharge.types != null) {
                payTypes.addAll(
                    listOf(
                        *mSystemConfigBean.wallet.recharge.types
                    )
                )
            }
            if (payTypes.contains("wechat") || payTypes.contains("wx")) {
                ll_wxpay.visibility = View.VISIBLE
            } else {
                ll_wxpay.visibility = View.GONE
            }
            if (payTypes.contains("alipay")) {
                ll_alipay.visibility = View.VISIBLE
            } else {
                ll_alipay.visibility = View.INVISIBLE
            }
            // A chosen pay way is kept across refreshes. Returning here also skips the button
            // switch at the end, so that switch runs only while no way is chosen or no payment is
            // needed.
            if (payWay != null) {
                return
            }
            //判断缓存
            val oldWay = SharePreferenceUtils.getString(mActivity, "recharge_integration_way")
            if (!TextUtils.isEmpty(oldWay) && payTypes.contains(oldWay)) {
                //选择原来的支付方式
                selectPayWay(oldWay)
            } else { //检查是默认支付方式
                if (payTypes.contains("wechat") || payTypes.contains("wx")) {
                    selectPayWay("wx")
                }
            }
        } else {
            ll_pay_type_container.visibility = View.GONE
            // Clearing payWay when no payment is needed lets savePayWay store null and lets the
            // submit checks pass without a method.
            payWay = null
        }
        // Member goods submit through bt_buy and other goods through bt_sure; both run the same
        // checks.
        if (isMemberGoods()) {
            bt_buy.visibility = View.VISIBLE
            bt_sure.visibility = View.INVISIBLE
        } else {
            bt_buy.visibility = View.INVISIBLE
            bt_sure.visibility = View.VISIBLE
        }

    }

    private fun savePayWay() {
        // Stores the current way unless a payment is needed and none is chosen, so an unfinished
        // choice never overwrites the cached way.
        if (!(needsPayment() && payWay == null)) {
            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payWay)
        }
    }

    private fun selectWechat() {
        payWay = "WechatOrder"//更改现在的支付方式
        // The radio buttons and label colours are set in pairs, so only one of the two methods
        // looks selected.
        rb_select_wxpay.isChecked = true
        rb_select_alipay.isChecked = false
        ck_wxpay.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        ck_alipay.setTextColor(ContextCompat.getColor(context!!, R.color.colorW3))
        savePayWay()
    }

    private fun selectAlipay() {
        payWay = "AlipayOrder"//更改现在的支付方式
        rb_select_wxpay.isChecked = false
        rb_select_alipay.isChecked = true
        ck_alipay.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        ck_wxpay.setTextColor(ContextCompat.getColor(context!!, R.color.colorW3))
        savePayWay()
    }

    /**
     * 添加收货地址
     */
    private fun startAddAddress() {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        // The codes 1008 here and 1010 in startAddressList are matched in onActivityResult.
        startActivityForResult(intent, 1008)
    }

    /**
     * 选择收货地址
     */
    private fun startAddressList() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        if (goodsAddress != null) {
            // The current address, if any, is sent under the same key that onActivityResult reads
            // back.
            bundle.putParcelable("bundle_goods_address", goodsAddress)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 1010)
    }

    private fun bindClicks() {
        // Every click stream is throttled, so repeated taps within the window are dropped; the buy
        // buttons use one second and the quantity buttons 500 ms.
        RxView.clicks(tv_toolbar_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                mActivity.finish()
            }
        )
        // The checks run in a fixed order and only the first failing one is shown: address,
        // option, pay way, then stock of the selected option.
        RxView.clicks(bt_sure).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                val needPayment = needsPayment()
                if (!(needPayment && payWay == null)) {
                    SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payWay)
                }
                if (goodsAddress == null) {
                    showGoodsBuyLimitPop(getString(R.string.pz_set_address))
                } else if ((!mGoodsBean.sku.isNullOrEmpty()) && selectedOption == null) {
                    //存在规格，但是未选择规格
                    showGoodsBuyLimitPop(getString(R.string.pz_choose_goods_option))
                } else if (needPayment && payWay == null) {
                    showGoodsBuyLimitPop(getString(R.string.pz_choose_pay_type))
                } else if ((selectedOption != null) && (selectedOption!!.inventory < goodsNum)) {
                    showGoodsBuyLimitPop(getString(R.string.inventory_not_enupgh_tip))
                } else {
                    // The button stays disabled until updatePayButtonState re-enables it, which
                    // keeps a second tap from sending another order meanwhile.
                    bt_sure.isEnabled = false
                    val markContent = et_mark_content.inputContent
                    // An empty remark is sent as null.
                    val markStr = if (markContent.isNullOrEmpty()) null else markContent
                    mPresenter.goPay(payWay, mGoodsBean, goodsNum, goodsAddress!!, markStr, selectedOption, checkIsBuyOrigin())
                }
            }
        )
        // The same checks and the same presenter call as bt_sure, used for member goods.
        RxView.clicks(bt_buy).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                var needPayment = needsPayment()
                if (!(needPayment && payWay == null)) {
                    SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payWay)
                }
                if (goodsAddress == null) {
                    showGoodsBuyLimitPop(getString(R.string.pz_set_address))
                } else if ((!mGoodsBean.sku.isNullOrEmpty()) && selectedOption == null) {
                    //存在规格，但是未选择规格
                    showGoodsBuyLimitPop(getString(R.string.pz_choose_goods_option))
                } else if (needPayment && payWay == null) {
                    showGoodsBuyLimitPop(getString(R.string.pz_choose_pay_type))
                } else if ((selectedOption != null) && (selectedOption!!.inventory < goodsNum)) {
                    showGoodsBuyLimitPop(getString(R.string.inventory_not_enupgh_tip))
                } else {
                    bt_buy.isEnabled = false
                    val markContent = et_mark_content.inputContent
                    val markStr = if (markContent.isNullOrEmpty()) null else markContent
                    mPresenter.goPay(payWay, mGoodsBean, goodsNum, goodsAddress!!, markStr, selectedOption, checkIsBuyOrigin())
                }
            }
        )
        RxView.clicks(ll_wxpay).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                selectWechat()
            }
        )
        RxView.clicks(ll_alipay).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                selectAlipay()
            }
        )
        RxView.clicks(tv_add_address).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                startAddAddress()
            }
        )
        RxView.clicks(iv_arrow).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                startAddressList()
            }
        )
        RxView.clicks(rl_address).throttleFirst(1, TimeUnit.SECONDS).subscribe(
            {
                // The add prompt is visible only while no address is set, so the whole row either
                // adds a first address or opens the list.
                if (tv_add_address.visibility == View.VISIBLE) {
                    startAddAddress()
                } else {
                    startAddressList()
                }
            }
        )
        RxView.clicks(iv_goods_num_add).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            {
                // There is no upper check here; setText fires the text watcher, which caps the
                // value at 999 and recalculates the prices.
                goodsNum++
                tv_goods_num.setText("" + goodsNum)
                tv_goods_num.setSelection(("" + goodsNum).length)
                optionsAdapter?.setOptionNum(goodsNum)
            }
        )
        RxView.clicks(iv_goods_num_reduce).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            {
                // The quantity never drops below 1 here, even when order_min_qty is higher.
                goodsNum--
                if (goodsNum <= 1) {
                    goodsNum = 1
                }
                tv_goods_num.setText("" + goodsNum)
                tv_goods_num.setSelection(("" + goodsNum).length)
                optionsAdapter?.setOptionNum(goodsNum)
            }
        )
        RxTextView.afterTextChangeEvents(tv_goods_num).subscribe(
            { textViewAfterTextChangeEvent ->
                // 内容被清空时恢复为 1
                if (textViewAfterTextChangeEvent.editable().isNullOrEmpty()) {
                    tv_goods_num.setText("1")
                    return@subscribe
                }
                val goodsNumStr = textViewAfterTextChangeEvent.editable().toString()
                // A leading zero is stripped, for example "05" becomes "5", and the resulting
                // setText re-enters this watcher with the clean value.
                if (goodsNumStr.startsWith("0") && goodsNumStr.length > 1) {
                    val number = goodsNumStr.substring(1, goodsNumStr.length)
                    tv_goods_num.setText(number)
                    tv_goods_num.setSelection(number.length)
                    return@subscribe
                }
                // goodsNum takes the typed value before the cap, so "1200" is reset to "999" and
                // the re-entered watcher then sets 999 and recalculates.
                goodsNum = goodsNumStr.toInt()
                if (goodsNum > 999) {
                    tv_goods_num.setText(999.toString())
                    tv_goods_num.setSelection(999.toString().length)
                    return@subscribe
                }
                updatePriceDisplay()
            }
        )
        // This setText fires the watcher and so runs updatePriceDisplay; for original-price buys
        // it is skipped.
        if (!checkIsBuyOrigin()) {
            tv_goods_num.setText("" + goodsNum)
        }
        tv_goods_num.setSelection(tv_goods_num.text.length)
    }

    /**
     * A new option changes the extra price, so the prices and the pay section are recomputed.
     */
    override fun onItemChoosed(positon: Int, data: GoodsOptionBean) {
        selectedOption = data
        updatePriceDisplay()
        savePayWay()
    }

    /**
     * @param des      描述
     * @param listener 监听器
     */
    override fun showBuyWaitPop(des: String, listener: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        // A centred popup with wait and pay-now actions; its clicks go to the listener passed in.
        waitPayPopup = PayReadingPopWindow
            .builder().isFocus(false)
            .desStr(des)
            .itemLeft(getString(R.string.wait_to_pay))
            .itemRight(getString(R.string.pay_now))
            .itemRightColor(R.color.white)
            .isOutsideTouch(true)
            .with(activity)
            .buildCenterPopWindowItem1ClickListener(listener)
            .build()
        waitPayPopup!!.show()
        savePayWay()
    }

    override fun showBuyingReadingPop(des: String, listener: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        buyingPopup = PayReadingPopWindow
            .builder().isFocus(false)
            .desStr(des)
            .isOutsideTouch(true)
            .with(activity)
            .buildCenterPopWindowItem1ClickListener(listener)
            .build()
        buyingPopup!!.show()
        savePayWay()
    }

    override fun showGoodsBuyLimitPop(tipStr: String) {
        buyLimitPopup = ActionPopupWindow.builder()
            .desStr(tipStr)
            .bottomStr(getString(R.string.get_it))
            .isOutsideTouch(true)
            .isFocus(true)
            .with(activity)
            .bottomClickListener { buyLimitPopup!!.hide() }
            .build()
        buyLimitPopup!!.show()
    }

    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        dismissSnackBar()
        // Prices are recomputed first, because a finished payment can change the balance that the
        // score deduction reads.
        updatePriceDisplay()
        var imageResId = 0 //图片资源
        var tipStr = "" //第一个按钮文字
        var secondStr = "" //第二个按钮文字
        var imageTip = "" //图片提示语
        var tipColor = 0 //图片提示的字体颜色
        // Only success and insufficient balance have texts of their own; any other tag,
        // TAG_PENDING included, shows the failure image.
        when (payTag) {
            TAG_SUCCESS -> {
                imageResId = R.mipmap.img_pay_succeed
                tipStr = getString(if (isMemberGoods()) R.string.go_buy else R.string.go_exchange)
                secondStr = getString(R.string.back_to_home)
                imageTip = getString(R.string.pay_success)
                tipColor = R.color.pay_result_success_color
            }
            TAG_INSUFFICIENT -> {
                imageResId = R.mipmap.img_pay_insufficient
                tipStr = getString(R.string.do_task_get_gold, mGoldName)
                secondStr = getString(R.string.go_recharge)
                imageTip = String.format(getString(R.string.insufficient_balance_format), mGoldName)
            }
            else -> {
                imageResId = R.mipmap.img_pay_failure
                tipStr = getString(if (isMemberGoods()) R.string.go_buy else R.string.go_exchange)
                secondStr = getString(R.string.back_to_home)
                imageTip = getString(R.string.pay_fail)
            }
        }
        payResultPopwindow = PayResultPopwindow.builder()
            .with(mActivity)
            .isFocus(false)
            .imageRes(imageResId)
            .oneText(tipStr)
            .twoText(secondStr)
            .errorTip(errorTipStr)
            .imageTip(imageTip)
            .imageTipColor(tipColor)
            .isOutsideTouch(false)
            .backgroundAlpha(1f)
            .onOneClickLisenter {
                // With insufficient balance the first button opens the coins screen; otherwise it
                // closes the popup and re-enables the submit buttons for another try.
                if (payTag == TAG_INSUFFICIENT) {
                    startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                } else {
                    payResultPopwindow!!.dismiss()
                    updatePayButtonState()
                }

                payResultPopwindow!!.dismiss()
            }
            .onTwoClickLisenter {
                // With insufficient balance the second button opens recharge; otherwise it returns
                // to the home screen.
                if (payTag == TAG_INSUFFICIENT) {
                    startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                } else {
                    payResultPopwindow!!.dismiss()
                    startActivity(Intent(mActivity, HomeActivity::class.java))
                }

                payResultPopwindow!!.dismiss()
            }
            .build()
        payResultPopwindow!!.show()
    }

    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        // With no addresses only the add prompt is shown; otherwise the address marked as default
        // wins, and the first entry is the fallback.
        if (goodsAddressBeans.isEmpty()) {
            tv_add_address.visibility = View.VISIBLE
            return
        }
        var defaultAddress: GoodsAddressBean? = null
        for (bean in goodsAddressBeans) {
            if (bean.isIs_default) {
                defaultAddress = bean
                break
            }
        }
        if (defaultAddress == null) {
            defaultAddress = goodsAddressBeans[0]
        }
        showDefaultAddress(defaultAddress)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_order
    }

    override fun updatePayButtonState() {
        // Re-enables both submit buttons that were disabled when clicked.
        bt_sure.isEnabled = true
        bt_buy.isEnabled = true
    }

    override fun onBackPressed(): Boolean {
        // Each back press closes only the first showing popup, in this order; with none showing,
        // the activity finishes, and true is returned in every case.
        if (payResultPopwindow != null && payResultPopwindow!!.isShowing) {
            dismissPop(payResultPopwindow)
            return true
        }
        if (buyLimitPopup != null && buyLimitPopup!!.isShowing) {
            dismissPop(buyLimitPopup)
            return true
        }
        if (buyingPopup != null && buyingPopup!!.isShowing) {
            dismissPop(buyingPopup)
            return true
        }
        if (waitPayPopup != null && waitPayPopup!!.isShowing) {
            dismissPop(waitPayPopup)
            return true
        }
        mActivity.finish()
        return true
    }

    override fun onDestroyView() {
        // All popups are dismissed before the view goes away, so none stays attached to a window
        // that no longer exists.
        dismissPop(payResultPopwindow)
        dismissPop(buyLimitPopup)
        dismissPop(buyingPopup)
        dismissPop(waitPayPopup)
        super.onDestroyView()
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * Returns the pay text built by updatePriceDisplay; it is empty until that method first runs.
     */
    override fun getShowCurrentPayPriceStr(): String = mPayPriceStr

    private var mPayPriceStr = ""
}
