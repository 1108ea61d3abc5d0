/*
 * Shows one shop order as a list screen. An OrderDetailHeader sits at the top, each
 * ExpressInfoBean loaded by the presenter becomes a row, and a footer lists the tracking steps
 * when there is exactly one shipment. The order and the sale flag come from the fragment arguments
 * in onCreate. initView then builds the header and footer and binds the bottom-button clicks; only
 * when an order was passed does it request the express rows and fill the views. goodsOrder holds
 * the shared order state: event-bus updates, address results and receipt confirmation change it,
 * and the presenter reads it back through getGoodOrder.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListAdapter
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_goods_order_detail.*
import org.simple.eventbus.Subscriber

/**
 * Serves as the contract's view, as the item listener for its own adapter, and as the callback
 * target of the photo selector built in showSendDynamicPop.
 */
class OrderDetailFragment : TSListFragment<OrderDetailContract.Presenter, ExpressInfoBean>(), OrderDetailContract.View, MultiItemTypeAdapter.OnItemClickListener, PhotoSelectorImpl.IPhotoBackListener {

    private var payOptionsPopWindow: ActionPopupWindow? = null//支付方式选择

    private var payResultPopWindow: PayResultPopwindow? = null//支付结果

    private var buyLimitPopWindow: ActionPopupWindow? = null  //限购提示弹窗

    /**
     * Set in goSendGoodsComment from the order's commodity, with mall_order_id set to the order
     * id; the text, photo and video posting paths all read it, so it stays null until that
     * callback has run.
     */
    private var goodsBean: GoodsBean? = null//当前订单 - 商品类型

    /**
     * Built on the first showSendDynamicPop call and reused after that; until then
     * onActivityResult and the bus photo handler pass nothing to it.
     */
    private var photoSelector: PhotoSelectorImpl? = null

    private var sendDynamicPopWindow: ActionPopupWindow? = null//从【晒单】中发布动态的类型选择弹窗

    /**
     * Looked up once inside the footer view, so it can only resolve after initHeader has inflated
     * that footer.
     */
    private var expressRecyclerView: RecyclerView? = null

    /**
     * Read from arguments in onCreate; isShopkeeperOrder needs it to be true as well as a matching
     * shopkeeper id.
     */
    private var isSaleOrder: Boolean = false

    /**
     * The methods below call the base class's mPresenter, not this field.
     */
    @Inject
    lateinit var mOrderDetailPresenter: OrderDetailPresenter

    /**
     * Created in initHeader; every header call uses a null-safe call, so calls made before
     * initView are skipped.
     */
    private var orderDetailHeader: OrderDetailHeader? = null

    private var expressFooterView: View? = null

    /**
     * The order on screen. It is set from arguments, replaced by the update event and partly
     * changed on receipt confirmation and address change. Many methods use !! on it, so they
     * require initView to have found it non-null.
     */
    private var goodsOrder: GoodsOrderBean? = null


    /**
     * 上次支付是否成功
     */
    private fun isLastPaySuccess(): Boolean {
        // True only when the order exists and pay_status equals 2; a missing order compares null
        // with 2 and gives false.
        return goodsOrder?.pay_status == "2".toInt()
    }

