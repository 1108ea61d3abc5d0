/*
 * Takes a detailed address on top of an area given in the arguments. The area fills one text line.
 * The toolbar's right button writes the trimmed text into the same address bean and hands it to
 * the presenter, which calls back addressConfirmed only when the text is not blank. That callback
 * reopens the create-activity form with the whole bean and closes this screen.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity
import kotlinx.android.synthetic.main.fragment_choose_activities_address.*

/**
 * Shows the chosen area and takes the detailed address; confirmed, the address goes back to the
 * create-activity form as "bundle_goods_address".
 */
class ChooseActivitiesAddressFragment : TSFragment<ChooseActivitiesAddressContract.Presenter>(), ChooseActivitiesAddressContract.View {

    // Starts empty and is replaced by the argument's bean in initView; setRightClick fills in its
    // detail, so the area and the detail travel together.
    private var mAddress = GoodsAddressBean()

    override fun getBodyLayoutId() = R.layout.fragment_choose_activities_address

    override fun setCenterTitle(): String = getString(R.string.activities_address)

    override fun setRightTitle(): String = getString(R.string.sure)

    override fun initView(rootView: View) {
        super.initView(rootView)
        arguments?.getParcelable<GoodsAddressBean>(BUNDLE_GOODS_ADDRESS)?.let { mAddress = it }
        // Only null parts are dropped, e.g. a province and a city with a null county show as the
        // two joined by one space.
        tv_area.text = listOfNotNull(mAddress.province, mAddress.city, mAddress.county).joinToString(" ")
    }

    override fun initData() {
    }

    override fun setRightClick() {
        // Written before the presenter's check, so the bean holds the trimmed text even when that
        // text is rejected as blank.
        mAddress.detail = et_detail.text.toString().trim()
        mPresenter.confirmAddress(mAddress)
    }

    /**
     * Back to the create-activity form under the area picker's screens, which close, as a new
     * intent carrying the address.
     */
    override fun addressConfirmed(address: GoodsAddressBean) {
        val intent = Intent(mActivity, CreateActivitiesActivity::class.java)
        intent.putExtras(Bundle().apply { putParcelable(BUNDLE_GOODS_ADDRESS, address) })
        // If no create-activity form is in the task, a new one starts; if one is, the single-top
        // flag hands this intent to that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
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
