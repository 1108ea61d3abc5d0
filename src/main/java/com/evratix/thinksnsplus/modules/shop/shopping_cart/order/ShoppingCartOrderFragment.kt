/*
 * Shows the order confirmation screen for a set of shopping cart items. It reads the items and an
 * optional address from its arguments, lists the items and works out the totals. The user then
 * picks an address and a payment channel before the order goes to the presenter's goPay. When no
 * address comes in the arguments, the presenter's getAddress is asked and answers through
 * updateDefaultAddress, while address screens opened for result answer through onActivityResult.
 * Every figure is recomputed from shoppingCartItems by refreshPriceInfo, which runs on start,
 * after each confirmed quantity change and before a payment result popup.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

import kotlinx.android.synthetic.main.fragment_shopping_cart_order.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 *
 * @Description    确认订单
 */
class ShoppingCartOrderFragment :
        TSFragment<ShoppingCartOrderContract.Presenter>(),
        ShoppingCartOrderContract.View,
        ShoppingCartAdapter.OnGoodNumChangeLisenler {
    /**
     * Popups are kept in fields so onBackPressed can close the one that is showing and
     * onDestroyView can dismiss all three.
     */
    private var payResultPopWindow: PayResultPopwindow? = null
    private var actionPopWindow: ActionPopupWindow? = null
    private var payReadingPopWindow: PayReadingPopWindow? = null
    /**
     * Currency name from the presenter, filled into the insufficient balance texts of the result
     * popup.
     */
    private var goldName:String?=null

    private lateinit var adapter: ShoppingCartOrderAdapter
    /**
     * Filled once from the arguments in initView. The same list object goes to the adapter and is
     * returned by getShoppingCartData, so the price sums, the adapter and the presenter all work
     * on one set of items.
     */
    private val shoppingCartItems = ArrayList<ShoppingCartOrderBean>()
    /**
     * Null means no channel is chosen; otherwise it holds "WechatOrder" or "AlipayOrder", the
     * value passed to goPay. It is cleared when no payment is needed.
     */
    private var paymentChannel: String? = null
    /**
     * Address the order ships to. It is null until it comes from the arguments, the presenter or
     * an address screen, and onBuyClick will not submit while it is null.
     */
    private var selectedAddress: GoodsAddressBean? = null

    override fun getBodyLayoutId(): Int =R.layout.fragment_shopping_cart_order

    override fun showToolbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun setUseSatusbar(): Boolean =true



    override fun getCurrentActivity(): Activity =mActivity

    /**
     * Returns the live list, not a copy, so changes made through it show up in the adapter and the
     * totals.
     */
    override fun getShoppingCartData(): ArrayList<ShoppingCartOrderBean> = shoppingCartItems

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Both keys are optional. A missing item list leaves the order empty, and a missing
        // address makes initData ask the presenter for one.
        arguments?.let {
            val goos =
                    it.getParcelableArrayList<ShoppingCartOrderBean>(SHOPPING_CART_DATA_KEY)
            goos?.let {
                shoppingCartItems.addAll(it)
            }
            selectedAddress =
                    it.getParcelable<GoodsAddressBean>(ADDRESS_DATA_KEY)
        }
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        // Read here because the result popup needs goldName and refreshPayTypeViews needs
        // mSystemConfigBean.
        goldName=mPresenter.goldName;
        ck_wxpay.text = getString(
                R.string.choose_pay_style_formart,
                getString(R.string.wxpay)
        )
        ck_alipay.text = getString(
                R.string.choose_pay_style_formart,
                getString(R.string.alipay)
        )
        adjustToolbarForStatusBar()
        mSystemConfigBean = mPresenter.systemConfigBean
        bindClickEvents()
    }

    override fun initData() {
        et_mark_content.setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        et_mark_content.etContent.setPadding(spacing, spacing, spacing, spacing)
        overscroll.setBottomOverScrollEnable(false)
        // Runs once here; refreshPriceInfo below runs it again together with the totals.
        refreshPayTypeViews()
        // With no address in the arguments, the presenter loads the user's addresses and answers
        // through updateDefaultAddress.
        if (selectedAddress == null) {
            mPresenter.getAddress()
        }else{
            showDefaultAddress(selectedAddress!!)
        }
        initGoodsList()
        refreshPriceInfo()

    }

    /**
     * Closes only the first popup found showing, checking the result popup, then the limit popup,
     * then the reading popup. With none showing it finishes the activity, and it always returns
     * true, so every back press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        // Copied to a local so the null check smart-casts the mutable field.
        val payResultPopWindow=payResultPopWindow
        if (payResultPopWindow!=null&&payResultPopWindow.isShowing){
            dismissPop(payResultPopWindow)
            return true
        }
        val actionPopWindow=actionPopWindow
        if (actionPopWindow!=null&&actionPopWindow.isShowing){
            dismissPop(actionPopWindow)
            return true
        }
        val payReadingPopWindow=payReadingPopWindow
        if (payReadingPopWindow!=null&&payReadingPopWindow.isShowing){
            dismissPop(payReadingPopWindow)
            return true
        }
        mActivity.finish()
        return true
    }

    /**
     * The popups are dismissed before the view is torn down so that none is left showing over it.
     */
    override fun onDestroyView() {
        dismissPop(payResultPopWindow)
        dismissPop(actionPopWindow)
        dismissPop(payReadingPopWindow)
        super.onDestroyView()
    }

    /**
     * Both address screens return the chosen address under "bundle_goods_address". A cancel,
     * missing extras or a missing address leaves the current address unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null || data.extras == null) {
            return
        }
        val bundle = data.extras
        val selectedAddress =
                bundle!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
                        ?: return


        // 1008 is the add-address request from openAddAddress and 1010 is the list request from
        // openAddressList. Both show the returned address; other codes are ignored.
        when (requestCode) {
            1008 -> showDefaultAddress(selectedAddress)
            1010 -> showDefaultAddress(selectedAddress)
        }
    }

    override fun showBuyingReadingPop(
            des: String,
            l: PayReadingPopWindow.CenterPopWindowItemClickListener
    ) {
        // Each call builds a new popup into the field, so back press and onDestroyView act on the
        // latest one.
        payReadingPopWindow = PayReadingPopWindow.builder()
                .isFocus(false)
                .desStr(des)
                .isOutsideTouch(true)
                .with(activity)
                .buildCenterPopWindowItem1ClickListener(l)
                .build()

        payReadingPopWindow!!.show()
    }

    override fun showGoodsBuyLimitPop(tipStr: String) {
        actionPopWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener {
                    dismissBuyLimitPop()
                }
                .build()

        actionPopWindow!!.show()
    }

    /**
     * Hides rather than dismisses the popup. It needs showGoodsBuyLimitPop to have run first,
     * because the field is read with !!.
     */
    private fun dismissBuyLimitPop() {
        actionPopWindow!!.hide()
    }

    /**
     * Starts from the failure look and overrides it for SUCCESS_PAY_TAG (0) and
     * INSUFFICIENT_PAY_TAG (2), so any other tag, such as 1, gets the failure image and text.
     * Prices are refreshed first so the screen behind the popup matches.
     */
    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        dismissSnackBar();
        refreshPriceInfo()
        var imageRes: Int
        var oneStr: String
        var twoStr: String
        var tipStr: String
        // Stays 0 except on success, so only the success text gets an explicit colour.
        var tipStrColor = 0

        imageRes = R.mipmap.img_pay_failure
        // isMemberGoods always returns true, so this resolves to go_buy.
        oneStr = getString(if (isMemberGoods()) R.string.go_buy else R.string.go_exchange)
        twoStr = getString(R.string.back_to_home)
        tipStr = getString(R.string.pay_fail)

        when (payTag) {
            SUCCESS_PAY_TAG -> {
                imageRes = R.mipmap.img_pay_succeed
                oneStr = getString(if (isMemberGoods()) R.string.go_buy else R.string.go_exchange)
                twoStr = getString(R.string.back_to_home)
                tipStr = getString(R.string.pay_success)
                tipStrColor = R.color.pay_result_success_color
            }
            INSUFFICIENT_PAY_TAG -> {
                imageRes = R.mipmap.img_pay_insufficient
                oneStr = getString(R.string.do_task_get_gold,goldName)
                twoStr = getString(R.string.go_recharge)
                tipStr = getString(R.string.insufficient_balance_format,goldName)
            }
        }

        // With too little balance, the first button opens the coins screen and the second opens
        // the recharge screen. In every other case, the first button closes the popup and
        // re-enables the buy buttons, and the second opens HomeActivity. Touches outside the popup
        // do not close it.
        payResultPopWindow = PayResultPopwindow.builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(imageRes)
                .oneText(oneStr)
                .twoText(twoStr)
                .errorTip(errorTipStr)
                .imageTip(tipStr)
                .imageTipColor(tipStrColor)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .onOneClickLisenter { view ->
                    if (payTag == INSUFFICIENT_PAY_TAG) {
                        startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                    } else {
                        payResultPopWindow!!.dismiss()
                        updatePayButtonState()
                    }
                    payResultPopWindow!!.dismiss()
                }
                .onTwoClickLisenter { view ->
                    if (payTag == INSUFFICIENT_PAY_TAG) {
                        startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                    } else {
                        payResultPopWindow!!.dismiss()
                        startActivity(Intent(mActivity, HomeActivity::class.java))
                    }
                    payResultPopWindow!!.dismiss()
                }
                .build()
        payResultPopWindow!!.show()
    }


    /**
     * Stores the address and swaps the add-address prompt for the filled address rows. The address
     * line joins city, county and detail with no separator and then trims it. For city "A", an
     * empty county and detail " Road 1", it reads "A Road 1".
     */
    private fun showDefaultAddress(goodsAddressBean: GoodsAddressBean) {
        this.selectedAddress = goodsAddressBean
        iv_addres.visibility = View.VISIBLE
        iv_phone.visibility = View.VISIBLE
        iv_arrow.visibility = View.VISIBLE
        tv_name.visibility = View.VISIBLE
        tv_address.visibility = View.VISIBLE
        // Hiding the prompt also makes onAddressLayoutClick open the list instead of the add
        // screen.
        tv_add_address.visibility = View.GONE
        tv_name.text = goodsAddressBean.getName() + "  " + goodsAddressBean.getPhone()
        var addressStr = if (TextUtils.isEmpty(goodsAddressBean.getCity()))
            ""
        else
            goodsAddressBean.getCity()

        if (!TextUtils.isEmpty(goodsAddressBean.getCounty()))
            addressStr = addressStr + goodsAddressBean.getCounty()

        addressStr += goodsAddressBean.getDetail()
        addressStr = addressStr.trim()
        tv_address.text = addressStr
    }

    private fun initGoodsList() {
        rv_goods.layoutManager = LinearLayoutManager(context)
        // The adapter gets the shared list itself. Its quantity buttons call back into
        // onGoodsNumReduce and onGoodsNumAdd, and context!! requires the fragment to be attached.
        adapter = ShoppingCartOrderAdapter(context!!, shoppingCartItems)
        adapter.setOnGoodNumChangeListener(this)
        rv_goods.adapter = adapter
    }

    /**
     * On an empty list the add prompt is shown. Otherwise the first address flagged as default is
     * picked, falling back to the first entry: [A, B(default), C] shows B, and [A, C] shows A.
     */
    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        if (goodsAddressBeans.isEmpty()) {
            tv_add_address.visibility = View.VISIBLE
        } else {
            var selectBean =
                    goodsAddressBeans.firstOrNull { it.isIs_default() }
            if (selectBean == null) {
                selectBean = goodsAddressBeans[0]
            }
            showDefaultAddress(
                    selectBean
            )
        }
    }

    /**
     * Recomputes every figure from the current items. The goods price is the market total, the
     * member rows appear only for a member, and the final price is the pay amount plus freight. It
     * ends by refreshing the payment section, whose visibility depends on that total, and then the
     * item count.
     */
    private fun refreshPriceInfo() {
        tv_goods_price.text = getString(
                R.string.yuan_foramt,
                ShopUtils.convertPriceToStr(
                        context,
                        getMarketPriceTotal()
                )
        )
        // Requires a current login; the !! throws when there is none.
        val userInfoBean = AppApplication.getmCurrentLoginAuth()!!.user
        if (userInfoBean != null && VipUtils.checkIsMember(userInfoBean.vip)) {
            tv_score_useful_title.visibility = View.VISIBLE
            tv_score_useful.visibility = View.VISIBLE
            tv_member_save_title.visibility = View.VISIBLE
            tv_member_save.visibility = View.VISIBLE
            val vipName = userInfoBean.vip.name
            tv_score_useful_title.text = getString(
                    R.string.member_exclusive_price_tip,
                    vipName
            )
            tv_member_save_title.text = getString(
                    R.string.member_save_tip,
                    vipName
            )
            tv_score_useful.text = getString(
                    R.string.yuan_foramt,
                    ShopUtils.convertPriceToStr(
                            context!!,
                            getMemberPrice()
                    )
            )
            // Savings compare market price with the tier price, so a tier price of 1200 against a
            // market price of 1000 at quantity 1 sums to -200.
            val savings = getMemberSavings()
            // a negative saving is shown as zero
            val memberSavings = if (savings < 0) 0L else savings
            tv_member_save.text = getString(
                    R.string.goods_order_member_save_forat,
                    ShopUtils.convertPriceToStr(
                            context!!,
                            memberSavings
                    )
            )
        } else {
            tv_score_useful_title.visibility = View.GONE
            tv_score_useful.visibility = View.GONE
            tv_member_save_title.visibility = View.GONE
            tv_member_save.visibility = View.GONE
        }
        val freightTotal = getString(
                R.string.yuan_foramt,
                ShopUtils.convertPriceToStr(
                        context!!,
                        getTotalFreight()
                )
        )
        val priceTotal =
                getTotalPrice()
        tv_goods_express.text = freightTotal
        tv_final_price.text = getString(
                R.string.goods_price_str,
                ShopUtils.convertPriceToStr(
                        context,
                        priceTotal
                )
        )
        refreshPayTypeViews()
        refreshGoodsNum()
    }

    private fun refreshGoodsNum() {
        // Counts list entries, not the sum of their quantities, so two entries of quantity 3 each
        // show 2.
        tv_goods_num.text = getString(
                R.string.total_goods_num_format,
                shoppingCartItems.size
        )
    }

    /**
     * Example: a member whose member price comes to 2000, with freight 100, pays 2100. A
     * non-member pays the market total plus the same freight.
     */
    private fun getTotalPrice(): Long =  getCurrentPayAmount() + getTotalFreight()
    /**
     * isMemberGoods is always true, so only the user's membership decides between the member price
     * and the market total.
     */
    private fun getCurrentPayAmount(): Long =  if (isMemberGoods() && this.isMemberUser) getMemberPrice() else getMarketPriceTotal()

    /**
     * Shows the payment section only when isPayRequired says money is due, and offers only the
     * channels listed in the wallet recharge types. With no channel chosen yet, it preselects the
     * last saved channel if that is offered, or else WeChat if that is offered.
     */
    private fun refreshPayTypeViews() {
        val isNeedPay = isPayRequired()

        if (isNeedPay) {
            ll_pay_type_container.visibility = View.VISIBLE
            val srcStr = mSystemConfigBean.getCurrency()
                    .getSettings().rechargeoptions
            if (!TextUtils.isEmpty(srcStr)) {
                val contentInfos =
                        ArrayList<ChooseDataBean>()
                val optionArr =
                        srcStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val optionNumbers = optionArr.filter { !TextUtils.isEmpty(it) }.toTypedArray()

                for (optionStr in optionNumbers) {
                    try {
                        val data = ChooseDataBean()
                        data.text = getString(
                                R.string.money_format, PayConfig.realCurrencyFen2Yuan(
                                optionStr.toDouble()
                        )
                        )
                        contentInfos.add(data)
                    } catch (ignored: Throwable) {

                    }
                }
            }
            val paychannels =
                    ArrayList<String>()
            val channelSet =
                    mSystemConfigBean.getWallet().getRecharge().getTypes()
            // A null types list offers no channel, which hides both payment rows.
            if (channelSet != null)
                paychannels.addAll(channelSet)

            // Either "wechat" or "wx" counts as WeChat.
            if (paychannels.contains("wechat") || paychannels.contains("wx")) {
                ll_wxpay.visibility = View.VISIBLE
            } else {
                ll_wxpay.visibility = View.GONE
            }

            if (paychannels.contains("alipay")) {
                ll_alipay.visibility = View.VISIBLE
            } else {
                // WeChat is hidden with GONE but Alipay with INVISIBLE, so a missing Alipay row
                // still keeps its space.
                ll_alipay.visibility = View.INVISIBLE
            }

            // A channel already chosen is kept on every later refresh. This return also skips the
            // button block at the end, whose result depends only on isMemberGoods.
            if (paymentChannel != null) {
                return
            }
            val lastRechargeType =
                    SharePreferenceUtils.getString(mActivity, "recharge_integration_way")

            // selectPayType acts only on "alipay", "wechat" or "wx"; any other saved value selects
            // nothing here.
            if (!TextUtils.isEmpty(lastRechargeType) && paychannels.contains(lastRechargeType)) {
                selectPayType(lastRechargeType)
            } else if (paychannels.contains("wechat") || paychannels.contains("wx")) {
                selectPayType("wx")
            }
        } else {
            ll_pay_type_container.visibility = View.GONE
            // Cleared so that an order with a zero total submits goPay with no channel.
            paymentChannel = null
        }

        // isMemberGoods is always true, so bt_buy is the shown button and bt_sure only holds its
        // place.
        if (isMemberGoods()) {
            bt_buy.visibility = View.VISIBLE
            bt_sure.visibility = View.INVISIBLE
        } else {
            bt_buy.visibility = View.INVISIBLE
            bt_sure.visibility = View.VISIBLE
        }
    }

    /**
     * Read fresh from the current login on each access; the !! throws when there is no login.
     */
    private val isMemberUser: Boolean
        get() {
            val user=AppApplication.getmCurrentLoginAuth()!!.getUser()
            return user != null && VipUtils.checkIsMember(user.vip)
        }

    ///获取会员价
    private fun  getMemberPrice(): Long {
        // Sums each item's unit price times its quantity. The unit price is the tier price from
        // extra.low or extra.middle plus the option extra from ShoppingCartAdapter.getOptionExtra.
        // For example, tier price 800 with option extra 200 at quantity 2 gives 2000, and items
        // without a commodity add nothing.
        val user=AppApplication.getmCurrentLoginAuth()!!.getUser()
        var price: Long
        val list= shoppingCartItems
        price = 0
        for (shopping in list) {
            val attrValuePrice= ShoppingCartAdapter.getOptionExtra(shopping)
            val commodity=shopping.commodity
            if (commodity!= null) {
                // Levels other than "low" and "middle", and tiers with no price set, fall back to
                // the market price plus the option extra.
                when (user.vip.level) {
                    "low" -> {
                        val setPrice = commodity.extra.low
                      if (setPrice != null)
                        price += ((attrValuePrice + setPrice.toInt()) * shopping.quantity).toLong()
                    else
                        price += (shopping.quantity * (commodity.market_price + attrValuePrice)).toLong()
                    }
                    "middle" -> {
                        val setPrice = commodity.extra.middle
                        if (setPrice != null)
                            price += ((attrValuePrice + setPrice.toInt()) * shopping.quantity).toLong()
                        else
                            price += (shopping.quantity * (commodity.market_price + attrValuePrice)).toLong()
                    }
                    else -> price += (shopping.quantity * (commodity.market_price + attrValuePrice)).toLong()
                }
            }
        }

        return price
    }


    private fun  getTotalFreight(): Long {
        // Freight is counted once per entry and is not multiplied by quantity, so entries with
        // freight 10 and 15 give 25 whatever their quantities.
        return  shoppingCartItems.mapNotNull { it.commodity?.freight }.sumOf { it.toLong() }
    }

    private fun  getMarketPriceTotal(): Long {
        // Example: market price 1000 with option extra 200 at quantity 2 gives 2400. Entries
        // without a commodity are dropped.
        return shoppingCartItems
                .mapNotNull { cartOrder ->
                    cartOrder.commodity?.let { commodity ->
                        val attrValuePrice=ShoppingCartAdapter.getOptionExtra(cartOrder)
                        ( (commodity.market_price + attrValuePrice) *cartOrder.quantity)
                    }
                }.sum()
    }

    /**
     * Adds (market price minus tier price) times quantity for each item whose tier price is set,
     * for "low" and "middle" users only. The option extra is left out, so market 1000 and tier 800
     * at quantity 2 save 400 whatever the option costs.
     */
    private fun  getMemberSavings(): Long {
        var savings: Long
        val userInfoBean=AppApplication.getmCurrentLoginAuth()!!.getUser()
        val list= shoppingCartItems
        savings = 0
        for (bean in list) {
            val commodity=bean.commodity
            if (commodity!= null)
            {
                when (userInfoBean.vip.level) {
                    "low" -> {
                        val setPrice= commodity.extra.low
                      if (setPrice != null)
                        savings += (((commodity.market_price - setPrice))*bean.quantity)
                    }
                    "middle" -> {
                        val setPrice = commodity.extra.middle
                        if (setPrice != null)
                            savings += (((commodity.market_price - setPrice))*bean.quantity)
                    }
                }
            }
        }
        return savings
    }

    /**
     * Called after the presenter confirms a quantity change; it redraws the list and all totals
     * from the changed items.
     */
    override fun updateGoodsNumSuccess() {
        adapter.notifyDataSetChanged()
        refreshPriceInfo()
    }

    /**
     * Undoes the disabling done in onBuyClick so the order can be submitted again.
     */
    override fun updatePayButtonState() {
        bt_buy.isEnabled = true
        bt_sure.isEnabled = true
    }

    /**
     * Constant true, so every order is treated as member goods, which fixes the button choice and
     * the result popup texts.
     */
    private fun isMemberGoods() =true
    /**
     * With isMemberGoods true this reduces to a total price above zero, so an order that costs
     * nothing and has no freight needs no channel.
     */
    private fun isPayRequired(): Boolean{
        return  !isMemberGoods()|| getTotalPrice() > 0
    }

    /**
     * Sets the channel and mirrors it on the radio buttons and label colours; selectWechatPay does
     * the same for WeChat.
     */
    private fun selectAlipay() {
        paymentChannel = "AlipayOrder"
        rb_select_wxpay.isChecked = false
        rb_select_alipay.isChecked = true
        ck_alipay.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        ck_wxpay.setTextColor(ContextCompat.getColor(context!!, R.color.colorW3))
    }

    private fun selectWechatPay() {
        paymentChannel = "WechatOrder"
        rb_select_wxpay.isChecked = true
        rb_select_alipay.isChecked = false

        ck_wxpay.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        ck_alipay.setTextColor(ContextCompat.getColor(context!!, R.color.colorW3))
    }

    /**
     * Maps config type names onto the two selectors; unknown names change nothing.
     */
    private fun selectPayType(type: String) {
        if ("alipay" == type) {
            selectAlipay()
        } else if ("wechat" == type || "wx" == type) {
            selectWechatPay()
        }
    }

    /**
     * Each click stream keeps only the first tap in any one-second window, so a quick double tap
     * on buy submits once.
     */
    private fun bindClickEvents() {
        RxView.clicks(tv_toolbar_left)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onBackButtonClick(it) }
        RxView.clicks(bt_buy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onBuyClick(it) }
        RxView.clicks(ll_wxpay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onWechatPayClick(it) }
        RxView.clicks(ll_alipay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onAlipayClick(it) }
        RxView.clicks(tv_add_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onAddAddressClick(it) }
        RxView.clicks(iv_arrow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onAddressArrowClick(it) }
        RxView.clicks(rl_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onAddressLayoutClick(it) }
    }

    private fun onBackButtonClick(aVoid: Void?) {
        mActivity.finish()
    }

    /**
     * The address is checked first and then the channel, and each failed check shows the limit
     * popup and stops. The channel is saved under "recharge_integration_way" before those checks
     * run. bt_buy stays disabled after goPay until updatePayButtonState re-enables it.
     */
    private fun onBuyClick(aVoid: Void?) {
        val isNeedPay = isPayRequired() && paymentChannel == null
        val isNeedAddress = selectedAddress == null
        if (!isNeedPay) {
            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", paymentChannel)
        }
        if (isNeedAddress) {
            showGoodsBuyLimitPop(getString(R.string.pz_set_address))
            return
        }

        if (isNeedPay) {
            showGoodsBuyLimitPop(getString(R.string.pz_choose_pay_type))
            return
        }
        bt_buy.isEnabled = false
        // An empty remark is sent as null rather than as an empty string.
        mPresenter.goPay(
                paymentChannel,
                shoppingCartItems,
                selectedAddress!!,
                if (TextUtils.isEmpty(et_mark_content.inputContent)) null else et_mark_content.inputContent.toString()
        )
    }

    private fun onWechatPayClick(aVoid: Void?) {
        selectWechatPay()
    }

    private fun onAlipayClick(aVoid: Void?) {
        selectAlipay()
    }

    private fun onAddAddressClick(aVoid: Void?) {
        openAddAddress()
    }

    private fun onAddressArrowClick(aVoid: Void?) {
        openAddressList()
    }

    /**
     * The prompt shows only while no address is known, so a tap either adds a first address or
     * picks one from the list.
     */
    private fun onAddressLayoutClick(aVoid: Void?) {
        if (tv_add_address.visibility == View.VISIBLE) {
            openAddAddress()
        } else {
            openAddressList()
        }
    }

    private fun openAddAddress() {
        startActivityForResult(Intent(mActivity, AddGoodsAddressActivity::class.java), 1008)
    }

    /**
     * Passes "bundle_is_look" and the current address, if any; the pick comes back under request
     * code 1010.
     */
    private fun openAddressList() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        if (selectedAddress != null) {
            bundle.putParcelable("bundle_goods_address", selectedAddress)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 1010)
    }

    /**
     * 调整toolbar的位置
     */
    private fun adjustToolbarForStatusBar() {
        // setUseSatusbar always returns true, so the toolbar container is pushed down by the
        // status bar height.
        if (setUseSatusbar()) {
            val params = rl_toolbar_container.layoutParams as Toolbar.LayoutParams
            params.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }
    }

    /**
     * Quantity never goes below 1; at 1 the tap is ignored and the presenter is not called.
     */
    override fun onGoodsNumReduce(position: Int) {
        if (shoppingCartItems[position].quantity <= 1) {
            getString(R.string.select_goods_min_num_tip)
            return
        }
        // Only asks the presenter for the change; the screen updates when updateGoodsNumSuccess is
        // called.
        mPresenter.updateGoodsNum(shoppingCartItems[position].quantity - 1, position)
    }


    /**
     * No upper limit is checked here before asking the presenter.
     */
    override fun onGoodsNumAdd(position: Int) {
        mPresenter.updateGoodsNum(shoppingCartItems[position].quantity + 1, position)
    }

    companion object {
        /**
         * Tags read by showPayResultPop; any other tag gets the failure look.
         */
        private const val SUCCESS_PAY_TAG = 0
        private const val INSUFFICIENT_PAY_TAG = 2
        const val SHOPPING_CART_DATA_KEY = "shopping_cart_data"
        const val ADDRESS_DATA_KEY = "address_data"
        /**
         * The bundle carries the items under SHOPPING_CART_DATA_KEY and may carry an address under
         * ADDRESS_DATA_KEY, both read as parcelables in initView.
         */
        fun newInstance(bundle: Bundle?): ShoppingCartOrderFragment {
            val fragment = ShoppingCartOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
