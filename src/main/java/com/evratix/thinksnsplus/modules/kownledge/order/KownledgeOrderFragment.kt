/*
 * Shows an order-confirmation screen for buying one knowledge item, splitting its cost into gold
 * taken from the user's balance and a cash remainder paid through a third-party channel. initView
 * reads the item from the arguments and initData wires the views. refreshPriceDisplay then sets
 * deductedGold, which needsThirdPartyPay reads to decide whether the pay-type section is shown and
 * whether bt_sure may be enabled. Addresses come back from the add and list screens through
 * onActivityResult. The pay button hands channel, item, quantity, address, remark and deduction to
 * the presenter, which reports back through showPayResultPop.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import kotlinx.android.synthetic.main.fragment_kownledge_order.*
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit

class KownledgeOrderFragment : TSFragment<KownledgeOrderContract.Presenter>(), KownledgeOrderContract.View {
    /**
     * Assigned only inside initView's arguments block, so the fragment needs a non-null arguments
     * bundle; a missing parcelable falls back to an empty KownledgeBean instead.
     */
    private lateinit var kownledgeBean: KownledgeBean
    /**
     * Set only by showAddress; sent to goPay and passed to the address list as the current
     * selection.
     */
    private var selectedAddress: GoodsAddressBean? = null
    private var resultPopWindow: PayResultPopwindow? = null
    /**
     * Holds "AlipayOrder", "WechatOrder" or null; null disables bt_sure whenever
     * needsThirdPartyPay is true, and refreshPayTypes clears it when no third-party payment is
     * needed.
     */
    private var payWay: String? = null
    private var goldName: String? = null
    /**
     * Gold to spend on this order, computed in refreshPriceDisplay; while it is still null,
     * needsThirdPartyPay decides from the cash price alone.
     */
    private var deductedGold: Int? = null
    /**
     * Chooses whether tapping the add-address prompt opens the address list or the add-address
     * screen.
     */
    private var hasAddress = false
    /**
     * Fixed at one; needsThirdPartyPay multiplies the score by it and goPay receives it.
     */
    private val quantity = 1  // buy only 1

    override fun getCurrentActivity(): Activity = mActivity

    override fun setStatusbarGrey(): Boolean = true

    // ════════════════════════════════════════════════════════
    //  Initialization
    // ════════════════════════════════════════════════════════

    override fun initData() {
        // Pushes the custom toolbar below the status bar before anything else is laid out.
        adjustToolbarTopMargin()
        // Must be assigned before refreshPayTypes, which reads the currency settings and recharge
        // types from it.
        mSystemConfigBean = mPresenter.systemConfigBean
        bindClicks()
        et_mark_content.setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        et_mark_content.etContent.setPadding(padding, padding, padding, padding)
        overscroll.setBottomOverScrollEnable(false)
        // Runs while deductedGold is still null, so only the cash price counts here;
        // showKownledgeInfo later reaches refreshPriceDisplay, which runs it again with the
        // deduction known.
        refreshPayTypes()
        // The presenter answers through updateDefaultAddress.
        mPresenter.getAddress()
        showKownledgeInfo()
    }

    override fun initView(rootView: View) {
        arguments?.let {
            kownledgeBean = it.getParcelable(KOWNLEDGE_DATA_KEY) ?: KownledgeBean()
        }
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        mIvRefresh = mRootView.findViewById(com.fenrerix.video.R.id.iv_refresh)
        tv_toolbar_center.setTextColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
        // Cached for the labels of the insufficient-balance popup.
        goldName = mPresenter.goldName
        tv_toolbar_center.text = getString(R.string.sure_order)
        tv_toolbar_left.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.topbar_back), null, null, null)

        ck_wxpay.text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        ck_alipay.text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))
        bt_sure.text = getString(R.string.kown_buy_now)
    }

    // ════════════════════════════════════════════════════════
    //  EventBus
    // ════════════════════════════════════════════════════════

    override fun useEventBus(): Boolean = true

    // ════════════════════════════════════════════════════════
    //  Pay-result popup callbacks
    // ════════════════════════════════════════════════════════

    override fun showPayResultPop(payTag: Int) {
        // Recomputes the totals from the logged-in user's current balance, which also re-evaluates
        // the pay channels and the button state.
        dismissSnackBar()
        refreshPriceDisplay()

        var drawableRes: Int
        var buttonLabel: String
        var secondaryLabel: String
        var titleText: String
        var titleColor: Int

        // Only STATE_SUCCESS and STATE_INSUFFICIENT have their own layouts; STATE_PENDING and any
        // other tag fall into the failure branch.
        when (payTag) {
            STATE_SUCCESS -> {
                drawableRes = R.mipmap.img_pay_succeed
                buttonLabel = getString(R.string.continue_to_view)
                secondaryLabel = getString(R.string.back_to_home)
                titleText = getString(R.string.pay_success)
                titleColor = R.color.pay_result_success_color
            }
            STATE_INSUFFICIENT -> {
                drawableRes = R.mipmap.img_pay_insufficient
                buttonLabel = getString(R.string.do_task_get_gold, goldName)
                secondaryLabel = getString(R.string.go_recharge)
                titleText = getString(R.string.insufficient_balance_format, goldName)
                titleColor = 0
            }
            else -> {
                drawableRes = R.mipmap.img_pay_failure
                buttonLabel = getString(R.string.continue_to_view)
                secondaryLabel = getString(R.string.back_to_home)
                titleText = getString(R.string.pay_fail)
                titleColor = 0
            }
        }

        // Kept in resultPopWindow so the click handlers, onDestroyView and the helpers below can
        // dismiss it; the !! calls rely on this assignment happening before show.
        resultPopWindow = PayResultPopwindow.builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(drawableRes)
                .imageTip(titleText)
                .imageTipColor(titleColor)
                .oneText(buttonLabel)
                .twoText(secondaryLabel)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .onOneClickLisenter {
                    // With an insufficient balance the buttons open the coin screen and recharge.
                    if (payTag == STATE_INSUFFICIENT) {
                        resultPopWindow!!.dismiss()
                        startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                    } else {
                        // Reached for both success and failure tags, so after a failed payment
                        // this button also posts the refresh events and closes the screen.
                        onPaySuccessClick()
                    }
                }
                .onTwoClickLisenter {
                    if (payTag == STATE_INSUFFICIENT) {
                        resultPopWindow!!.dismiss()
                        startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                    } else {
                        onHomeClick()
                    }
                }
                .build()
        resultPopWindow!!.show()
    }

    /**
     * Posts an empty-string payload under two tags, so only subscribers registered on those exact
     * tags react; the activity is then finished.
     */
    private fun onPaySuccessClick() {
        // Refresh detail pages after payment
        EventBus.getDefault().post("", "event_update_kownledge_detail")
        EventBus.getDefault().post("", "event_update_chapter_detail")
        resultPopWindow!!.dismiss()
        mActivity.finish()
    }

    /**
     * Opens HomeActivity without finishing this screen.
     */
    private fun onHomeClick() {
        resultPopWindow!!.dismiss()
        startActivity(Intent(mActivity, HomeActivity::class.java))
    }

    override fun onDestroyView() {
        // Dismisses the popup before the view is torn down by super.
        dismissPop(resultPopWindow)
        super.onDestroyView()
    }

    // ════════════════════════════════════════════════════════
    //  Select pay channel
    // ════════════════════════════════════════════════════════

    private fun chooseAlipayWay() {
        // These order strings differ from the config type keys "alipay", "wechat" and "wx" that
        // refreshPayTypes and chooseWayByType compare against.
        payWay = "AlipayOrder"
        rb_select_wxpay.isChecked = false
        rb_select_alipay.isChecked = true
        refreshPayButton()
    }

    private fun chooseWechatWay() {
        payWay = "WechatOrder"
        rb_select_wxpay.isChecked = true
        rb_select_alipay.isChecked = false
        refreshPayButton()
    }

    /**
     * Maps a config type key to a channel; "wx" and "wechat" both select WeChat, and any other
     * value leaves payWay unchanged.
     */
    private fun chooseWayByType(type: String) {
        when {
            "alipay" == type -> chooseAlipayWay()
            "wechat" == type || "wx" == type -> chooseWechatWay()
        }
    }

    // ════════════════════════════════════════════════════════
    //  Address updates
    // ════════════════════════════════════════════════════════

    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        // Only records whether the list is non-empty; the list's entries are not shown here, so
        // selectedAddress stays null until an address screen returns one.
        tv_add_address.visibility = View.INVISIBLE
        hasAddress = goodsAddressBeans.isNotEmpty()
    }

    override fun updatePayButtonState() {
        refreshPayButton()
    }

    private fun showAddress(addr: GoodsAddressBean) {
        selectedAddress = addr
        iv_addres.visibility = View.VISIBLE
        iv_arrow.visibility = View.VISIBLE
        tv_name.visibility = View.VISIBLE
        tv_address.visibility = View.VISIBLE
        tv_add_address.visibility = View.GONE

        // Name and phone are separated by two spaces.
        tv_name.text = "${addr.name}  ${addr.phone}"

        // City and county are appended only when non-null and non-empty, detail always, with no
        // separator: city "Springfield", county "" and detail "12 Main St" give "Springfield12
        // Main St"; trim only strips the ends.
        val formatted = StringBuilder().apply {
            addr.city?.takeIf { it.isNotEmpty() }?.let { append(it) }
            addr.county?.takeIf { it.isNotEmpty() }?.let { append(it) }
            append(addr.detail)
        }.toString().trim()

        tv_address.text = formatted
        refreshPayButton()
    }

    // ════════════════════════════════════════════════════════
    //  Presentation helpers
    // ════════════════════════════════════════════════════════

    private fun showKownledgeInfo() {
        // A null cover surfaces as a NullPointerException and is caught, so the title and price
        // are still shown.
        try {
            ImageUtils.loadImageDefault(iv_kown_pic, kownledgeBean.cover.url)
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

        tv_kown_title.text = kownledgeBean.title
        refreshPriceDisplay()
    }

    // ════════════════════════════════════════════════════════
    //  Price display and gold-deduction breakdown
    // ════════════════════════════════════════════════════════

    private fun refreshPriceDisplay() {
        // Read fresh on every call, so a payment or recharge is reflected the next time this runs.
        val userGoldBalance = AppApplication.getCurrentLoginAuth().user.currency.sum
        // Total value of the order in fen: the cash price plus the gold score converted by the
        // presenter.
        val earnedPriceFen = kownledgeBean.price +
                mPresenter.currency2Fen(kownledgeBean.score)

        // Trace, supposing currency2Fen maps 1 gold to 1 fen: price 500, score 300 and balance 100
        // give 800 - 100 = 700 fen to pay and a deduction of 100 gold; with a balance of 300 the
        // else branch shows 500 fen and deducts all 300.
        if (kownledgeBean.score > userGoldBalance) {
            // Gold is insufficient: show shortfall path
            val amountAfterGold = earnedPriceFen - mPresenter.currency2Fen(userGoldBalance)
            tv_bottom_total_price.text = getString(R.string.kown_order_pay_price,
                    ShopUtils.convertPriceToStr(context, amountAfterGold))
            tv_bottom_total_gold.text = getString(R.string.kown_order_deduct_price,
                    userGoldBalance, mPresenter.goldName,
                    ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(userGoldBalance)))
            // toInt narrows the balance to the Int sent to goPay.
            deductedGold = userGoldBalance.toInt()
        } else {
            // Gold is sufficient: the whole gold part is deducted
            tv_bottom_total_price.text = getString(R.string.kown_order_pay_price,
                    ShopUtils.convertPriceToStr(context, kownledgeBean.price))
            tv_bottom_total_gold.text = getString(R.string.kown_order_deduct_price,
                    kownledgeBean.score, mPresenter.goldName,
                    ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(kownledgeBean.score)))
            deductedGold = kownledgeBean.score.toInt()
        }

        // Must come after deductedGold is set, because needsThirdPartyPay reads it to show or hide
        // the channels and to gate the button.
        refreshPayTypes()
        refreshPayButton()
    }

    private fun refreshPayButton() {
        var buttonEnabled = true
        // The button is disabled only when cash is owed and no channel is chosen; every other case
        // enables it.
        if (needsThirdPartyPay() && payWay == null) buttonEnabled = false
        if (buttonEnabled) {
            // Saves payWay, possibly null, whenever the button ends up enabled.
            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payWay)
        }
        bt_sure.isEnabled = buttonEnabled
    }

    private fun refreshPayTypes() {
        if (needsThirdPartyPay()) {
            ll_pay_type_container.visibility = View.VISIBLE

            // Build quick-pick options from system config
            if (!TextUtils.isEmpty(mSystemConfigBean.currency.settings.rechargeoptions)) {
                val quickPickOptions = ArrayList<ChooseDataBean>()
                val rechargeOptions = mSystemConfigBean.currency.settings.rechargeoptions
                val tokens = rechargeOptions.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val filtered = ArrayList<String>()
                for (t in tokens) {
                    if (!TextUtils.isEmpty(t)) filtered.add(t)
                }
                for (tok in filtered) {
                    try {
                        val cdb = ChooseDataBean()
                        val displayYuan = PayConfig.realCurrencyFen2Yuan(tok.toDouble())
                        cdb.setText(getString(R.string.money_format, displayYuan))
                        quickPickOptions.add(cdb)
                    } catch (_: Throwable) {
                    }
                }
            }

            // Determine available payment channels
            val eligibleWays = ArrayList<String>()
            // A null types list leaves eligibleWays empty, hiding both rows and keeping whatever
            // payWay already held.
            mSystemConfigBean.wallet.recharge.types?.let {
                eligibleWays.addAll(it.toList())
            }

            if (eligibleWays.contains("wechat") || eligibleWays.contains("wx")) {
                ll_wxpay.visibility = View.VISIBLE
            } else {
                ll_wxpay.visibility = View.GONE
            }

            if (eligibleWays.contains("alipay")) {
                ll_alipay.visibility = View.VISIBLE
            } else {
                // Unlike the WeChat row, which uses GONE, INVISIBLE keeps the Alipay row's space
                // in the layout.
                ll_alipay.visibility = View.INVISIBLE
            }

            // Restore the user's previously choice
            val preferredChannel = SharePreferenceUtils.getString(mActivity, "recharge_integration_way")
            // The stored value is used only when it matches a config type key; otherwise WeChat is
            // selected if offered, and if neither applies payWay is not changed here.
            if (!TextUtils.isEmpty(preferredChannel) && eligibleWays.contains(preferredChannel)) {
                chooseWayByType(preferredChannel)
            } else if (eligibleWays.contains("wechat") || eligibleWays.contains("wx")) {
                chooseWayByType("wx")
            }
        } else {
            // Clearing payWay means goPay receives null when gold covers the whole order.
            ll_pay_type_container.visibility = View.GONE
            payWay = null
        }
    }

    // ════════════════════════════════════════════════════════
    //  Address navigation
    // ════════════════════════════════════════════════════════

    private fun openAddAddress() {
        // Request code 1008 is matched in onActivityResult.
        startActivityForResult(Intent(mActivity, AddGoodsAddressActivity::class.java), 1008)
    }

    private fun openAddressList() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val extras = Bundle()
        // Opens the list with "bundle_is_look" set and, when one is chosen, the current address
        // under "bundle_goods_address".
        extras.putBoolean("bundle_is_look", true)
        selectedAddress?.let { extras.putParcelable("bundle_goods_address", it) }
        intent.putExtras(extras)
        startActivityForResult(intent, 1010)
    }

    // ════════════════════════════════════════════════════════
    //  Click bindings via RxBinding
    // ════════════════════════════════════════════════════════

    private fun bindClicks() {
        // throttleFirst drops repeat taps within one second of the first, so a double tap on
        // bt_sure calls goPay once in that window.
        RxView.clicks(tv_toolbar_left).throttleFirst(1, TimeUnit.SECONDS).subscribe { onBackClick() }
        RxView.clicks(bt_sure).throttleFirst(1, TimeUnit.SECONDS).subscribe { onPayClick() }
        RxView.clicks(ll_wxpay).throttleFirst(1, TimeUnit.SECONDS).subscribe { onWechatClick() }
        RxView.clicks(ll_alipay).throttleFirst(1, TimeUnit.SECONDS).subscribe { onAlipayClick() }
        RxView.clicks(tv_add_address).throttleFirst(1, TimeUnit.SECONDS).subscribe { onAddressClick() }
        RxView.clicks(iv_arrow).throttleFirst(1, TimeUnit.SECONDS).subscribe { onArrowClick() }
        RxView.clicks(rl_address).throttleFirst(1, TimeUnit.SECONDS).subscribe { onAddressBlockClick() }
    }

    private fun onBackClick() { mActivity.finish() }

    private fun onPayClick() {
        // Disabled at once; refreshPayButton re-enables it, for example through
        // updatePayButtonState or the refreshPriceDisplay run in showPayResultPop.
        bt_sure.isEnabled = false
        // An empty or null remark is sent as null.
        mPresenter.goPay(payWay, kownledgeBean, quantity, selectedAddress,
                if (et_mark_content.inputContent.isNullOrEmpty()) null else et_mark_content.inputContent,
                deductedGold)
    }

    private fun onWechatClick() { chooseWechatWay() }

    private fun onAlipayClick() { chooseAlipayWay() }

    private fun onAddressClick() {
        if (hasAddress) openAddressList() else openAddAddress()
    }

    private fun onArrowClick() { openAddressList() }

    private fun onAddressBlockClick() {
        // Clicks on the address block do nothing
    }

    // ════════════════════════════════════════════════════════
    //  Result handling
    // ════════════════════════════════════════════════════════

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled, have no extras or carry no address are ignored; both request
        // codes show the returned address and mark that one exists.
        if (resultCode == Activity.RESULT_OK && data?.extras != null) {
            val addr = data.extras!!.getParcelable<GoodsAddressBean>(
                "bundle_goods_address") ?: return
            when (requestCode) {
                1008 -> {
                    showAddress(addr)
                    hasAddress = true
                }
                1010 -> {
                    showAddress(addr)
                    hasAddress = true
                }
            }
        }
    }

    override fun showToolbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun setUseSatusbar(): Boolean = true

    override fun getBodyLayoutId(): Int = R.layout.fragment_kownledge_order

    private fun adjustToolbarTopMargin() {
        // setUseSatusbar always returns true here, and the cast requires the container's layout
        // params to be Toolbar.LayoutParams.
        if (setUseSatusbar()) {
            val params = rl_kown_order_toolbar_container.layoutParams as Toolbar.LayoutParams
            params.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }
    }

    /**
     * Any cash price needs a channel; for a gold-only item one is needed only when the deduction
     * falls short, e.g. price 0, score 300: deductedGold 100 gives true, 300 gives false and null
     * gives false.
     */
    private fun needsThirdPartyPay(): Boolean {
        return if (kownledgeBean.price > 0) {
            true
        } else {
            deductedGold != null && (deductedGold!! < kownledgeBean.score * quantity)
        }
    }

    companion object {
        /**
         * Tags passed to showPayResultPop; STATE_PENDING has no branch of its own there.
         */
        const val STATE_SUCCESS = 0
        const val STATE_PENDING = 1
        const val STATE_INSUFFICIENT = 2
        const val KOWNLEDGE_DATA_KEY = "kownledge_data"
        const val IS_ORIGIN_KEY = "is_origin"

        /**
         * The bundle should carry a KownledgeBean under KOWNLEDGE_DATA_KEY, which initView reads.
         */
        fun newInstance(bundle: Bundle?): KownledgeOrderFragment {
            val fragment = KownledgeOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
