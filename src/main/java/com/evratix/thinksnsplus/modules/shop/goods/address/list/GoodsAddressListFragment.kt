/*
 * Lists the addresses through an adapter that holds mAddresses itself, so new data is copied into
 * that list and the adapter is notified. The fragment builds its own Dagger component at the end
 * of initView, because its activity injects nothing, and initData then asks for the addresses.
 * Tapping any row finishes the screen with that address as the result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_goods_address_list.*
import javax.inject.Inject

/**
 * The user's delivery addresses; the one tapped goes back to the opener as
 * "bundle_goods_address" (the one it was opened with is marked).
 */
class GoodsAddressListFragment : TSFragment<GoodsAddressListContract.Presenter>(), GoodsAddressListContract.View {

    @Inject
    lateinit var mGoodsListPresenter: GoodsAddressListPresenter

    /**
     * Must only be changed in place, because the adapter keeps this very list.
     */
    private val mAddresses = ArrayList<GoodsAddressBean>()

    override fun getBodyLayoutId() = R.layout.fragment_goods_address_list

    override fun setCenterTitle(): String = getString(R.string.goods_address_list)

    override fun initView(rootView: View) {
        super.initView(rootView)
        val chosen = arguments?.getParcelable<GoodsAddressBean>(BUNDLE_GOODS_ADDRESS)
        rv_address_list.layoutManager = LinearLayoutManager(mActivity)
        rv_address_list.adapter = object : CommonAdapter<GoodsAddressBean>(mActivity, R.layout.item_goods_address, mAddresses) {
            override fun convert(holder: ViewHolder, data: GoodsAddressBean, position: Int) {
                holder.setText(R.id.tv_name, data.name + "  " + data.phone)
                // Null parts are left out of the joined line.
                holder.setText(R.id.tv_address, listOfNotNull(data.province, data.city, data.county, data.detail).joinToString(" "))
                // Compared by id, since the address from the arguments is a parcelled copy and
                // never the same object as a listed one; INVISIBLE keeps the mark's space so rows
                // stay aligned.
                holder.getView<View>(R.id.iv_choosed).visibility = if (chosen?.id == data.id) View.VISIBLE else View.INVISIBLE
                // Set on each bind so that a recycled row chooses the address it now shows.
                holder.convertView.setOnClickListener { chooseAddress(data) }
            }
        }
        DaggerGoodsAddressListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(GoodsAddressListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun initData() {
        mPresenter.requestAddresses()
    }

    override fun showAddresses(data: List<GoodsAddressBean>) {
        // clear and addAll keep the adapter's list object; an empty result empties the list.
        mAddresses.clear()
        mAddresses.addAll(data)
        rv_address_list.adapter?.notifyDataSetChanged()
    }

    private fun chooseAddress(data: GoodsAddressBean) {
        val intent = Intent()
        intent.putExtras(Bundle().apply { putParcelable(BUNDLE_GOODS_ADDRESS, data) })
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"

        fun newInstance(bundle: Bundle?): GoodsAddressListFragment {
            val fragment = GoodsAddressListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
