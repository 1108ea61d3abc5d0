/*
 * Shows one level of a province, city and county picker and walks the user down it, one screen per
 * level. onCreate reads the address chosen so far, the parent node and the level from the
 * arguments. initData then lists the parent's children, or asks the presenter for local data when
 * there is no parent. A tap marks the item, records it in the shared GoodsAddressBean, and then
 * either opens the next level with that bean or enables the confirm button. Confirming sends the
 * bean to a screen chosen by the forwarded result code.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.publish.job_hunting.PublishJobHuntActivitiesActivity
import com.evratix.thinksnsplus.modules.publish.recruitment.PubRecruitmentActivity
import com.evratix.thinksnsplus.modules.publish.resumes.PubResumesActivitiesActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import javax.inject.Inject

class AreaListFragment : TSListFragment<AreaListContract.Presenter, BaseAddressBean>(), AreaListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * 选择的地址的信息
     */
    private var mChooseAddress: GoodsAddressBean = GoodsAddressBean()
    /**
     * Parent node of this level's list. It is overwritten with each tapped item so that
     * openAreaList can pass it on as the next level's parent.
     */
    private var baseAddress: BaseAddressBean? = null
    /**
     * Holds LEVEL_PROVINCE, LEVEL_CITY or LEVEL_COUNTY, and stays at province when no level is
     * passed.
     */
    private var currentLevel = LEVEL_PROVINCE

    @Inject
    lateinit var mAreaListPresenter: AreaListPresenter

    /**
     * When there is a parent node, its children are the list and nothing is loaded. With no
     * parent, the presenter loads the local area data.
     */
    override fun initData() {
        baseAddress?.let {
            initAreadData(it.children)
        } ?: let {
            mPresenter.getLocalAreaData()
        }
    }

    override fun initView(rootView: View) {
        // Injection runs before super.initView, so the injected presenter is set before the base
        // list setup runs.
        DaggerAreaListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(AreaListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        // Only the county level shows the confirm text from the start; every other level blanks it
        // until a leaf is tapped.
        if (currentLevel == LEVEL_COUNTY){// 选到第三级地址
            updateConfirmButton()
        }else{
            mToolbarRight.text = ""
        }
    }

    private fun updateConfirmButton() {
        mToolbarRight.text = getString(R.string.determine)
        mToolbarRight.visibility = View.VISIBLE
        // The button is enabled only once a county name is set; a null or empty county keeps it
        // disabled.
        mToolbarRight.isEnabled = !(mChooseAddress.county == null || mChooseAddress.county.isEmpty())
    }

    override fun getAdapter(): CommonAdapter<BaseAddressBean> {
        // The adapter shares mListDatas, so the flags set on those items in onItemClick show up
        // after refreshData.
        val adapter = AreaListAdapter(this, mListDatas).apply {
            setOnItemClickListener(this@AreaListFragment)
        }
        return adapter
    }

    /**
     * Items are appended to whatever is already listed and then redrawn. A null list leaves the
     * list untouched.
     */
    override fun initAreadData(datas: List<BaseAddressBean>?) {
        datas?.let {
            mListDatas.addAll(it)
            refreshData()
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        var enable = true
        // Every flag is cleared first, so only the tapped item stays highlighted.
        mListDatas.map { it.isSelect = false }
        mListDatas[position].isSelect = true
        baseAddress = mListDatas[position]
        // An item with children is not a leaf. In that case enable becomes false, confirming is
        // blocked, and the next level opens instead.
        if (mListDatas[position].children != null && !mListDatas[position].children.isEmpty()) {
            enable = false
        }
        when (currentLevel) {
            LEVEL_PROVINCE -> {
                // Lower levels are cleared only when the province changes, so tapping the same
                // province again keeps the chosen city and county. The postcode becomes the item's
                // id, and that id must parse as an Int or toInt throws.
                if (mListDatas[position].name != mChooseAddress.province) {
                    mChooseAddress.province = mListDatas[position].name
                    mChooseAddress.province_id = mListDatas[position].id.toInt()
                    mChooseAddress.city = null
                    mChooseAddress.county = null
                    mChooseAddress.postcode = mListDatas[position].id
                }
                if (enable){
                    updateConfirmButton()
                }else{
                    openAreaList(LEVEL_CITY)
                }
            }
            LEVEL_CITY -> {
                // Works as for the province: a new city clears the county, and the postcode
                // becomes the city's id.
                if (mListDatas[position].name != mChooseAddress.city) {
                    mChooseAddress.city = mListDatas[position].name
                    mChooseAddress.city_id = mListDatas[position].id.toInt()
                    mChooseAddress.county = null
                    mChooseAddress.postcode = mListDatas[position].id
                }
                if (!enable){
                    openAreaList(LEVEL_COUNTY)
                }else{
                    updateConfirmButton()
                }
            }
            LEVEL_COUNTY -> {
                // At the last level the county and postcode are overwritten on every tap, and no
                // further screen opens.
                mChooseAddress.county = mListDatas[position].name
                mChooseAddress.postcode = mListDatas[position].id
            }
        }
        // This runs after updateConfirmButton, so the final enabled state reflects whether the
        // tapped item has no children, not whether a county is set.
        mToolbarRight.isEnabled = enable
        refreshData()
    }


    /**
     * The adapter reads this bean while binding rows.
     */
    override fun getCurrenChooseAddressBean() = mChooseAddress

    override fun getCurrenLevel() = currentLevel

    /**
     * 打开下级查询界面
     *
     * @param level 下一级地址类型
     */
    fun openAreaList(level: Int) {
        // Each level is a new activity with its own fragment, and it receives the choices made so
        // far together with the tapped item as its parent.
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val args = Bundle()
        args.putParcelable("bundle_goods_address", mChooseAddress)
        args.putParcelable(KEY_BASE_ADDRESS, baseAddress)
        // The result code is forwarded unchanged so that confirming at a later level still routes
        // to the screen that started the first level. With no arguments the code is left out, and
        // it reads back as 0.
        arguments?.let {
            args.putInt(KEY_NEED_RESULT_CODE, it.getInt(KEY_NEED_RESULT_CODE))
        }
        args.putInt(KEY_CURRENT_LEVEL, level)
        intent.putExtras(args)
        startActivity(intent)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun setCenterTitle(): String {
        return getString(R.string.choose_area)
    }

    /**
     * The list is filled once, from the parent or from local data, so paging and pull-to-refresh
     * are off.
     */
    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun setRightClick() {
        // getInt returns 0 for an absent key, so having no arguments or no code both send the bean
        // to AddGoodsAddressActivity.
        if (arguments == null || arguments!!.getInt(KEY_NEED_RESULT_CODE) == 0) {
            val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_address", mChooseAddress)
            intent.putExtras(bundle)
            // Back to the address form under the picker's screens, which close.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        } else {
            // Each other code picks a target screen. The address form reads the key
            // bundle_goods_address, while these screens read bundle_location_bean. A code that
            // matches none of the branches makes the button do nothing.
            if (arguments!!.getInt(KEY_NEED_RESULT_CODE) == REQUEST_CODE_ACTIVITIES_ADDRESS) {
                val intent = Intent(mActivity, ChooseActivitiesAddressActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("bundle_goods_address", mChooseAddress)
                intent.putExtras(bundle)
                startActivity(intent)
            } else if (arguments!!.getInt(KEY_NEED_RESULT_CODE) == PUBLISH_LOCATION_RESUME) {
                val intent = Intent(mActivity, PubResumesActivitiesActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("bundle_location_bean", mChooseAddress)
                intent.putExtras(bundle)
                startActivity(intent)
            } else if (arguments!!.getInt(KEY_NEED_RESULT_CODE) == PUBLISH_LOCATION_JOB_HUNT) {
                val intent = Intent(mActivity, PublishJobHuntActivitiesActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("bundle_location_bean", mChooseAddress)
                intent.putExtras(bundle)
                startActivity(intent)
            } else if (arguments!!.getInt(KEY_NEED_RESULT_CODE) == PUBLISH_LOCATION_RECRUITMENT) {
                val intent = Intent(mActivity, PubRecruitmentActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("bundle_location_bean", mChooseAddress)
                intent.putExtras(bundle)
                startActivity(intent)
            } else if (arguments!!.getInt(KEY_NEED_RESULT_CODE) == 1003) {
                val intent = Intent(mActivity, SendDynamicActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("bundle_location_bean", mChooseAddress)
                // Puts the code back under the same key string that KEY_NEED_RESULT_CODE holds.
                bundle.putInt("bundle_need_result_CODE", 1003)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing bean falls back to an empty one and a missing level to province. Without
            // arguments, all three fields keep their defaults.
            mChooseAddress = arguments!!.getParcelable("bundle_goods_address") ?: GoodsAddressBean()
            baseAddress = arguments!!.getParcelable(KEY_BASE_ADDRESS)
            currentLevel = arguments!!.getInt(KEY_CURRENT_LEVEL, LEVEL_PROVINCE)
        }

    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    // 设置分割线
    override fun getItemDecorationSpacing(): Float {
        return 0.0f
    }

    /**
     * Nothing reloads on entering the screen; the list comes only from initData.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    companion object {

        /**
         * 当前选择的地址级别
         */
        const val KEY_CURRENT_LEVEL = "bundle_current_level"
        /**
         * 当前地址列表的父节点
         */
        const val KEY_BASE_ADDRESS = "bundle_base_address"
        /**
         * 是否需要从地址列表返回添加界面 RESULT_CODE
         */
        const val KEY_NEED_RESULT_CODE = "bundle_need_result_CODE"
        const val REQUEST_CODE_ADDRESS = 1050


        /**
         * 此地址级别为 省
         */
        const val LEVEL_PROVINCE = 2
        /**
         * 此地址级别为 - 市
         */
        const val LEVEL_CITY = 4
        /**
         * 此地址级别为 - 县/区
         */
        const val LEVEL_COUNTY = 6
        /**
         * 活动地址
         */
        const val REQUEST_CODE_ACTIVITIES_ADDRESS = 1051
        /**
         * 发布简历
         */
        private val PUBLISH_LOCATION_RESUME = 1059
        /**
         * 发布职位
         */
        private val PUBLISH_LOCATION_RECRUITMENT = 1150
        /**
         * 发布求职信息
         */
        private val PUBLISH_LOCATION_JOB_HUNT = 1159


        /**
         * The bundle becomes the fragment's arguments, which onCreate reads. AreaListActivity
         * passes its intent extras here, so the bundle built in openAreaList arrives at this
         * point.
         */
        fun newInstance(args: Bundle?): AreaListFragment {
            val reportFragment = AreaListFragment()
            reportFragment.arguments = args
            return reportFragment
        }
    }
}