    /**
     * 发布文字动态 需要附带商品
     */
    private fun sendWordDynamic() {
        // Builds a dynamic with dynamicType 1 and no photos, compared with 0 in the photo path
        // getPhotoSuccess, attaches the goods, and opens the send screen.
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.goodsBean = goodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun onBackPressed(): Boolean {
        // Back closes the screen and is reported as handled (the left toolbar action calls back).
        mActivity.finish()
        return true
    }

    /**
     * The base class stores the rows first. An empty result also gets a background color, and the
     * footer is rebuilt every time because its visibility depends on the row count.
     */
    override fun onNetResponseSuccess(data: MutableList<ExpressInfoBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        if (data.isEmpty()) {
            mRvList.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBG2))
        }
        refreshExpressList()
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.themeColor
    }

    override fun setCenterTitle(): String {
        return getString(R.string.good_order_detail_title)
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * With refresh and load-more both off, data loads only through the explicit requestNetData
     * calls in initView, updateOrder and updateExpress.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    /**
     * Row taps do nothing; only the look button bound inside convert opens the logistics list.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    /**
     * Lets the presenter read the live order, including changes made here after loading.
     */
    override fun getGoodOrder(): GoodsOrderBean? {
        return goodsOrder
    }

    /**
     * Redraws the header from goodsOrder and throws if no order is set.
     */
    override fun updateGoodsOrder() {
        orderDetailHeader?.setOrderData(goodsOrder!!)
    }

    /**
     * 更新
     */
    @Subscriber(tag = "event_update_goods_order")
    fun updateOrder(goodsOrderBean: GoodsOrderBean) {
        // Replaces the order, reloads the express rows and redraws the header and bottom bar,
        // which depend on fields such as comment_id and receipt_at.
        goodsOrder = goodsOrderBean
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
        initViewData()
    }

    /**
     * Must run before list data arrives. It wraps the adapter with the header and footer and
     * installs the wrapper, and refreshExpressList later searches this footer for its tracking
     * list.
     */
    fun initHeader() {
        orderDetailHeader = OrderDetailHeader(this, isSaleOrder)
        mHeaderAndFooterWrapper.addHeaderView(orderDetailHeader?.rootView)
        expressFooterView = View.inflate(context!!, R.layout.view_express_footer, null)
        mHeaderAndFooterWrapper.addFootView(expressFooterView)
        mRvList.adapter = mHeaderAndFooterWrapper
        mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    /**
     * After a tap, each bottom button ignores further taps for one second. The handlers read
     * goodsOrder at click time, so they see any later replacement.
     */
    fun bindClickEvents() {
        RxView.clicks(tv_comment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onOrderClick(goodsOrder!!) }
        RxView.clicks(tv_input_express)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { ExpressInputActivity.start(context!!, null, goodsOrder) }
    }

    /**
     * Draws the header from the order the cancel call returned; goodsOrder itself is not replaced.
     */
    override fun canceledOrderSuccess(data: GoodsOrderBean) {
        orderDetailHeader?.setOrderData(data)
    }

    /**
     * With zero or several rows the footer list is hidden and gets an empty adapter. With one row
     * it shows that row's infos as they are. If the row has no infos, it shows a single
     * placeholder step built from the default text and the row's created_at converted from UTC.
     * For example, two shipments mean no footer steps.
     */
    fun refreshExpressList() {//单个物流时候可见
        if (expressRecyclerView == null)
            expressRecyclerView = expressFooterView?.findViewById(R.id.rv_express_detail)
        // A new layout manager and adapter are set on each call, replacing the earlier ones.
        expressRecyclerView?.layoutManager = LinearLayoutManager(context)
        expressRecyclerView?.visibility = if (mListDatas.size == 1) View.VISIBLE else View.GONE
        var data = arrayListOf<ExpressDetailBean>()
        if (mListDatas.size == 1) {
            val infos = mListDatas[0].infos
            if (infos != null)
                data = infos as ArrayList<ExpressDetailBean>
            else {
                ExpressDetailBean()
                        .apply {
                            content = getString(R.string.express_logist_default_content)
                            time = TimeUtils.utc2LocalStr(mListDatas[0].created_at)
                            data.add(this)
                        }
            }
        }
        expressRecyclerView?.adapter = LogisticListAdapter(context, R.layout.item_express_detail, data)
    }


    /**
     * 选择地址
     */
    fun openAddressList() {
        // Opens the address list in look mode and preselects the order's address when it has one;
        // the result returns through onActivityResult under REQUEST_CODE_ADDRESS.
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        if (goodsOrder?.address != null)
            bundle.putParcelable("bundle_goods_address", goodsOrder!!.address)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE_ADDRESS)
    }

    /**
     * 显示支付方式选择弹框
     */
    fun showPayOptionsPop() {
        // Does nothing without an order. A pay_amount of exactly 0 skips the chooser and pays
        // through the GOLD_App channel; any other amount shows the Alipay and WeChat chooser.
        goodsOrder?.let {
            if (it.pay_amount == 0L) {
                mPresenter.continueToPay("GOLD_App")
            } else {
                payOptionsPopWindow = ActionPopupWindow.builder()
                        .with(mActivity)
                        .item1Str(getString(R.string.alipay))
                        .item2Str(getString(R.string.wxpay))
                        .bottomStr(getString(R.string.cancel))
                        .item1ClickListener {
                            payOptionsPopWindow?.hide()
                            mPresenter.continueToPay("Alipay_AopApp")
                            // The pay button stays disabled until updatePayButtonState runs, for
                            // example after cancelling this chooser or after retrying from the
                            // result popup.
                            orderDetailHeader?.setPayButtonEnabled(false)
                        }.item2ClickListener {
                            payOptionsPopWindow?.hide()
                            mPresenter.continueToPay("WechatPay_App")
                            orderDetailHeader?.setPayButtonEnabled(false)
                        }.bottomClickListener {
                            payOptionsPopWindow?.hide()
                            updatePayButtonState()
                        }
                        .build()
                payOptionsPopWindow?.show()
            }
        }
    }

    /**
     * 更新地址
     */
    override fun updateAddressSuccess(element: GoodsAddressBean) {
        // Reads the address held in goodsOrder, not the element argument.
        orderDetailHeader?.updateAddress(goodsOrder)
    }

    override fun getAdapter(): CommonAdapter<ExpressInfoBean> {
        return object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_order_express, mListDatas) {
            override fun convert(holder: ViewHolder, data: ExpressInfoBean, position: Int) {

                val tvTitle = holder.getView<TextView>(R.id.tv_express_info)
                val tvName = holder.getTextView(R.id.tv_title)
                val tvLook = holder.getTextView(R.id.tv_look)
                val line = holder.getView<View>(R.id.v_line)
                // Chooses whether the divider under this row is shown.
                line.visibility = if (position == mListDatas.size && position != 1) View.INVISIBLE else View.VISIBLE
                val layoutParams = line.layoutParams as RelativeLayout.LayoutParams
                // With one shipment the divider spans the full row width; with several it runs
                // from the info text to the look button.
                if (mListDatas.size == 1) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.tv_express_info)
                    layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.tv_look)
                }

                line.layoutParams = layoutParams
                // The title label is visible only at position 1 and invisible elsewhere, so it
                // keeps its space.
                tvName.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
                //显示物流信息
                tvTitle.text = data.company.name + "  " + data.number
                // Each bind makes a new click subscription that ignores repeat taps for one
                // second.
                RxView.clicks(tvLook).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    LogisticListActivity.start(context, data, goodsOrder!!)
                }
            }
        }.apply {
            // Registers the fragment as item listener, although its onItemClick does nothing.
            setOnItemClickListener(this@OrderDetailFragment)
        }
    }

    /**
     * 获取图片成功
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // The photo selector calls this with the picked images; it builds a dynamicType 0 dynamic
        // carrying those photos and the goods, then opens the send screen.
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicPrePhotos = photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.goodsBean = goodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    /**
     * Failures are ignored and no message is shown.
     */
    override fun getPhotoFailure(errorMsg: String) {

    }

    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        // Ties the commodity to this order through mall_order_id, then offers text, photo or video
        // posting; a null commodity shows nothing.
        goodsBean = goodsOrderBean.commodity
        goodsBean?.mall_order_id = goodsOrderBean.id
        goodsBean?.let {
            showSendDynamicPop(it)
        }
    }

    override fun confirmOrderSuccess(goodsOrderBean: GoodsOrderBean) {
        // Only receipt_at is taken from the response. The button then reads comment, and when that
        // receipt_at is non-empty the next onOrderClick goes to the comment branch.
        goodsOrder!!.receipt_at = goodsOrderBean.receipt_at
        tv_comment.text = getString(R.string.goods_point_comment)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_order_detail
    }

    /**
     * 发布商品动态
     */
    private fun showSendDynamicPop(commodity: GoodsBean) {

        // Created once with this fragment as both owner and callback, then reused by later popups.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }

        sendDynamicPopWindow = ActionPopupWindow.builder().with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    sendDynamicPopWindow?.hide()
                    sendWordDynamic()
                }
                .item2ClickListener {
                    sendDynamicPopWindow?.hide()
                    // Marks this fragment as the requester so that
                    // sendDynamicPhotFirstOpenSendDynamicPage accepts the photo result that is
                    // broadcast back.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = this.javaClass.simpleName
                    photoSelector?.getPhotoListFromSelector(9, null)
                }
                .item3ClickListener {
                    sendDynamicPopWindow?.hide()
                    requestVideoPermission(commodity)
                }
                .bottomClickListener {
                    sendDynamicPopWindow?.hide()
                }
                .build()
        sendDynamicPopWindow?.show()
    }

    /**
     * Re-enables the header's pay button; it is also part of the view contract.
     */
    override fun updatePayButtonState() {
        orderDetailHeader?.setPayButtonEnabled(true)
    }

    override fun showGoodsBuyLimitPop(tipStr: String) {
        // A fresh popup replaces the field on each call, and its only button hides it.
        buyLimitPopWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener { buyLimitPopWindow!!.hide() }
                .build()
        buyLimitPopWindow!!.show()
    }

    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        dismissSnackBar()
        //0 成功  1失败  2 余额不足
        var imgRes = 0
        var twoStr = ""
        var imgStr = ""
        var imgColor = 0

        when (payTag) {
            0 -> {
                imgRes = R.mipmap.img_pay_succeed
                imgStr = getString(R.string.pay_success)
                twoStr = getString(R.string.back_to_home)
                imgColor = R.color.pay_result_success_color
            }
            2 -> {
                imgRes = R.mipmap.img_pay_insufficient
                imgStr = getString(R.string.insufficient_balance_format, mPresenter.getGoldName())
                twoStr = getString(R.string.go_recharge)
            }
            else -> {
                imgRes = R.mipmap.img_pay_failure
                imgStr = getString(R.string.pay_fail)
                twoStr = getString(R.string.back_to_home)
            }
        }
        payResultPopWindow = PayResultPopwindow.builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(imgRes)
                .twoText(twoStr)
                .errorTip(errorTipStr)
                .imageTip(imgStr)
                .imageTipColor(imgColor)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .onOneClickLisenter {
                    //支付失败
                    if (payTag == 2) {//跳转钱包
                        // Only the insufficient-balance case leaves for the wallet; the other
                        // cases make payment possible again.
                        startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                    } else {//继续支付
                        payResultPopWindow!!.dismiss()
                        updatePayButtonState()
                    }
                    // Runs whichever branch was taken, so the popup also closes after another
                    // screen opens.
                    payResultPopWindow!!.dismiss()
                }
                .onTwoClickLisenter {
                    //支付失败
                    if (payTag == 2) {//跳转充值
                        // The second button leads to recharge for insufficient balance and to home
                        // for success or failure.
                        startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                    } else {//跳转首页
                        payResultPopWindow!!.dismiss()
                        startActivity(Intent(mActivity, HomeActivity::class.java))
                    }
                    payResultPopWindow!!.dismiss()
                }
                .build()
        payResultPopWindow!!.show()
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments goodsOrder stays null and isSaleOrder stays false, so initView loads
        // nothing.
        if (arguments != null) {
            goodsOrder = arguments!!.getParcelable<GoodsOrderBean>(ARG_ORDER)
            isSaleOrder = arguments!!.getBoolean(ARG_IS_SALE_ORDER)
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The header and footer must exist before data loads and before initViewData writes to the
        // header.
        initHeader()
        bindClickEvents()
        if (goodsOrder!=null) {
            mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
            initViewData()
        }
    }

    override fun initViewData() {
        // Requires goodsOrder. A shopkeeper never sees the comment button. After a successful
        // payment they get the express button, styled as add when expresses_count is above 0 and
        // as input when it is 0. Unpaid, they get no buttons and the header hides address change
        // and cancel. A buyer who has commented, with comment_id above 0, gets no bottom bar.
        orderDetailHeader?.setOrderData(goodsOrder!!)
        //商品主人 不能评论
        if (isShopkeeperOrder(goodsOrder!!)) {
            tv_comment.visibility = View.GONE
            if (isLastPaySuccess()) {//上次支付了成功
                tv_input_express.visibility = View.VISIBLE
                rl_bottom.visibility = View.VISIBLE
                var isExpress = goodsOrder!!.expresses_count.toInt() > 0
                if (isExpress) {
                    tv_input_express.text = getString(R.string.add_express_info)
                    tv_input_express.background = ContextCompat.getDrawable(context!!, R.drawable.shape_button_corner_express_white_solid_small)
                    tv_input_express.setTextColor(ContextCompat.getColor(context!!, R.color.themeColor))
                } else {
                    tv_input_express.text = getString(R.string.input_express_info)
                    tv_input_express.background = ContextCompat.getDrawable(context!!, R.drawable.shape_button_corner_circle_normal_solid_small)
                    tv_input_express.setTextColor(ContextCompat.getColor(context!!, R.color.colorW1))
                }
            } else {
                tv_comment.visibility = View.GONE
                tv_input_express.visibility = View.GONE
                orderDetailHeader?.setChangeAddressVisibility(View.GONE)
                orderDetailHeader?.setCancelOrderVisibility(View.GONE)
            }
        } else {
            tv_input_express.visibility = View.GONE
            var isCommented = goodsOrder!!.comment_id.toInt() > 0
            if (isCommented) {//已评论
                rl_bottom.visibility = View.GONE
                tv_comment.visibility = View.GONE
            } else {
                rl_bottom.visibility = View.VISIBLE//不是店主 则是 确认收货 或者 评论
                // An uncommented buyer's button reads confirm receipt while receipt_at is null or
                // empty and comment after that. It shows only when expresses_count is above 0;
                // with 0 the bar is visible but the button is hidden.
                var isCanCommented = goodsOrder!!.receipt_at.isNullOrEmpty()
                var isShowComment = goodsOrder!!.expresses_count > 0
                tv_comment.text = getString(if (isCanCommented) R.string.confirm_receipt else R.string.goods_point_comment)
                tv_comment.visibility = if (isShowComment) View.VISIBLE else View.GONE
            }
        }
    }


    fun showDeleteOrderTip() {
        // Confirms through the base class's tip popup and then asks the presenter to cancel; the
        // result returns in canceledOrderSuccess.
        showDeleteTipPopupWindow(getString(R.string.delete_order), { mPresenter.canceledOrder(goodsOrder!!) }, true)
    }

    fun onPriceOrPayClick() {
        // A shopkeeper submits the price entered in the header; a buyer goes to payment.
        if (isShopkeeperOrder(goodsOrder!!)) {
            mPresenter.changePrice(goodsOrder!!, orderDetailHeader?.changePrice)
        } else {
            showPayOptionsPop()
        }
    }

    fun isShopkeeperOrder(goodsOrderBean: GoodsOrderBean?): Boolean {
        // Needs both the sale flag from the arguments and a shopkeeper id equal to the logged-in
        // user's id.
        return isSaleOrder && goodsOrderBean?.shopkeeper_id == AppApplication.getMyUserId()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the photo selector first, if one has been built.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Results without extras or without an address are ignored. Only the address request
            // code passes the address to the presenter and stores it on goodsOrder.
            if (data.extras == null) return
            val address = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
                    ?: return
            if (requestCode == REQUEST_CODE_ADDRESS) {
                //更新地址
                mPresenter.udpateOrderAddress(address)
                goodsOrder?.address = address
            }

        }

    }

    override fun onDestroyView() {
        // Dismisses each of the four popup fields before the base class tears down the view.
        dismissPop(sendDynamicPopWindow)
        dismissPop(payOptionsPopWindow)
        dismissPop(payResultPopWindow)
        dismissPop(buyLimitPopWindow)
        super.onDestroyView()
    }


    fun onOrderClick(goodsOrderBean: GoodsOrderBean) {
        // A null or empty receipt_at means receipt is still pending; after the tip popup, the
        // presenter confirms it.
        if (goodsOrderBean.receipt_at.isNullOrEmpty()) {//确定收货
            showDeleteTipPopupWindow(getString(R.string.confirm_receipt), { mPresenter.confirmOrder(goodsOrderBean) }, true)
        } else {//有评论权限的尝试去评论
            // When the presenter reports a comment that is still sending or has failed, a tip is
            // shown instead of a new permission check.
            if (mPresenter.checkSendingOrSendFailedComment(goodsOrderBean))
                showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
            else
                mPresenter.checkCanSendingComment(goodsOrderBean)
        }
    }


    /**
     * 发布商品动态，打开视频选择页面
     */
    private fun requestVideoPermission(commodity: GoodsBean) {
        // The video path asks for camera, microphone and storage permissions and continues only
        // when the emitted result is true.
        mRxPermissions.request(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        // Below 100 of available size, as DeviceUtils reports it, an error is
                        // shown. Otherwise a video dynamic saved in preferences under
                        // video_dynamic resumes with this commodity when its file still exists; if
                        // the file is gone, the video picker opens for the commodity.
                        if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                            val sendDynamicDataBean = SharePreferenceUtils
                                    .getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                            if (isVideoFileExists(sendDynamicDataBean)) { //是否有缓存的视频文件，有的话跳转到发布页继续发布
                                sendDynamicDataBean!!.goodsBean = commodity
                                SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
                            } else { //跳转到视频选择页面
                                VideoSelectActivity.startVideoSelectActivity(mActivity, false, commodity)
                            }
                        } else {
                            showSnackErrorMessage(getString(R.string.storage_no_free))
                        }
                    } else {
                        showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                    }
                }
    }

    /**
     * False when no saved bean exists; otherwise true only when the saved video path exists on
     * disk.
     */
    private fun isVideoFileExists(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        return if (sendDynamicDataBean != null) {
            FileUtils.isFileExists(sendDynamicDataBean.videoInfo.getPath())
        } else {
            false
        }
    }

    /**
     * 将相册选择结果交给图片选择器处理
     *
     * @param data
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Photo results arrive on the bus, and this page handles them only when it was the last to
        // open the selector; it forwards them to the selector as an OK result with a fixed request
        // code.
        if (OrderDetailFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }


    /**
     *更新物流信息
     */
    @Subscriber(tag = "event_update_goods_order_express")
    fun updateExpress(expressInfoBean: ExpressInfoBean) {
        // Ignores the payload; any express update reloads the rows, and onNetResponseSuccess then
        // rebuilds the footer.
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
    }

    override fun usePermisson(): Boolean {
        return true
    }

    companion object {
        /**
         * Request code for the address screen, matched in onActivityResult.
         */
        const val REQUEST_CODE_ADDRESS = 10068

        /**
         * bundle
         */
        const val ARG_ORDER = "bundle_data_order"
        const val ARG_IS_SALE_ORDER = "bundle_is_sale_order"

        /**
         * The bundle should carry ARG_ORDER and ARG_IS_SALE_ORDER; with a null bundle the fragment
         * loads nothing.
         */
        fun newInstance(bundle: Bundle?): OrderDetailFragment {
            val orderDetailFragment = OrderDetailFragment()
            orderDetailFragment.arguments = bundle
            return orderDetailFragment
        }
    }

}
