/*
 * Collects a company and a number and sends them either as a new shipment of an order or as a
 * change to an existing shipment, depending on whether a shipment came in the arguments. The
 * company comes back from CompanyListActivity through onActivityResult under REQUEST_CODE_COMPANY.
 * On the server's answer the fragment posts events and closes its activity; a refusal leaves the
 * screen open with the presenter's message.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListFragment
import kotlinx.android.synthetic.main.fragment_express_input.*
import org.simple.eventbus.EventBus

/**
 * The company (picked from the company list) and the number of a shipment. A new shipment counts
 * on the order; both the order and the shipment are posted so the order and logistics screens
 * reload.
 */
class ExpressInputFragment : TSFragment<ExpressInputContract.Presenter>(), ExpressInputContract.View {

    /**
     * Set only when editing; its presence picks both the title and the update path in send.
     */
    private var expressInfo: ExpressInfoBean? = null

    private var goodsOrder: GoodsOrderBean? = null

    /**
     * Starts as the existing shipment's company and is replaced by each company picked from the
     * list.
     */
    private var company: ExpressCompany? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_express_input

    override fun setCenterTitle(): String = getString(if (expressInfo == null) R.string.input_express_info else R.string.edit)

    override fun setUseStatusView(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expressInfo = arguments?.getParcelable(BUNDLE_EXPRESS_INFO)
        goodsOrder = arguments?.getParcelable(BUNDLE_GOODS_ORDER)
        company = expressInfo?.company
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        company?.let { tv_express_company.text = it.name }
        expressInfo?.let { et_express_number.setText(it.number) }
        tv_express_company.setOnClickListener {
            startActivityForResult(Intent(mActivity, CompanyListActivity::class.java), REQUEST_CODE_COMPANY)
        }
        bt_sure.setOnClickListener { send() }
    }

    override fun initData() {
    }

    private fun send() {
        // Trimmed, so a number made only of spaces is sent as empty. A missing company is sent as
        // a null id and left to the server to refuse.
        val number = et_express_number.text.toString().trim()
        val express = expressInfo
        if (express != null) {
            mPresenter.updateExpress(express.id, company?.id, number)
        } else {
            mPresenter.addExpress(SendExpressBean().apply {
                company_id = company?.id
                this.number = number
                order_id = goodsOrder?.id
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_COMPANY && resultCode == Activity.RESULT_OK) {
            // A cancelled pick, or a result with no company, keeps the earlier company and its
            // label.
            company = data?.getParcelableExtra(CompanyListFragment.BUNDLE_EXPRESS_COMPANY) ?: return
            tv_express_company.text = company!!.name
        }
    }

    override fun sendExpressSuccess(expressInfoBean: ExpressInfoBean) {
        // Only a screen started with an order counts the new shipment on that same order object
        // before posting it.
        goodsOrder?.let {
            it.expresses_count = it.expresses_count + 1
            EventBus.getDefault().post(it, "event_update_goods_order")
        }
        // The shipment is posted in both modes, then the activity closes.
        EventBus.getDefault().post(expressInfoBean, "event_update_goods_order_express")
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_EXPRESS_INFO = "bundle_express_info"
        const val BUNDLE_GOODS_ORDER = "bundle_goods_order"
        /**
         * Pairs the company list request with its result in onActivityResult.
         */
        const val REQUEST_CODE_COMPANY = 10069

        fun newInstance(bundle: Bundle?): ExpressInputFragment {
            return ExpressInputFragment().apply { arguments = bundle }
        }
    }
}
