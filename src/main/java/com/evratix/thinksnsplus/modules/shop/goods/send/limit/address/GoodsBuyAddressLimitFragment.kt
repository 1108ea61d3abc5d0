/*
 * Lets the user move area names between two grids. One grid shows the areas parsed from the
 * bundled area.json that are still available, and the other shows the areas chosen as restricted,
 * seeded from the bean's remote_areas. Names from both sources are stripped of the same resource
 * strings so that they can match. Tapping a cell moves its name to the other grid and updates the
 * header visibility. Confirming writes the chosen list back into the bean and returns it to the
 * launching activity as the result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.android.synthetic.main.fragment_goods_buy_limit_address.*

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GoodsBuyAddressLimitFragment : TSFragment<SendGoodsPresenter>() {


    /**
     * Set in onCreate from the arguments, or a new empty bean if the parcel is missing; its
     * remote_areas seeds the chosen list and also receives the result.
     */
    private lateinit var mSendGoodsBean: SendGoodsDataBean
    private lateinit var mAllAdapter: GoodsBuyAddressLimitAdapter
    private lateinit var mChoosedAdapter: GoodsBuyAddressLimitAdapter
    /**
     * 已选中的地区列表
     */
    private val choosedAddresses: ArrayList<String> = arrayListOf()
    /**
     * 可选的地区列表
     */
    private val allAddresses: ArrayList<String> = arrayListOf()

    override fun getBodyLayoutId() = R.layout.fragment_goods_buy_limit_address

    override fun initData() {
        super.initData()
        loadAreas()
    }

    /**
     * Deletes every occurrence of each listed string, in this order: the three specific
     * autonomous-region strings go before the generic one, so where the generic text is part of a
     * longer one, the longer one is removed whole and leaves no remainder.
     */
    private fun removeSpecialAreaName(areaName: String): String {

        return areaName
                .replace(getString(R.string.province), "")
                .replace(getString(R.string.city_prase), "")
                .replace(getString(R.string.zhuang_autonomous_region), "")
                .replace(getString(R.string.hui_autonomous_region), "")
                .replace(getString(R.string.uygur_autonomous_region), "")
                .replace(getString(R.string.autonomous_region), "")

    }

    /**
     * Keeps the input order and drops any name already chosen, so an area never shows in both
     * grids; this relies on choosedAddresses being filled first.
     */
    private fun filterAreaNames(ageBeanList: MutableList<out BaseAddressBean>): ArrayList<String> {
        val areaNames = ArrayList<String>()
        for (area in ageBeanList) {
            val areaName = removeSpecialAreaName(area.name)
            if (!choosedAddresses.contains(areaName)) {
                areaNames.add(areaName)
            }
        }
        return areaNames
    }

    /**
     * The chosen-list header and its divider line are hidden while nothing is chosen, so call this
     * after every change to choosedAddresses.
     */
    private fun updateVisibility() {
        if (choosedAddresses.isEmpty()) {
            tv_choosed_address.visibility = View.GONE
            v_goods_limit_address_line.visibility = View.GONE
        } else {
            tv_choosed_address.visibility = View.VISIBLE
            v_goods_limit_address_line.visibility = View.VISIBLE
        }
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)
    }

    /**
     * A new manager is made on each call because a LayoutManager can be attached to only one
     * RecyclerView; both grids use three columns.
     */
    private fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    /**
     * Null remote_areas gives an empty list; otherwise each area is stripped the same way as the
     * asset names, and any name already chosen is skipped.
     */
    private val remoteAreaNames: ArrayList<String>
        get() {
            if (mSendGoodsBean.remote_areas == null) {
                return arrayListOf()
            }
            val remoteAreaNames = ArrayList<String>()
            for (remoteArea in mSendGoodsBean.remote_areas!!) {
                val removeSpecialAreaName = removeSpecialAreaName(remoteArea)
                if (!choosedAddresses.contains(removeSpecialAreaName)) {
                    remoteAreaNames.add(removeSpecialAreaName)
                }
            }
            return remoteAreaNames
        }

    private fun initAllAdapter() {
        mAllAdapter = GoodsBuyAddressLimitAdapter(context!!, allAddresses)
        rv_all_address.adapter = mAllAdapter
        rv_all_address.layoutManager = createLayoutManager()
        rv_all_address.addItemDecoration(createItemDecoration())
        mAllAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The name is read before removeItem, because the removal shifts the later
                // positions; for example, tapping position 2 copies allAddresses[2] to the chosen
                // grid and only then removes it.
                mChoosedAdapter.addItem(allAddresses[position])
                mAllAdapter.removeItem(position)
                updateVisibility()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    private fun initChoosedAdapter() {
        // Chosen cells use colorW3 instead of the adapter's default text colour.
        mChoosedAdapter = GoodsBuyAddressLimitAdapter(context!!,choosedAddresses,R.color.colorW3)
        rv_choosed_address.adapter = mChoosedAdapter
        rv_choosed_address.layoutManager = createLayoutManager()
        rv_choosed_address.addItemDecoration(createItemDecoration())
        mChoosedAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // This mirrors the available grid's handler, reading before removing for the same
                // reason, so a name can move back and forth any number of times.
                mAllAdapter.addItem(choosedAddresses[position], 0)
                mChoosedAdapter.removeItem(position)
                updateVisibility()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    /**
     * Each click handler touches the other lateinit adapter, and loadAreas notifies both of them,
     * so both must be built here before any tap or load result arrives.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        initAllAdapter()
        initChoosedAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments there is no bean to edit, so creation fails at once.
        if (arguments == null) {
            throw IllegalArgumentException("params not right!!!")
        }
        mSendGoodsBean = arguments!!.getParcelable(GoodsBuyAddressLimitActivity.BUNDLE_GOODS_BEAN_DATA) ?: SendGoodsDataBean()
    }

    /**
     * 从 assets 加载地区数据
     */
    fun loadAreas() {
        Observable.just("area.json")
                .observeOn(Schedulers.io())
                .map {
                    // Runs on the io scheduler, so only the asset is parsed off the main thread;
                    // both lists are filled after switching back to the main thread.
                    val ageBeanList: MutableList<BaseAddressBean> = Gson().fromJson(BufferedReader(InputStreamReader(context!!.assets.open("area.json"))), object : TypeToken<List<BaseAddressBean>>() {
                    }.type)
                    ageBeanList
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ageBeanList ->
                    choosedAddresses.clear()
                    // choosedAddresses was just cleared, so the getter's contains check lets every
                    // remote area through; the list must be filled before filterAreaNames, which
                    // uses it to keep chosen names out of the available grid, so a remote area
                    // that also appears in area.json shows only in the chosen grid.
                    choosedAddresses.addAll(remoteAreaNames)

                    allAddresses.clear()
                    allAddresses.addAll(filterAreaNames(ageBeanList))
                    mAllAdapter.notifyDataSetChanged()
                    mChoosedAdapter.notifyDataSetChanged()
                    updateVisibility()
                }, {
                    // Any failure while opening or parsing the asset ends up here, and both lists
                    // keep their previous contents.
                    showSnackErrorMessage(getString(R.string.prase_local_area_file_fail))
                })
    }

    override fun setCenterTitle(): String = getString(R.string.limit_goods_address)

    override fun setRightClick() {
        // An empty choice is stored as null instead of an empty list, and the stored names are the
        // stripped forms, not the original spellings.
        mSendGoodsBean.remote_areas = if (choosedAddresses.isEmpty()) null else choosedAddresses
        // The bean is written into the host activity's own intent, which is then handed back as
        // the result data for the caller's onActivityResult.
        mActivity.intent.putExtras(Bundle().apply {
            putParcelable(GoodsBuyAddressLimitActivity.BUNDLE_GOODS_BEAN_DATA, mSendGoodsBean)
        })
        mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
        mActivity.finish()
    }

    override fun setRightTitle(): String = getString(R.string.determine)

    companion object {
        fun newInstance(bundle: Bundle?): GoodsBuyAddressLimitFragment {
            val goodsBuyAddressLimitFragment = GoodsBuyAddressLimitFragment()
            goodsBuyAddressLimitFragment.arguments = bundle
            return goodsBuyAddressLimitFragment
        }
    }
}
