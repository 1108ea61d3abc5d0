/*
 * Shows one shipment's logistics timeline, plus edit and delete actions for the shop owner.
 * onCreate injects the presenter and reads the express and order beans from the arguments.
 * initData shows the company and number, then asks the presenter for a fresh copy. That copy comes
 * back through getDataSuccesss, which stores it and rebuilds the list. The same fetch runs on an
 * "event_update_goods_order_express" event. After a successful delete, the success snackbar's
 * timeout lowers the order's express count, posts the order on the event bus and closes the
 * activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.zhy.adapter.recyclerview.CommonAdapter

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LogisticListFragment : TSListFragment<LogisticListContract.Presenter, ExpressDetailBean>(), LogisticListContract.View {

    /**
     * Both lateinit beans are assigned in onCreate, and only when arguments is non-null. A missing
     * key falls back to an empty bean.
     */
    private lateinit var mExpressInfoBean: ExpressInfoBean
    private lateinit var mGoodsOrderBean: GoodsOrderBean
    /**
     * Filled by the Dagger inject call in onCreate. The methods in this class call mPresenter
     * rather than this field.
     */
    @Inject
    lateinit var mLogisticListPresenter: LogisticListPresenter
    /**
     * Kept so the item handlers and onDestroyView can dismiss the same popup instance.
     */
    private var popupWindow: ActionPopupWindow? = null
    override fun initData() {
        super.initData()
        // The company and number from the arguments are shown first, so the header is filled
        // before the network copy arrives.
        showExpressInfo()
        // The argument is ignored by updateExpressInfo, which fetches by the id of
        // mExpressInfoBean.
        updateExpressInfo(mExpressInfoBean)
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_logisticlist
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun getAdapter(): CommonAdapter<ExpressDetailBean> {
        // The adapter shares mListDatas, so the clear and add steps in loadListData are exactly
        // what it draws.
        return LogisticListAdapter(context, R.layout.item_express_detail, mListDatas)
    }

    override fun getExpressInfo(): ExpressInfoBean {
        return mExpressInfoBean
    }

    /**
     * Replacing the bean means later edits, deletes and header text all use the refreshed copy
     * instead of the one from the arguments.
     */
    override fun getDataSuccesss(expressInfoBean: ExpressInfoBean) {
        mExpressInfoBean = expressInfoBean
        showExpressInfo()
        loadListData()
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun initView(rootView: android.view.View?) {
        super.initView(rootView)
        adjustLineLayout()
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Only a success snackbar whose text equals the delete_success string closes the screen.
        // Any other success message leaves it open.
        if (mActivity != null && prompt == Prompt.SUCCESS) {
            if (getString(R.string.delete_success) == message) {
                // The updated order is posted to "event_update_goods_order" listeners. For
                // example, an order whose expresses_count is 2 is sent with 1.
                mGoodsOrderBean.expresses_count = (mGoodsOrderBean.expresses_count - 1).toLong()
                EventBus.getDefault().post(mGoodsOrderBean, "event_update_goods_order")
                mActivity.finish()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    /**
     * Hides the look button and stretches the divider line from start to end
     */
    private fun adjustLineLayout() {
        view?.findViewById<TextView>(R.id.tv_look)!!.visibility = android.view.View.GONE
        val layoutParams = view?.findViewById<android.view.View>(R.id.v_line)!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        view?.findViewById<android.view.View>(R.id.v_line)!!.layoutParams = layoutParams
    }

    override fun setRightClick() {
        super.setRightClick()
        // Only the shop owner of the order gets the edit and delete popup. For buyers the right
        // click does nothing further here.
        if (isShopkeeper) {
            showActionPopup()
        }
    }

    override fun setRightImg(): Int {
        // Resource id 0 means no icon, so buyers see no more button.
        return if (isShopkeeper) R.mipmap.topbar_more_black else 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module receives this fragment as the contract view that the presenter reports back
        // to.
        DaggerLogisticListPresenterComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .logisticListPresenterModule(LogisticListPresenterModule(this))
                .build().inject(this)
        val arguments = arguments
        if (arguments != null) {
            // If a parcelable is absent, an empty bean is used so the lateinit field is still set.
            mExpressInfoBean = arguments.getParcelable<ExpressInfoBean>(EXPRESS_INFO_KEY) ?: ExpressInfoBean()
            mGoodsOrderBean = arguments.getParcelable<GoodsOrderBean>(GOODS_ORDER_KEY) ?: GoodsOrderBean()
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.express_detail_title)
    }

    /**
     * Other screens post on this tag after an express is edited. The posted bean is not read, and
     * the refetch uses the stored bean's id.
     */
    @Subscriber(tag = "event_update_goods_order_express")
    fun updateExpressInfo(expressInfoBean: ExpressInfoBean) {
        mPresenter.getSingleExpressInfo(mExpressInfoBean.id.toLong())
    }

    /**
     * 设置快递号
     */
    fun showExpressInfo() {
        (view?.findViewById<android.view.View>(R.id.tv_express_info) as TextView).text = "${mExpressInfoBean.company.name}   ${mExpressInfoBean.number}"
    }


    /**
     * Fills the list with the express records, or with a default entry when there are none
     */
    private fun loadListData() {
        // A null infos adds one placeholder row with the default text and the created_at time
        // converted by TimeUtils.utc2LocalStr. A non-null but empty list adds nothing, because
        // only null reaches run.
        mListDatas.clear()
        mExpressInfoBean.infos?.apply {
            mListDatas.addAll(this)
        } ?: run {
            val temp = ExpressDetailBean()
            temp.content = getString(R.string.express_logist_default_content)
            temp.time = TimeUtils.utc2LocalStr(mExpressInfoBean.created_at)
            mListDatas.add(temp)
        }
        // The list was changed in place, so it is redrawn here.
        refreshData()
    }

    /**
     * true : 店主 false :买家
     */
    private val isShopkeeper: Boolean
        get() = mGoodsOrderBean.shopkeeper_id == AppApplication.getCurrentUserId()

    /**
     * Item 1 opens ExpressInputActivity with the current bean and a null order. Item 2 asks for
     * confirmation before deleting. The bottom item only dismisses the popup.
     */
    private fun showActionPopup() {
        popupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (isShopkeeper) R.string.edit else R.string.empty))
                .item2Str(getString(if (isShopkeeper) R.string.delete else R.string.empty))
                .item1ClickListener {
                    popupWindow!!.dismiss()
                    ExpressInputActivity.start(context!!, mExpressInfoBean, null)
                }
                .item2ClickListener {
                    popupWindow!!.dismiss()
                    // The presenter's delete is called only when the tip popup is confirmed, using
                    // the current bean's id.
                    showDeleteTipPopupWindow(getString(R.string.sure_delete_logistict), {
                        mPresenter.delExpressInfo(mExpressInfoBean.id.toLong())
                    }, true)
                }
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener { popupWindow!!.dismiss() }
                .build()
        popupWindow!!.show()
    }

    override fun onDestroyView() {
        // Dismissing before super.onDestroyView means no popup is left attached to the outgoing
        // view.
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    companion object {

        /**
         * Read by LogisticListActivity.start when it builds the bundle, and by onCreate when
         * reading it back.
         */
        const val EXPRESS_INFO_KEY = "bundle_express_info"

        const val GOODS_ORDER_KEY = "bundle_goods_order"

        fun newInstance(args: Bundle?): LogisticListFragment {
            val fragment = LogisticListFragment()
            // The bundle is attached as-is and may be null. In that case onCreate leaves both
            // beans unassigned.
            fragment.arguments = args
            return fragment
        }
    }
}
