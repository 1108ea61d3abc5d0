/*
 * Brand picker list. The fragment injects its presenter and reads the current brand from its
 * arguments. It colours the row whose id matches that brand. A tap returns the tapped brand with
 * RESULT_OK and finishes the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * The brands, the chosen one marked; a tap hands the brand back to the caller.
 */
class GoodsBrandListFragment : TSListFragment<GoodsBrandListContract.Presenter, BrandBean>(), GoodsBrandListContract.View {

    @Inject
    lateinit var mGoodsBrandListPresenter: GoodsBrandListPresenter

    private var chosen: BrandBean? = null

    override fun initView(rootView: View) {
        // Injection and the chosen brand are both set before super.initView, so both are in place
        // for whatever the base class sets up.
        DaggerGoodsBrandListPresenterComponent.builder()
                .withAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .withPresenterModule(GoodsBrandListPresenterModule(this))
                .build()
                .inject(this)
        // Null when the screen got no arguments or no brand.
        chosen = arguments?.getParcelable(GoodsBrandListActivity.KEY_BRAND)
        super.initView(rootView)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = object : CommonAdapter<BrandBean>(mActivity, R.layout.item_area, mListDatas) {
            override fun convert(holder: ViewHolder, data: BrandBean, position: Int) {
                val textView = holder.getView<TextView>(R.id.tv_area)
                textView.text = data.name
                // Rows match by id, not by object. With a chosen id of 7, the row whose brand id
                // is 7 gets themeColor and the rows with other ids get important_for_content.
                textView.setTextColor(ContextCompat.getColor(mActivity,
                        if (data.id == chosen?.id) R.color.themeColor else R.color.important_for_content))
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                val intent = Intent()
                // The tapped brand goes back under the same key the screen was opened with; no
                // brand is returned unless a row is tapped.
                intent.putExtra(GoodsBrandListActivity.KEY_BRAND, mListDatas[position] as Parcelable)
                mActivity.setResult(Activity.RESULT_OK, intent)
                mActivity.finish()
            }

            // Long presses are not consumed.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false
        })
        return adapter
    }

    override fun setCenterTitle(): String = getString(R.string.goods_brand)

    companion object {
        fun newInstance(bundle: Bundle?): GoodsBrandListFragment {
            val fragment = GoodsBrandListFragment()
            // The bundle may be null; the arguments then stay null.
            fragment.arguments = bundle
            return fragment
        }
    }
}
