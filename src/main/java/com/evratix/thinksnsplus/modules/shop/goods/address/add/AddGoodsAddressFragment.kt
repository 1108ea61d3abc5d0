/*
 * Builds one draft address, mAddress, over the screen's life. The area comes from the start
 * arguments or from the area picker, and the name, phone and detail come from the edit fields when
 * save is tapped. The presenter then stores the draft, and only the address the server returns is
 * handed back to the opener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import kotlinx.android.synthetic.main.fragment_add_goods_address.*

/**
 * The form of a new delivery address; saved, it goes back to the opener as
 * "bundle_goods_address".
 */
class AddGoodsAddressFragment : TSFragment<AddGoodsAddressContract.Presenter>(), AddGoodsAddressContract.View {

    // Replaced as a whole when an area result arrives; the typed fields are copied in only at
    // save, so nothing typed is lost by the swap.
    private var mAddress = GoodsAddressBean()

    override fun getBodyLayoutId() = R.layout.fragment_add_goods_address

    override fun setCenterTitle(): String = getString(R.string.goods_address_add)

    override fun setRightTitle(): String = getString(R.string.save)

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Runs with the start arguments so that an area passed in shows at once; without one the
        // draft stays as it is.
        handleAreaResult(arguments)
        // The area picker hands the chosen place back to this form (AddGoodsAddressActivity.onNewIntent).
        tv_area.setOnClickListener {
            startActivity(Intent(mActivity, AreaListActivity::class.java).putExtras(Bundle().apply { putParcelable(BUNDLE_GOODS_ADDRESS, mAddress) }))
        }
    }

    fun handleAreaResult(extras: Bundle?) {
        extras?.getParcelable<GoodsAddressBean>(BUNDLE_GOODS_ADDRESS)?.let { mAddress = it }
        // Null parts are skipped: province "A", no city and county "C" show as "A C".
        tv_area.text = listOfNotNull(mAddress.province, mAddress.city, mAddress.county).joinToString(" ")
    }

    override fun initData() {
    }

    override fun setRightClick() {
        mAddress.name = et_name.text.toString().trim()
        mAddress.phone = et_phone.text.toString().trim()
        mAddress.detail = et_detail.text.toString().trim()
        mPresenter.saveAddress(mAddress)
    }

    override fun addressSaved(data: GoodsAddressBean) {
        val intent = Intent()
        intent.putExtras(Bundle().apply { putParcelable(BUNDLE_GOODS_ADDRESS, data) })
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"

        fun newInstance(bundle: Bundle?): AddGoodsAddressFragment {
            val fragment = AddGoodsAddressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
