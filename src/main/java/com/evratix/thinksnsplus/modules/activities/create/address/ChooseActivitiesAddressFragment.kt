package com.evratix.thinksnsplus.modules.activities.create.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import kotlinx.android.synthetic.main.fragment_choose_activities_address.*

/**
 * Shows the chosen area and takes the detailed address; confirmed, the address goes back to the
 * opener as "bundle_goods_address".
 */
class ChooseActivitiesAddressFragment : TSFragment<ChooseActivitiesAddressContract.Presenter>(), ChooseActivitiesAddressContract.View {

    private var mAddress = GoodsAddressBean()

    override fun getBodyLayoutId() = R.layout.fragment_choose_activities_address

    override fun setCenterTitle(): String = getString(R.string.activities_address)

    override fun setRightTitle(): String = getString(R.string.sure)

    override fun initView(rootView: View) {
        super.initView(rootView)
        arguments?.getParcelable<GoodsAddressBean>(BUNDLE_GOODS_ADDRESS)?.let { mAddress = it }
        tv_area.text = listOfNotNull(mAddress.province, mAddress.city, mAddress.county).joinToString(" ")
    }

    override fun initData() {
    }

    override fun setRightClick() {
        mAddress.detail = et_detail.text.toString().trim()
        mPresenter.confirmAddress(mAddress)
    }

    override fun addressConfirmed(address: GoodsAddressBean) {
        val intent = Intent()
        intent.putExtras(Bundle().apply { putParcelable(BUNDLE_GOODS_ADDRESS, address) })
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"

        fun newInstance(bundle: Bundle?): ChooseActivitiesAddressFragment {
            val fragment = ChooseActivitiesAddressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
