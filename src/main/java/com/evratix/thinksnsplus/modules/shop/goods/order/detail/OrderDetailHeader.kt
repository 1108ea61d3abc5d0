/*
 * Builds and fills the header of an order detail screen: address, goods list, price breakdown,
 * payment-state area, order number, time, remark and source label. The owning fragment adds
 * rootView and calls setOrderData(). The bean's pay_status then picks which views show. A parent
 * order is flattened from its sub_orders into one list, both for the goods list and for the
 * goods-amount sum. Button clicks go back to the fragment, and changePrice reads the shopkeeper's
 * price field on demand.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.edittext.PriceEditText
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SubGoodsOrder
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsMuilteOrderContentAdapter
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.concurrent.TimeUnit

/**
 * Header block of the order detail screen. isSaleOrder means the order is viewed from the seller
 * side, which enables the shopkeeper-only price change. Click handlers are wired once in init, and
 * setOrderData() can be called again with new data.
 */
class OrderDetailHeader(
        private val fragment: OrderDetailFragment,
        private val isSaleOrder: Boolean) {
    /**
     * Inflated with no parent, so layout params are set here: full width and content height.
     */
    val rootView: View = LayoutInflater.from(fragment.context)
            .inflate(R.layout.view_order_detail_header, null)
            .apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            }
    private val addressText: TextView = rootView.findViewById(R.id.tv_address)
    private val addressNameText: TextView = rootView.findViewById(R.id.tv_address_name)
    private val goodsRecyclerView: RecyclerView = rootView.findViewById(R.id.rv_goods_order)
    private val priceDetailLayout: ViewGroup = rootView.findViewById(R.id.rl_price_detail)
    private val scoreUsefulTitle: TextView = rootView.findViewById(R.id.tv_score_useful_title)
    private val memberSaveTitle: TextView = rootView.findViewById(R.id.tv_member_save_title)
    private val goodsExpressTitle: TextView = rootView.findViewById(R.id.tv_goods_express_title)
    private val goodsPriceText: TextView = rootView.findViewById(R.id.tv_goods_price)
    private val scoreUsefulText: TextView = rootView.findViewById(R.id.tv_score_useful)
    private val memberSaveText: TextView = rootView.findViewById(R.id.tv_member_save)
    private val goodsExpressText: TextView = rootView.findViewById(R.id.tv_goods_express)
    private val finalPriceText: TextView = rootView.findViewById(R.id.tv_final_price)
    private val totalPriceText: TextView = rootView.findViewById(R.id.txt_total_price)
    private val orderInfoLayout: RelativeLayout = rootView.findViewById(R.id.ll_order_info)
    private val orderNumText: TextView = rootView.findViewById(R.id.txt_order_num)
    private val orderTimeText: TextView = rootView.findViewById(R.id.txt_order_time)
    private val orderMarkText: TextView = rootView.findViewById(R.id.txt_order_mark)
    private val waitSalerSendText: TextView = rootView.findViewById(R.id.txt_wait_saler_send)
    private val orderMarkTitleText: TextView = rootView.findViewById(R.id.txt_order_mark_title)
    private val rePayLayout: ViewGroup = rootView.findViewById(R.id.ll_re_pay)
    private val fromText: TextView = rootView.findViewById(R.id.txt_from)
    /**
     * Last bean passed to setOrderData() or updateAddress(). It is read later in setOrderData's
     * status and source-label steps.
     */
    private var goodsOrder: GoodsOrderBean? = null

    /**
     * Province, city, county and detail are joined with no separator, and a null part becomes
     * empty. Name and phone are joined by one space.
     */
    private fun bindAddress(goodsOrderBean: GoodsOrderBean) {
        addressText.text = ((goodsOrderBean.address.province ?: "") +
                (goodsOrderBean.address.city ?: "") +
                (goodsOrderBean.address.county ?: "") +
                (goodsOrderBean.address.detail ?: ""))
        addressNameText.text = "${goodsOrderBean.address.name} ${goodsOrderBean.address.phone}"
    }

    /**
     * Sums quantity × (market_price + option extra) over the flattened orders, and an order with
     * no commodity adds 0. Example: quantity 2, market_price 1000, extra 50 gives 2100. A parent
     * order with null sub_orders is counted as itself.
     */
    private fun calcGoodsAmount(goddsOrder: GoodsOrderBean): Long {
        val list = ArrayList<GoodsOrderBean>()
        if (goddsOrder.parentOrder && goddsOrder.sub_orders != null) {
            goddsOrder.sub_orders.forEach {
                list.addAll(it)
            }
        } else list.add(goddsOrder)
        return list.sumOf {
            val goods = it.commodity
            if (goods != null) {
                (it.quantity * (goods.market_price +
                        ShoppingCartAdapter.getOrderOptionExtra(it)))
            } else 0L
        }
    }

    /**
     * Each button keeps only the first click in any one-second window, so a double tap fires one
     * action.
     */
    private fun initClickEvents() {
        RxView.clicks(rootView.findViewById<View>(R.id.tv_change_address))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { fragment.openAddressList() }
        RxView.clicks(rootView.findViewById<View>(R.id.tv_cancel_order))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { fragment.showDeleteOrderTip() }
        RxView.clicks(rootView.findViewById<View>(R.id.tv_repay))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { fragment.onPriceOrPayClick() }
        // Removing the leading character calls setText, which fires this listener again, so "005"
        // becomes "05" and then "5". The cursor is moved to the end each time. A lone "0" is left
        // alone.
        RxTextView.afterTextChangeEvents(rootView.findViewById<TextView>(R.id.et_change_price))
                .subscribe { event: TextViewAfterTextChangeEvent ->
                    val editable = event.editable()
                    // 去掉输入开头的 0
                    if (!TextUtils.isEmpty(editable) && editable.toString().startsWith("0") && editable.toString().length > 1) {
                        val firstConvertTrend = editable.toString().substring(1, editable.toString().length)
                        rootView.findViewById<PriceEditText>(R.id.et_change_price).setText(firstConvertTrend)
                        rootView.findViewById<PriceEditText>(R.id.et_change_price).setSelection(firstConvertTrend.length)
                    }
                }
    }

    /**
     * Shows the itemised breakdown in place of the single total. Goods total is computed from the
     * items, and the amount paid is pay_amount + pay_balance. The saving is whatever the paid
     * amount falls short of goods plus freight.
     */
    private fun bindPriceDetail(goodsOrderBean: GoodsOrderBean, context: Context) {
        totalPriceText.visibility = View.GONE
        priceDetailLayout.visibility = View.VISIBLE
        // With no freight, the express row is hidden instead of showing zero.
        if (goodsOrderBean.freight == 0L) {
            goodsExpressTitle.visibility = View.GONE
            goodsExpressText.visibility = View.GONE
        } else {
            goodsExpressTitle.visibility = View.VISIBLE
            goodsExpressText.visibility = View.VISIBLE
            val goodExtra = context.resources.getString(R.string.yuan_foramt,
                    ShopUtils.convertPriceToStr(context, goodsOrderBean.freight))
            goodsExpressText.text = goodExtra
        }
        val postAgeTotal = goodsOrderBean.freight
        val payTotal = goodsOrderBean.pay_amount + goodsOrderBean.pay_balance
        val goodsTotal = calcGoodsAmount(goodsOrderBean)
        // Example: goods 10000, freight 500, paid 9000 + 0. memberSave = 500 + 10000 − 9000 =
        // 1500, and finalPrice = 10000 − 1500 = 8500.
        val memberSave = postAgeTotal + goodsTotal - payTotal
        val finalPrice = goodsTotal - memberSave
        goodsPriceText.text = context.resources.getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(context, goodsTotal))
        // A null commodity counts as not a member order, which hides the saving rows.
        val isMember = "member" == goodsOrderBean.commodity?.type
        // The saving rows show only when the saving is positive and the order is a member order.
        // Otherwise all four views are hidden, so a rebind clears any earlier state.
        if (memberSave > 0 && isMember) {
            scoreUsefulTitle.visibility = View.VISIBLE
            scoreUsefulText.visibility = View.VISIBLE
            memberSaveTitle.visibility = View.VISIBLE
            memberSaveText.visibility = View.VISIBLE
            scoreUsefulTitle.text = context.getString(R.string.member_exclusive_price_tip, context.getString(R.string.vip))
            memberSaveTitle.text = context.getString(R.string.member_save_tip, context.getString(R.string.vip))
            scoreUsefulText.text = context.getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(context, finalPrice))
            memberSaveText.text = context.getString(R.string.goods_order_member_save_forat, ShopUtils.convertPriceToStr(context, memberSave))
        } else {
            scoreUsefulTitle.visibility = View.GONE
            scoreUsefulText.visibility = View.GONE
            memberSaveTitle.visibility = View.GONE
            memberSaveText.visibility = View.GONE
        }
        // The bottom line always shows the amount paid (payTotal), not finalPrice.
        finalPriceText.text = goodsExpressText.resources.getString(R.string.goods_price_str,
                ShopUtils.convertPriceToStr(goodsExpressText.context, payTotal))
    }

    /**
     * Read fresh from the price field on each access and passed through
     * PayConfig.realCurrencyYuan2Fen. No value is cached.
     */
    val changePrice: Double
        get() = PayConfig.realCurrencyYuan2Fen(rootView.findViewById<PriceEditText>(R.id.et_change_price).doublePrice)

    /**
     * True only when the header was built for a sale order and the order's shopkeeper_id equals
     * the current user's id.
     */
    fun isShopKeeper2(goodsOrderBean: GoodsOrderBean): Boolean {
        return isSaleOrder && goodsOrderBean.shopkeeper_id == AppApplication.getCurrentUserId()
    }

    fun setChangeAddressVisibility(visibility: Int) {
        rootView.findViewById<View>(R.id.tv_change_address).visibility = visibility
    }

    fun setCancelOrderVisibility(visibility: Int) {
        rootView.findViewById<View>(R.id.tv_cancel_order).visibility = visibility
    }

    /**
     * Can be called again for the same header. The wait-text colour and text and the hidden
     * change-price field are reset first, because each status branch sets only some of them and
     * would otherwise keep values from the previous status.
     */
    fun setOrderData(goodsOrderBean: GoodsOrderBean) {
        goodsOrder = goodsOrderBean
        bindAddress(goodsOrderBean)
        // Same flattening as calcGoodsAmount. A non-parent order, or a parent with null
        // sub_orders, becomes a one-item list.
        val list = SubGoodsOrder()
        if (!goodsOrderBean.parentOrder || goodsOrderBean.sub_orders == null) {
            list.add(goodsOrderBean)
        } else {
            goodsOrderBean.sub_orders.forEach {
                list.addAll(it)
            }
        }
        val context = goodsExpressText.context
        waitSalerSendText.setTextColor(ContextCompat.getColor(context, R.color.themeColor))
        waitSalerSendText.text = context.getString(R.string.wait_for_saller_send_goods)
        rootView.findViewById<View>(R.id.et_change_price).visibility = View.GONE
        // 0 awaits payment and shows the pay/change-price area. 3 shows the time-out note. 4 shows
        // the canceled note. Any other value shows only the total and may show the
        // waiting-for-shipment note.
        when (goodsOrderBean.pay_status) {
            0 -> {
                rootView.findViewById<View>(R.id.ll_wait_pay).visibility = View.VISIBLE
                waitSalerSendText.visibility = View.GONE
                bindPriceDetail(goodsOrderBean, context)
                // The shopkeeper gets the change-price button and the price field. Anyone else
                // gets the pay button.
                setRepayText(waitSalerSendText.resources.getString(
                        if (isShopKeeper2(goodsOrderBean)) R.string.change_price else R.string.to_pay))
                if (isShopKeeper2(goodsOrderBean)) {
                    rootView.findViewById<View>(R.id.et_change_price).visibility = View.VISIBLE
                }
            }
            3 -> {
                rootView.findViewById<View>(R.id.ll_wait_pay).visibility = View.GONE
                bindPriceDetail(goodsOrderBean, context)
                waitSalerSendText.visibility = View.VISIBLE
                waitSalerSendText.setTextColor(ContextCompat.getColor(context, R.color.colorW3))
                waitSalerSendText.text = context.getString(R.string.is_time_out)
            }
            4 -> {
                rootView.findViewById<View>(R.id.ll_wait_pay).visibility = View.GONE
                bindPriceDetail(goodsOrderBean, context)
                waitSalerSendText.visibility = View.VISIBLE
                waitSalerSendText.setTextColor(ContextCompat.getColor(context, R.color.colorW3))
                waitSalerSendText.text = context.getString(R.string.cancled_order)
            }
            else -> {
                rootView.findViewById<View>(R.id.ll_wait_pay).visibility = View.GONE
                totalPriceText.visibility = View.VISIBLE
                priceDetailLayout.visibility = View.GONE
                // Total amount and total score are shown together, with the score named by
                // SystemRepository.getScoreName.
                totalPriceText.text = ShopUtils.convertDisplayPriceWithColorForOrder(fragment.context,
                        goodsOrderBean.total_amount,
                        goodsOrderBean.total_score,
                        SystemRepository.getScoreName(fragment.context),
                        R.color.colorW3,
                        R.color.important_for_content)
                // The waiting-for-shipment note shows only to a non-shopkeeper while no express is
                // recorded. goodsOrder was assigned at the top of setOrderData, so it is non-null here.
                if (!isShopKeeper2(goodsOrderBean) && goodsOrder!!.expresses_count == 0L) {
                    waitSalerSendText.visibility = View.VISIBLE
                } else {
                    waitSalerSendText.visibility = View.GONE
                }
            }
        }

        // A new layout manager and adapter are set on every call, so the list always matches the
        // latest bean.
        goodsRecyclerView.layoutManager = LinearLayoutManager(goodsRecyclerView.context)

        val adapter = MultiItemTypeAdapter<GoodsOrderBean>(goodsRecyclerView.context, list)
        adapter.addItemViewDelegate(GoodsMuilteOrderContentAdapter(!isSaleOrder, false))
        goodsRecyclerView.adapter = adapter
        // The order number is built from created_at, turned into local time and formatted,
        // followed by the order id.
        val content = String.format(fragment.getString(R.string.order_number_format),
                TimeUtils.getStandardTimeWithNum(TimeUtils.utc2LocalLong(goodsOrderBean.created_at)),
                goodsOrderBean.id)
        orderNumText.text = content
        orderTimeText.text = TimeUtils.getStandardTimeWithYeay(TimeUtils.utc2LocalLong(goodsOrderBean.created_at))
        // Only a null remark hides the remark rows. An empty string still shows both views.
        if (goodsOrderBean.user_remark != null) {
            orderMarkTitleText.visibility = View.VISIBLE
            orderMarkText.visibility = View.VISIBLE
            orderMarkText.text = goodsOrderBean.user_remark
        } else {
            orderMarkTitleText.visibility = View.GONE
            orderMarkText.visibility = View.GONE
        }
        // A parent order is always labelled as member shop. A single order is labelled from its
        // commodity type.
        if (goodsOrderBean.parentOrder) {
            fromText.setText(R.string.member_shop)
        } else {
            if ("member" == goodsOrder!!.commodity.type) {
                fromText.setText(R.string.member_shop)
            } else {
                fromText.setText(R.string.scrore_exchange)
            }
        }
    }

    /**
     * Null is ignored. Only the address is refreshed, and every other view keeps what the last
     * setOrderData() set.
     */
    fun updateAddress(data: GoodsOrderBean?) {
        if (data == null) {
            return
        }
        // goodsOrder is replaced as well, so later checks in setOrderData's other-status branch
        // use this bean.
        goodsOrder = data
        bindAddress(data)
    }

    fun setPayButtonEnabled(enable: Boolean) {
        // Enables or disables the same button whose label setRepayText changes.
        rootView.findViewById<TextView>(R.id.tv_repay).isEnabled = enable
    }

    fun setRepayText(string: String) {
        rootView.findViewById<TextView>(R.id.tv_repay).text = string
    }

    /**
     * Runs after every property initializer above it, so rootView is already inflated when the
     * listeners are attached.
     */
    init {
        initClickEvents()
    }

}
