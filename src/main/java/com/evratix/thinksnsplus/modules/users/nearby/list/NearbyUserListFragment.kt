/*
 * Hosts the paged nearby-user list and holds its filter state. ClassifyFilterFragment reports a
 * choice through hideFilter, which refills the job type and city lists, sets the province and
 * reloads from the first page. The presenter reads these values back through the contract's
 * getters whenever it builds a request.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list

import android.os.Bundle

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WorkType
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.modules.home.find.classify.ClassifyFilterFragment

import javax.inject.Inject

class NearbyUserListFragment : TSListFragment<NearbyUserListContract.Presenter, UserInfoBean>(), NearbyUserListContract.View, ClassifyFilterFragment.ClassifyFilterEvent{
    companion object{
        const val KEY_NEARBY_TYPE = "bundle_nearby_type"
        const val TYPE_BY_JOB = 0
        const val TYPE_BY_CITY = 1
        /**
         * type defaults to TYPE_BY_JOB; TYPE_BY_CITY makes the presenter use the city query, which
         * also sends province and cities.
         */
        fun newInstance(type: Int = 0) : NearbyUserListFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_NEARBY_TYPE, type)
            val fragment = NearbyUserListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type = TYPE_BY_JOB
    private var selectedProvince: BaseAddressBean? = null
    @Inject
    lateinit var mAddressBookPresenter: NearbyUserListPresenter
    /**
     * These lists are read-only through the contract but are cleared and refilled in place, so the
     * same instances live as long as the fragment.
     */
    override val citys : ArrayList<String> = ArrayList()
    override val jobTypes : ArrayList<Int> = ArrayList()

    override val currentTyp: Int
        get() = type

    override val province: String?
        get() = selectedProvince?.name

    override fun hideFilter(isClassifyMode: Int, topClassify: ClassifyBean?, classifyBean: ClassifyBean?, proId: BaseAddressBean?, cityId: String?, workType: WorkType?, area: String?) {
        println("isClassifyMode = $isClassifyMode" + "----------proId = $proId" + "----------cityId = $cityId" + "----------area = $area")
        // At most one area and one work type are kept. For example, area A and a work type with id
        // 5 give citys = [A] and jobTypes = [5], while a null value leaves that list empty.
        citys.clear()
        area?.let {
            citys.add(it)
        }
        selectedProvince = proId
        jobTypes.clear()
        workType?.let {
            jobTypes.add(it.id)
        }
        // Reloads only after all filter fields are updated, so the new request carries the new
        // values.
        getNewDataFromNet()
    }
    override fun initView(rootView: android.view.View?) {
        super.initView(rootView)
    }
    /**
     * The adapter shares mListDatas, so the rows render whatever list the base class fills.
     */
    override fun getAdapter(): NearbyUserListAdapter = NearbyUserListAdapter(context!!, mListDatas)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this fragment in as the view; injection then fills mAddressBookPresenter.
        DaggerNearbyUserListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .nearbyUserListModule(NearbyUserListModule(this))
                .build()
                .inject(this)
        // Without arguments, type stays TYPE_BY_JOB.
        arguments?.let {
            type = it.getInt(KEY_NEARBY_TYPE)
        }
    }

    override fun setEmptView(): Int = R.mipmap.img_default_nobody
    override fun showTipNotEmptyView(): Boolean = false
    override fun showToolbar(): Boolean = false

}
