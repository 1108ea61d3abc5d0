/*
 * Builds the job-hunt publishing form and collects its input into one JobHuntRequestBean that the
 * presenter later checks and sends. Text fields write into the request on every change through
 * RxTextView subscriptions. The work-type and salary pickers write into the request when an option
 * is confirmed, and the area screen's result supplies the location. initData asks the presenter
 * for job posts and job types, and the view callbacks copy the results into local lists. The
 * toolbar's right button hands the filled request to the presenter, and a timed-out success
 * snackbar closes the activity.
 */
package com.evratix.thinksnsplus.modules.publish.job_hunting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.button.CombinationButton
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.jobhunt.JobHuntRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import java.util.concurrent.TimeUnit

class PubJobHuntActivitiesFragment : TSFragment<PubJobHuntActivitiesContract.Presenter>(), PubJobHuntActivitiesContract.View {

    private var typePicker: OptionsPickerView<Any>? = null
    private var jobPostPicker: OptionsPickerView<Any>? = null
    private var salaryPicker: OptionsPickerView<Any>? = null

    /**
     * Starts empty, is sent to the area screen as its starting point, and is replaced by the bean
     * that comes back from it.
     */
    private var address: GoodsAddressBean = GoodsAddressBean()

    private val jobTypes = ArrayList<JobType>()

    private val jobPosts = ArrayList<JobPost>()

    private val minSalaryOptions = arrayListOf<Int>()
    private val maxSalaryOptions = arrayListOf<ArrayList<Int>>()

    /**
     * The single mutable request shared by every listener; nothing is cleared between edits, so
     * each field keeps its last written value until publish.
     */
    private val jobHuntRequest: JobHuntRequestBean = JobHuntRequestBean()

    override fun getBodyLayoutId(): Int = R.layout.fragment_pub_job_hunt

    override fun initData() {
        fetchJobPost()
        fetchJobType()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The classification comes from the hosting activity's intent, not from the fragment
        // arguments, and is stored as the string form of its id.
        if (mActivity.intent.extras != null) {
            val bundle = mActivity.intent.extras
            val classfiyBean = bundle!!.getParcelable<ClassifyBean>("bundle_classifyBean")
            jobHuntRequest.classification_id = classfiyBean!!.id.toString()
        }
        initToolbarLeft();
        // Pushes the toolbar content down by the status bar height, because this screen draws
        // under the status bar (setUseSatusbar returns true).
        rootView.findViewById<View>(R.id.toolbar).let {
            val statuHeight = DeviceUtils.getStatuBarHeight(context)
            it.setPadding(it.paddingLeft, it.paddingTop + statuHeight, it.paddingRight, it.paddingBottom)
        }
        initSalaryPicker()
        initWorkTypePicker()
        bindListeners()
    }

    override fun usePermisson(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.pub_jobhunt)

    override fun setLeftTitle(): String = getString(R.string.cancel)

    override fun setLeftImg(): Int = 0

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun setRightTitle(): String = getString(R.string.publish)

    override fun setRightClick() {
        // No checks happen here; the presenter validates the request and reports the first missing
        // field.
        mPresenter.pubJobhunt(jobHuntRequest)
    }

    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

    override fun onReload() {
    }

    override fun setUseSatusbar(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent returns before the request code is looked at, and any request code other
        // than REQUEST_CODE_AREA is ignored.
        when {
            data == null -> return
            requestCode == REQUEST_CODE_AREA -> applyLocation(data)
        }
    }

    /**
     * Public entry point that applies a location intent the same way as an area result.
     */
    fun onLocationResult(data: Intent?) {
        applyLocation(data)
    }


    /**
     * A null list keeps the previous posts; showPop is not used here.
     */
    override fun updateJobPostData(data: List<JobPost>?, showPop: Boolean) {
        if (data != null) {
            jobPosts.clear()
            jobPosts.addAll(data)
        }
    }

    /**
     * A null list keeps the previous types, so the work-type picker can still be empty if the
     * fetch has not delivered yet.
     */
    override fun updateJobTypeData(data: List<JobType>?, showPop: Boolean) {
        if (data != null) {
            jobTypes.clear()
            jobTypes.addAll(data)
        }
    }

    override fun onDestroyView() {
        // Dismisses open pickers before the view goes away so they do not outlive it.
        if (salaryPicker != null) salaryPicker!!.dismiss()
        if (jobPostPicker != null) jobPostPicker!!.dismiss()
        super.onDestroyView()
    }

