/*
 * Lets the user set three purchase limits on a goods item: a number of days, a total quantity and
 * a minimum per order. onCreate takes the goods bean from the arguments, and initView fills the
 * three inputs from it. The right title button checks the inputs and writes them back into the
 * bean. It then returns the bean to the launching activity as the result and finishes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyLimitFragment : TSFragment<SendGoodsPresenter>() {

    override fun setCenterTitle(): String =  getString(R.string.set_googs_buy_limit_button_tip)

    override fun setRightTitle(): String = getString(R.string.determine)

    override fun setRightClick() {
        //0~65535
        val buyLimitDays = view!!.findViewById<EditText>(R.id.tv_goods_limit_days).text.toString().toIntOrNull()?:0
        val buyLimitQty = view!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums).text.toString().toIntOrNull() ?: 0
        if (buyLimitDays > 65535 || buyLimitQty > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }
        mSendGoodsBean.buy_limit_days = buyLimitDays
        mSendGoodsBean.buy_limit_qty = buyLimitQty
        val orderMinQty = view!!.findViewById<EditText>(R.id.tv_goods_limit_once_min_num).text.toString().toIntOrNull() ?:0

        if (orderMinQty > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }
        mSendGoodsBean.order_min_qty = orderMinQty

        // When a day window is set, the total must also be entered. The check reads the trimmed
        // raw text, so "0" passes.
        if (buyLimitDays > 0) {
            if (view!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums).text.toString().trim().isEmpty()) {
                showSnackWarningMessage(getString(R.string.intput_goods_max_limit_max_num_tip))
                return
            }
        }

        // The launch intent is reused. putExtras replaces the bean under GOODS_BEAN_DATA_KEY and
        // keeps the other extras, so the caller reads the edited bean from that key.
        val intent = mActivity.intent
        val bundle = Bundle()
        bundle.putParcelable(GoodsBuyLimitActivity.GOODS_BEAN_DATA_KEY, mSendGoodsBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun getBodyLayoutId() = R.layout.fragment_goods_buy_limit

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // A field is filled only when its stored value is positive, so null or zero leaves it
        // empty.
        if (mSendGoodsBean.buy_limit_days != null && mSendGoodsBean.buy_limit_days.toInt() > 0) {
            view!!.findViewById<EditText>(R.id.tv_goods_limit_days).setText(mSendGoodsBean.buy_limit_days.toString())
        }
        if (mSendGoodsBean.buy_limit_qty != null && mSendGoodsBean.buy_limit_qty.toInt() > 0) {
            view!!.findViewById<EditText>(R.id.tv_goods_limit_total_nums).setText(mSendGoodsBean.buy_limit_qty.toString())
        }
        if (mSendGoodsBean.order_min_qty != null && mSendGoodsBean.order_min_qty.toInt() > 0) {
            view!!.findViewById<EditText>(R.id.tv_goods_limit_once_min_num).setText(mSendGoodsBean.order_min_qty.toString())
        }
    }

    /**
     * Assigned in onCreate and read by initView and setRightClick. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSendGoodsBean: SendGoodsDataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // The arguments must be present, though a missing bean falls back to a new empty one.
        if (bundle == null) {
            throw IllegalArgumentException("params not right!!!")
        }
        mSendGoodsBean = bundle.getParcelable<SendGoodsDataBean>(GoodsBuyLimitActivity.GOODS_BEAN_DATA_KEY)?:SendGoodsDataBean()
    }

    companion object {
        fun newInstance(bundle: Bundle?): GoodsBuyLimitFragment {
            val fragment = GoodsBuyLimitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
