/*
 * Runs a resume form that either publishes or edits the current user's resume, or shows another
 * user's resume read-only. Every input, picker and popup writes straight into one
 * ResumeRequestBean, and the save action hands that bean to the presenter. onCreate must read the
 * arguments first, because both the edit check and the look-mode check depend on them. initView
 * then builds the pickers and wires the inputs, and initData asks the presenter for data, which
 * comes back through the update callbacks. A chosen work address returns from the area list
 * through onActivityResult, onAddressResult or handleNewIntent, and all three lead to the same
 * handler.
 */
package com.evratix.thinksnsplus.modules.publish.resumes

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.resume.ResumeBean
import com.evratix.thinksnsplus.data.beans.resume.ResumeRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import kotlinx.android.synthetic.main.fragment_pub_reumes.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements the contract's View so the presenter can push job types, job posts and a loaded
 * resume back into this form.
 */
class PubResumesActivitiesFragment : TSFragment<PubResumesActivitiesContract.Presenter>(), PubResumesActivitiesContract.View {

    companion object {
        /**
         * Argument key for a ResumeBean to edit; when it is present, isEdit() is true from the
         * start and saving edits rather than publishes.
         */
        const val BUNDLE_RESUMES = "bundle_resumes"
        const val REQUEST_CODE_RESUME = 1058
        /**
         * Sent to AreaListActivity in its extras and matched again in onActivityResult.
         */
        const val REQUEST_CODE_ADDRESS = 1059

        /**
         * @return PubResumesActivitiesFragment
         */
        fun newInstance(param: Bundle?): PubResumesActivitiesFragment {
            val fragment = PubResumesActivitiesFragment()
            val args = param
            // The bundle is used as the arguments directly; onCreate reads BUNDLE_RESUMES and
            // "bundle_user_resumes_id" from it.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     *  姓名是否修改过
     */
    private var nameChanged: Boolean = false

    override fun setUseSatusbar() = true


    /**
     * gender picker
     */
    private var genderPopup: ActionPopupWindow? = null

    /**
     * birthday picker
     */
    private lateinit var birthdayPicker: TimePickerView

    /**
     * job type picker
     */
    private var jobTypePicker: OptionsPickerView<Any>? = null

    private var backupPicker: OptionsPickerView<Any>? = null

    /**
     * Built in initSalaryPicker, so it stays null until initView has run.
     */
    private var salaryPicker: OptionsPickerView<Any>? = null

    /**
     * ResumeBean对象
     */
    private var editingResume: ResumeBean? = null

    /**
     * Read from the arguments in onCreate; a nonzero value turns on look mode and is the id passed
     * to getLookResumes. A missing key reads as 0.
     */
    private var userResumesId: Int = 0

    /**
     * 工作地址
     */
    private var address = GoodsAddressBean()

    /**
     * Filled in place by updateJobTypeData after the picker has been given this list;
     * onJobTypeSelected indexes into it.
     */
    private val jobTypes = mutableListOf<JobType>()
    private val jobPosts = mutableListOf<JobPost>()
    /**
     * Holds 1 to 30, the first salary column, in thousands.
     */
    private val startSalaries = mutableListOf<Int>()
    /**
     * Row i runs from startSalaries[i] up to 30, so the end salary can never be below the start.
     * For example, row 4 is 5..30, which is 26 entries.
     */
    private val endSalaries = mutableListOf<MutableList<Int>>()

    /**
     * The single request that every listener writes into and setRightClick sends; fillForm seeds
     * it from a loaded resume.
     */
    private var resumeRequest = ResumeRequestBean()

    override fun getBodyLayoutId(): Int = R.layout.fragment_pub_reumes

    /**
     * The pickers are built before bindInputs because the click handlers call show on them, and
     * birthdayPicker is lateinit.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        setCancelLeftText()
        val toolbar = rootView.findViewById<View>(R.id.toolbar)
        // The toolbar is pushed down by the status bar height, since setUseSatusbar returns true.
        toolbar.setPadding(
                toolbar.paddingLeft,
                toolbar.paddingTop + DeviceUtils.getStatuBarHeight(context),
                toolbar.paddingRight,
                toolbar.paddingBottom)
        initSalaryPicker()
        initJobTypePicker()
        initBirthdayPicker()
        bindInputs()

        // onCreate has already set userResumesId, so look mode is known here. In look mode every
        // input is disabled, its arrow is hidden and the save text is cleared, leaving only the
        // back image.
        if (isLookMode()) {
            setCenterText(getString(R.string.look_resumes))
            setToolBarLeftImage(R.mipmap.topbar_back)
            mToolbarLeft.visibility = View.VISIBLE
            mToolbarLeft.text = ""
            setRightText("")
            et_name.isEnabled = false
            cb_sex.isEnabled = false
            cb_sex.hideRightImage()
            cb_birthday.isEnabled = false
            cb_birthday.hideRightImage()
            cb_work_type.isEnabled = false
            cb_work_type.hideRightImage()
            et_job_post.isEnabled = false
            cb_job_salary.isEnabled = false
            cb_job_salary.hideRightImage()
            cb_job_address.isEnabled = false
            cb_job_address.hideRightImage()
            cb_job_info.isEnabled = false
            cb_job_info.hideRightImage()
            et_job_info.isEnabled = false
            et_phone.isEnabled = false

        }

    }

    private fun setCancelLeftText() {
        mToolbarLeft.text = getString(R.string.cancel)
    }

    /**
     * RxTextView.textChanges emits the current text as soon as it is subscribed, so each request
     * field first receives the field's initial text.
     */
    private fun bindInputs() {
        RxTextView.textChanges(et_job_post).subscribe { onJobPostTextChanged(it) }
        RxTextView.textChanges(et_name).subscribe { onNameTextChanged(it) }
        RxTextView.textChanges(et_job_info).subscribe { onResumeInfoChanged(it) }
        RxTextView.textChanges(et_phone).subscribe { onLinkPhoneChanged(it) }

        // Each picker or popup click is throttled to the first click per second, so a double tap
        // opens it only once.
        RxView.clicks(cb_sex).throttleFirst(1L, TimeUnit.SECONDS).subscribe { onSexClicked(it) }
        RxView.clicks(cb_birthday).throttleFirst(1, TimeUnit.SECONDS).subscribe { onBirthdayClicked(it) }
        RxView.clicks(cb_work_type).throttleFirst(1, TimeUnit.SECONDS).subscribe { onJobTypeClicked(it) }
        RxView.clicks(cb_job_salary).throttleFirst(1, TimeUnit.SECONDS).subscribe { onSalaryClicked(it) }
        RxView.clicks(cb_job_address).throttleFirst(1, TimeUnit.SECONDS).subscribe { onAddressClicked(it) }

    }

    private fun onJobPostTextChanged(it: CharSequence) {
        resumeRequest.job_post = it.toString()
    }

    private fun onJobTypeClicked(it: Any?) {
        DeviceUtils.hideSoftKeyboard(context, cb_job_salary)
        jobTypePicker?.show()
    }

    private fun onJobTypeSelected(i1: Int, i2: Int, i3: Int, v: View?) {
        // A selection made before the job types have loaded, or one that is out of range, is
        // ignored.
        val jobType = jobTypes.getOrNull(i1) ?: return
        cb_work_type.setRightText(jobType.name)
        resumeRequest.job_type_id = jobType.id
    }

    private fun onJobTypeOptionChanged(i1: Int, i2: Int, i3: Int) {

    }

    private fun initJobTypePicker() {
        // A single-level options picker over jobTypes; only the selection callback does any work.
        jobTypePicker = OptionsPickerBuilder(context, OnOptionsSelectListener { i1, i2, i3, v -> onJobTypeSelected(i1, i2, i3, v) })
                .setTitleText("选择类型")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("",
                        "",
                        "") //设置选择的三级单位
                .setOutSideColor(Color.TRANSPARENT) //设置外部遮罩颜色
                .setOptionsSelectChangeListener { i, i2, i3 -> onJobTypeOptionChanged(i, i2, i3) }
                .build()
        // jobTypes is still empty here and is filled later by updateJobTypeData.
        jobTypePicker!!.setPicker(jobTypes)
    }

    private fun onSalaryClicked(it: Any?) {
        DeviceUtils.hideSoftKeyboard(context, cb_job_salary)
        salaryPicker?.show()
    }

    /**
     * 薪资选择编辑框的设置
     */
    private fun initSalaryPicker() {
        // Builds the two salary columns. For example, with i = 3, startSalaries gets 3 and
        // endSalaries gets the row 3..30.
        var i = 1
        while (i <= 30) {
            startSalaries.add(i)
            val temps = mutableListOf<Int>()
            var j = i
            while (j <= 30) {
                temps.add(j)
                j++
            }
            endSalaries.add(temps)
            i++
        }

        // A two-level picker with a "K" label on both the start and end columns.
        salaryPicker = OptionsPickerBuilder(context, OnOptionsSelectListener { i1, i2, i3, v -> onSalarySelected(i1, i2, i3, v) }).setTitleText("选择薪资")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("K",
                        "K",
                        "") //设置选择的三级单位
                .setOutSideColor(Color.TRANSPARENT) //设置外部遮罩颜色
                .setOptionsSelectChangeListener { i, i2, i3 -> onSalaryOptionChanged(i, i2, i3) }
                .build()

        // The second column shown for a first-column index i is endSalaries[i].
        salaryPicker!!.setPicker(startSalaries, endSalaries)
    }

    private fun onSalaryOptionChanged(i: Int, i2: Int, i3: Int) {

    }

    /**
     * Both indices refer to the lists built in initSalaryPicker. For example, i1 = 4 and i2 = 3
     * give a start of 5 and an end of endSalaries[4][3] = 8.
     */
    private fun onSalarySelected(i1: Int, i2: Int, i3: Int, v: View?) {
        resumeRequest.start_salary = startSalaries[i1]
        resumeRequest.end_salary = endSalaries[i1][i2]
        showSalaryRange(resumeRequest.start_salary, resumeRequest.end_salary)
    }

    /**
     * The current address goes in the extras so the list can start from it. Plain startActivity
     * does not route a result to onActivityResult by itself, so the request code travels in the
     * extras too.
     */
    private fun onAddressClicked(it: Any?) {
        DeviceUtils.hideSoftKeyboard(context, cb_job_address)
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", address)
        bundle.putInt("bundle_current_level", 2)
        bundle.putInt("bundle_need_result_CODE", REQUEST_CODE_ADDRESS)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    private fun onLinkPhoneChanged(charSequence: CharSequence) {
        resumeRequest.link_phone = charSequence.toString()
    }

    private fun onResumeInfoChanged(charSequence: CharSequence) {
        resumeRequest.resume_info = charSequence.toString()
    }

    /**
     * 出生选择编辑框的设置
     */
    private fun initBirthdayPicker() {
        //时间选择器
        birthdayPicker = TimePickerBuilder(mActivity, OnTimeSelectListener { date, v -> onBirthdaySelected(date, v) })
                .setTimeSelectChangeListener { date -> onBirthdayChanged(date) }
                .setType(booleanArrayOf(true, true, true, false, false, false))//只显示年月日/
                .isDialog(true)//是否显示为对话框样式

                .addOnCancelClickListener { v -> onBirthdayCancel(v) }
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()

        // Because isDialog(true) is set, the picker lives in a dialog, which is stretched full
        // width and anchored to the bottom with a slide animation and a 0.3 dim.
        val mDialog = birthdayPicker.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)

            params.leftMargin = 0
            params.rightMargin = 0
            birthdayPicker.dialogContainerLayout.layoutParams = params

            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    private fun onBirthdayCancel(v: View?) {
        Log.i("pvTime", "onCancelClickListener")
    }

    private fun onBirthdayChanged(date: Date?) {

    }

    /**
     * The date is stored as text; for example, 3 May 1990 becomes "1990-05-03" in both the label
     * and birth_day.
     */
    private fun onBirthdaySelected(date: Date, v: View?) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateStr = format.format(date)
        cb_birthday.setRightText(dateStr)
        resumeRequest.birth_day = dateStr
    }

    private fun onBirthdayClicked(it: Any?) {
        DeviceUtils.hideSoftKeyboard(context, cb_job_salary)
        // The clicked view is passed through to the picker's show call.
        birthdayPicker.show(cb_birthday)
    }

    /**
     * Look mode loads only the other user's resume. Otherwise the form loads the job posts, the
     * job types and the user's own resume, and a found resume arrives through updateResumes.
     */
    override fun initData() {
        prepareData()
        val isLookMode = isLookMode()
        if (isLookMode) {
            fetchLookResumes()
        } else {
            fetchJobPosts()
            fetchJobTypes()
            fetchMineResumes()
        }

        et_name.requestFocus()
    }

    private fun prepareData() {

    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun setLeftClick() {
        onBackPressed()
    }

    /**
     * Back closes the whole activity and returns true so the press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

    override fun setLeftImg(): Int = 0

    override fun setLeftTitle(): String = getString(R.string.cancel)

    /**
     * Sends the whole request. The edit flag is true once editingResume has been set, either from
     * the arguments or by updateResumes.
     */
    override fun setRightClick() {
        mPresenter.puborEditRemues(resumeRequest, isEdit())
    }

    override fun setRightTitle(): String = getString(R.string.save)

    /**
     * This title is chosen when the toolbar is set up, so it reflects only the arguments; initView
     * overrides it in look mode.
     */
    override fun setCenterTitle(): String = getString(if (isEdit()) R.string.edit_resumes else R.string.pub_resumes)


    /**
     * nameChanged becomes true only when the new text is non-empty and differs from the stored
     * name. For example, a stored "" with the text "A" gives true, while a stored "Li" with the
     * text cleared gives false. fillForm stores the name before setting the text, so a loaded name
     * compares equal and gives false.
     */
    private fun onNameTextChanged(charSequence: CharSequence) {
        val temp = resumeRequest.name
        this.nameChanged = if (TextUtils.isEmpty(temp)) {
            !TextUtils.isEmpty(charSequence)
        } else {
            temp != charSequence.toString() && !TextUtils.isEmpty(charSequence.toString())
        }
        resumeRequest.name = charSequence.toString()
    }

    /**
     * A null list keeps the old items; showPop is not used here.
     */
    override fun updateJobTypeData(data: List<JobType>?, showPop: Boolean) {
        if (data != null) {
            jobTypes.clear()
            jobTypes.addAll(data)
        }
    }

    override fun updateJobPostData(data: List<JobPost>?, showPop: Boolean) {
        if (data != null) {
            jobPosts.clear()
            jobPosts.addAll(data)
        }
    }

    /**
     * Storing the bean also switches isEdit() to true, so a later save edits this resume.
     */
    override fun updateResumes(resumeBean: ResumeBean) {
        editingResume = resumeBean
        fillForm()
    }

    /**
     * 0, 1 and 2 map to the keep-secret, male and female labels. Any other value leaves the label
     * unchanged but is still stored in the request.
     */
    private fun setGender(type: Int) {
        when (type) {
            0 -> cb_sex.setRightText(getString(R.string.keep_secret))
            1 -> cb_sex.setRightText(getString(R.string.male))
            2 -> cb_sex.setRightText(getString(R.string.female))
        }
        resumeRequest.sex = type
    }

    /**
     * 展示期望薪资范围
     */
    private fun showSalaryRange(start: Int?, end: Int?) {
        // For example, a start of 5 and an end of 8 display as " 5k ~ 8k".
        cb_job_salary.setRightText(" " + start + "k" + " ~ " + end + "k")
    }

    /**
     * The pickers and the gender popup are dismissed before the view is destroyed.
     */
    override fun onDestroyView() {
        salaryPicker?.dismiss()
        backupPicker?.dismiss()
        dismissPop(genderPopup)
        super.onDestroyView()
    }

    fun onAddressResult(data: Intent?) {
        handleAddressResult(data)
    }

    /**
     * The result is read from "bundle_location_bean"; when it is missing, the old address and its
     * label are kept.
     */
    private fun handleAddressResult(data: Intent?) {
        val locationBean = data?.extras?.getParcelable<GoodsAddressBean>("bundle_location_bean")
        if (locationBean == null) return else {
            address = locationBean
        }
        showAddress()
    }

    /**
     * 展示地址
     */
    private fun showAddress() {
        // Joins the parts with no separator; a city with no county level ends the text.
        val addressStr = address.province + address.city + (address.county ?: "")
        // The request stores the joined text, not the separate parts of the address.
        resumeRequest.location = addressStr
        cb_job_address.setRightText(addressStr)
    }

    /**
     * The popup is created on the first click and reused after that.
     */
    private fun onSexClicked(v: Any?) {
        DeviceUtils.hideSoftKeyboard(context, cb_job_salary)
        initGenderPopup()
        genderPopup?.show()
    }

    /**
     * This is reachable only from the popup built in initGenderPopup, so genderPopup is already
     * set.
     */
    private fun onMaleClicked() {
        setGender(1)
        genderPopup!!.hide()
    }

    private fun onFemaleClicked() {
        setGender(2)
        genderPopup!!.hide()
    }

    private fun onGenderCancelClicked() {
        genderPopup!!.hide()
    }

    /**
     * The early return keeps one popup for the whole fragment. The popup offers only male and
     * female; value 0 comes only from fillForm.
     */
    private fun initGenderPopup() {
        if (genderPopup != null) {
            return
        }
        genderPopup = ActionPopupWindow.builder()
                .item1Str(getString(R.string.male))
                .item2Str(getString(R.string.female))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)//0.0-1.0
                .with(activity)
                .item1ClickListener {
                    onMaleClicked()
                }
                .item2ClickListener {
                    onFemaleClicked()
                }
                .bottomClickListener {
                    onGenderCancelClicked()
                }
                .build()
    }

    /**
     * A null intent is dropped, and only the address request code is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when (requestCode) {
            REQUEST_CODE_ADDRESS -> {
                handleAddressResult(data)
            }
        }
    }

    fun isEdit(): Boolean {
        return editingResume != null
    }

    /**
     * This runs before initView and initData, so isEdit() and isLookMode() already return their
     * final answers there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            editingResume = arguments!!.getParcelable(BUNDLE_RESUMES)
            userResumesId = arguments!!.getInt("bundle_user_resumes_id")
        }
    }

    fun isLookMode(): Boolean {
        return userResumesId != 0
    }

    /**
     * showPop defaults to false and is passed through to the presenter.
     */
    private fun fetchJobPosts(showPop: Boolean = false) {
        mPresenter.getJobPost(showPop)
    }

    private fun fetchMineResumes() {
        mPresenter.getMineResumes()
    }

    private fun fetchJobTypes(showPop: Boolean = false) {
        mPresenter.getJobType(showPop)
    }

    private fun fetchLookResumes() {
        mPresenter.getLookResumes(userResumesId)
    }

    /**
     * 填充数据
     */
    private fun fillForm() {
        // The request is filled before the widgets. Setting the text then fires textChanges with
        // the same values, which keeps the request unchanged and leaves nameChanged false. A
        // resume without a type gives a null job_type_id.
        if (editingResume != null) {
            resumeRequest.name = editingResume!!.name
            resumeRequest.sex = editingResume!!.sex
            resumeRequest.birth_day = editingResume!!.birth_day
            resumeRequest.start_salary = editingResume!!.start_salary
            resumeRequest.end_salary = editingResume!!.end_salary
            resumeRequest.job_type_id = editingResume!!.type?.id
            resumeRequest.job_post = editingResume!!.job_post
            resumeRequest.location = editingResume!!.location
            resumeRequest.resume_info = editingResume!!.resume_info
            resumeRequest.link_phone = editingResume!!.link_phone
            et_name.setText(editingResume!!.name ?: "")
            et_job_post.setText(editingResume!!.job_post ?: "")
            // A null sex falls back to 0, which shows the keep-secret label.
            setGender(editingResume!!.sex ?: 0)
            cb_birthday.setRightText(editingResume!!.birth_day ?: "")
            cb_work_type.setRightText(editingResume!!.type?.name ?: "")
            showSalaryRange(editingResume!!.start_salary, editingResume!!.end_salary)
            cb_job_address.setRightText(editingResume!!.location ?: "")
            et_job_info.setText(editingResume!!.resume_info ?: "")
            et_phone.setText(editingResume!!.link_phone ?: "")
        }

        et_name.requestFocus()
    }

    /**
     * A new intent for the open form (e.g. the area list's result) is handled as an address result.
     */
    fun handleNewIntent(intent: Intent?) {
        // This follows the same path as onActivityResult, so an intent without the location extra
        // changes nothing.
        handleAddressResult(intent)
    }

}