    /**
     * 初始化薪资选择
     */
    private fun initSalaryPicker() {
        // Builds linked wheels: minimum values 1..30, and for the minimum at index i the maximum
        // wheel offers i+1..30, so the maximum can never be below the minimum.
        var l = 1
        for (i in 1..30) {
            minSalaryOptions.add(l)
            val list = arrayListOf<Int>()
            for (j in l..30) {
                list.add(j)
            }
            l++
            maxSalaryOptions.add(list)
        }

        // The default selection (0, 1) shows a minimum of 1 and a maximum of 2; both wheels carry
        // a "K" label.
        salaryPicker = OptionsPickerBuilder(context, OnOptionsSelectListener {
            options1, option2, options3, v -> onSalarySelected(options1, option2, options3, v)
        })
                .setTitleText("选择薪资")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(-0x333334)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("K","K","")
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, option2, options3 -> onSalaryOptionChanged(options1, option2, options3) })
                .build()
        salaryPicker!!.setPicker(minSalaryOptions, maxSalaryOptions)
    }

    private fun onSalarySelected(options1: Int, option2: Int, options3: Int, v: View?) {
        // Example: options1 = 4 gives a minimum of 5 and a maximum list of 5..30, so option2 = 3
        // gives a maximum of 8.
        val minSalary = minSalaryOptions[options1]
        val maxSalary = maxSalaryOptions[options1][option2]
        jobHuntRequest.min_salary = minSalary
        jobHuntRequest.max_salary = maxSalary
        setSalaryText(minSalary, maxSalary)
    }

    private fun onSalaryOptionChanged(options1: Int, option2: Int, options3: Int) {
    }

    private fun setSalaryText(minSalary: Int?, maxSalary: Int?) {
        // For 5 and 8 this shows " 5k ~ 8k".
        requireView().findViewById<CombinationButton>(R.id.cb_job_salary).setRightText(" " + minSalary + "k ~ " + maxSalary + "k")
    }

    private fun initToolbarLeft() {
        mToolbarLeft.text = getString(R.string.cancel)
    }


    /**
     * By default showPop is false, and the view callbacks pass it along without using it.
     */
    private fun fetchJobPost(showPop: Boolean = false) {
        mPresenter.getJobPost(showPop)
    }

    private fun fetchJobType(showPop: Boolean = false) {
        mPresenter.getJobType(showPop)
    }


    /**
     * 设置市区信息
     */
    private fun updateAddressText() {
        // The location text joins province, city and county (when the city has one) with no separator.
        val addressStr = address.province + address.city + (address.county ?: "")
        // The joined string is what the presenter checks for emptiness; the ids are copied as the
        // bean holds them.
        jobHuntRequest.location=addressStr
        jobHuntRequest.province_id = address.province_id
        jobHuntRequest.city_id = address.city_id
        requireView().findViewById<CombinationButton>(R.id.cb_job_address).setRightText(addressStr)
    }

    /**
     * 设置返回区域
     */
    private fun applyLocation(data: Intent?) {
        val extras = data?.extras
        // With no extras or no bean under that key, the method returns and keeps the previous
        // address and text.
        address = extras?.getParcelable("bundle_location_bean") ?: return
        updateAddressText()
    }


    /**
     * 初始化岗位选择
     */
    private fun initJobPostPicker() {
        jobPostPicker = OptionsPickerBuilder(context, OnOptionsSelectListener {
            options1, option2, options3, v -> onJobPostSelected(options1, option2, options3, v)
        })
                .setTitleText("选择岗位")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(-0x333334)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, option2, options3 -> onJobPostOptionChanged(options1, option2, options3) })
                .build()
        jobPostPicker!!.setPicker(jobPosts)
    }

    private fun onJobPostSelected(options1: Int, option2: Int, options3: Int, v: View?) {
        jobHuntRequest.job_post = jobPosts[options1].id.toString()
    }

    private fun onJobPostOptionChanged(options1: Int, option2: Int, options3: Int) {
    }

    /**
     * 初始化工作类型
     */
    private fun initWorkTypePicker() {
        typePicker = OptionsPickerBuilder(context, OnOptionsSelectListener {
            options1, option2, options3, v -> onWorkTypeSelected(options1, option2, options3, v)
        })
                .setTitleText("选择类型")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(-0x333334)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, option2, options3 -> onWorkTypeOptionChanged(options1, option2, options3) })
                .build()
        typePicker!!.setPicker(jobTypes)
    }

    private fun onWorkTypeSelected(options1: Int, option2: Int, options3: Int, v: View?) {
        // Guards against a confirm on an empty or stale list, for example before the job types
        // have loaded.
        if (options1 !in jobTypes.indices) return
        requireView().findViewById<CombinationButton>(R.id.cb_work_type).setRightText(jobTypes[options1].name)
        // The presenter treats a null or 0 job_type_id as not chosen.
        jobHuntRequest.job_type_id = jobTypes[options1].id
    }

    private fun onWorkTypeOptionChanged(options1: Int, option2: Int, options3: Int) {
    }

    private fun bindListeners() {
        // Each text change overwrites its request field with the whole current text;
        // RxTextView.textChanges also emits the current text at subscribe time, so the fields
        // start out filled.
        RxTextView.textChanges(requireView().findViewById<View>(R.id.et_job_post) as TextView).subscribe { this.onJobPostTextChanged(it) }
        RxTextView.textChanges(requireView().findViewById<View>(R.id.et_job_info) as TextView).subscribe { this.onJobContentChanged(it) }
        RxTextView.textChanges(requireView().findViewById<View>(R.id.et_phone) as TextView).subscribe { this.onPhoneChanged(it) }
        RxTextView.textChanges(requireView().findViewById<View>(R.id.et_job_title) as TextView).subscribe { this.onJobTitleChanged(it) }

        // throttleFirst ignores further clicks for one second after the first, so a picker or the
        // area screen is not opened twice by a double tap.
        RxView.clicks(requireView().findViewById(R.id.cb_work_type))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { this.onWorkTypeClick(it) }
        RxView.clicks(requireView().findViewById(R.id.cb_job_salary))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { this.onSalaryClick(it) }
        RxView.clicks(requireView().findViewById(R.id.cb_job_address))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { this.onAddressClick(it) }
    }

    private fun onJobPostTextChanged(charSequence: CharSequence) {
        jobHuntRequest.job_post=charSequence.toString()
    }

    private fun onJobContentChanged(charSequence: CharSequence) {
        jobHuntRequest.content=charSequence.toString()
    }

    private fun onPhoneChanged(charSequence: CharSequence) {
        jobHuntRequest.contact_phone = charSequence.toString()
    }

    private fun onJobTitleChanged(charSequence: CharSequence) {
        jobHuntRequest.title = charSequence.toString()
    }


    private fun onWorkTypeClick(aVoid: Void?) {
        // Hides the soft keyboard before the picker appears so it is not covered by the keyboard.
        DeviceUtils.hideSoftKeyboard(context, view?.findViewById<View>(R.id.cb_job_salary))
        if (typePicker != null) typePicker!!.show()
    }

    private fun onSalaryClick(aVoid: Void?) {
        DeviceUtils.hideSoftKeyboard(context, view?.findViewById<View>(R.id.cb_job_salary))
        if (salaryPicker != null) salaryPicker!!.show()
    }

    private fun onAddressClick(aVoid: Void?) {
        DeviceUtils.hideSoftKeyboard(context, view?.findViewById<View>(R.id.cb_job_address))
        // The current address, level 2 and REQUEST_CODE_AREA travel in the bundle; the result is
        // applied through applyLocation.
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", address)
        bundle.putInt("bundle_current_level", 2)
        bundle.putInt("bundle_need_result_CODE", REQUEST_CODE_AREA)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Closes the screen only when a success prompt with exactly the publish-success text times
        // out, which is the message the presenter shows after a successful publish.
        if (Prompt.SUCCESS == prompt && getString(R.string.pub_jobhunt_success) == message) {
            mActivity.finish()
        }
    }

    companion object {
        const val BUNDLE_REQUEST_JOB = "bundle_request_job"
        const val REQUEST_CODE_CLASSIFY = 1058
        /**
         * Used both as the request code passed to the area screen and as the code onActivityResult
         * matches.
         */
        const val REQUEST_CODE_AREA = 1159

    /**
     * Stores args as the fragment arguments; initView reads the classification from the activity
     * intent, not from these arguments.
     */
    fun newInstance(args: Bundle?): PubJobHuntActivitiesFragment {
        val fragment = PubJobHuntActivitiesFragment()
        fragment.arguments = args
        return fragment
    }

    }


}
