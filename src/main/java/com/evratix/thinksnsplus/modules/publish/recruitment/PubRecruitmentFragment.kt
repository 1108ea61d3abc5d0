/*
 * A publish form for a recruitment post. It gathers every entry into one shared
 * RecruitmentRequestBean: text fields, a job-type picker, a two-column salary picker and an area
 * chosen on a separate screen. initView reads the classification from the hosting activity's
 * intent and builds the pickers. initData then asks the presenter for job types and posts, which
 * arrive through updateJobTypeData and updateJobPostData, and decides from membership and the
 * classification cost whether publishing costs gold. Tapping publish sends the bean straight to
 * the presenter, or first through a confirm popup when the cost tip applies. The activity finishes
 * once the job-hunt success snackbar times out.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.CenterAlertPopWindow
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.recruitment.RecruitmentRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import com.evratix.thinksnsplus.utils.VipUtils

import kotlinx.android.synthetic.main.fragment_pub_recruitment.*

import java.util.concurrent.TimeUnit

class PubRecruitmentFragment : TSFragment<PubRecruitmentContract.Presenter>(), PubRecruitmentContract.View {

    companion object {

        const val bundleRequestJob = "bundle_request_job"
        const val requestCodeJobPost = 0x422
        /**
         * Sent to the area screen as the "bundle_need_result_CODE" extra and matched in
         * onActivityResult to route the returned address.
         */
        const val requestCodeArea = 0x47e

        /**
         * The args become the fragment's arguments, but initView reads the classification from the
         * activity intent, not from these arguments.
         */
        fun newInstance(args: Bundle?): PubRecruitmentFragment {
            val fragment = PubRecruitmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 职位类型
     */
    private var jobTypePicker: OptionsPickerView<Any>? = null

    /**
     * 岗位
     */
    private var jobPostPicker: OptionsPickerView<Any>? = null

    /**
     * 薪资范围
     */
    private var salaryPicker: OptionsPickerView<Any>? = null

    /**
     * 分类
     */
    private lateinit var classifyBean: ClassifyBean

    /**
     * vip 广告显示信息
     */
    private lateinit var vipAdvertBean: ShowVipAdertBean

    /**
     * vip 发布提示 popwindow
     */
    private var popWindow: CenterAlertPopWindow? = null

    /**
     * 地址
     */
    private var address = GoodsAddressBean()

    /**
     *职位类型
     */
    private var jobTypes = ArrayList<JobType>()

    /**
     *岗位
     */
    private var jobPosts = ArrayList<JobPost>()

    /**
     *薪资范围
     */
    private var salaryMins = ArrayList<Int>()

    /**
     * Parallel to salaryMins: salaryMaxes[k] holds the allowed maximums for salaryMins[k], so the
     * second picker column always offers values at or above the chosen minimum.
     */
    private var salaryMaxes = ArrayList<ArrayList<Int>>()

    /**
     *发布的求职or招聘
     */
    private var requestBean: RecruitmentRequestBean = RecruitmentRequestBean()

    /**
     * Reads classifyBean, which is lateinit and filled only in initView from the intent; if it was
     * never set, this throws UninitializedPropertyAccessException.
     */
    override fun initData() {

        requestJobPosts()
        requestJobTypes()

        // The paid-publish tip applies only when the logged-in user is not a member.
        val show: Boolean = !VipUtils.checkIsMember(AppApplication.getCurrentLoginAuth().user.vip)

        val cost = classifyBean.cost

        // Kept in a field because setRightClick reads is_show and release_product again to decide
        // whether publishing needs the confirm popup.
        vipAdvertBean = ShowVipAdertBean(show, cost,
        )
        showVipAdvert(vipAdvertBean)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        if (mActivity.intent.extras != null) {
            val bundle = mActivity.intent.extras
            // Both !! assertions throw if the intent has extras but no "bundle_classifyBean"
            // entry; the classification id is copied into the request as a string.
            classifyBean = bundle!!.getParcelable("bundle_classifyBean")!!
            requestBean.classification_id = classifyBean.id.toString()
        }

        initLeftText()

        val toolBar = rootView.findViewById<View>(R.id.toolbar)
        // Adds the status bar height to the toolbar's top padding so its content sits below the
        // status bar drawn over the layout.
        toolBar.setPadding(
            toolBar.paddingLeft,
            toolBar.paddingTop + DeviceUtils.getStatuBarHeight(context),
            toolBar.paddingRight, toolBar.paddingBottom
        )

        //薪资范围
        initSalaryPicker()
        //工作类型
        initJobTypePicker()

        // Runs after the pickers are built, so the click handlers below find them already created.
        bindListeners()
    }

    /**
     * 职位
     */
    private fun initJobPostPicker() {

        val pickerBuilder: OptionsPickerView<Any> =
            OptionsPickerBuilder(context,
                OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View ->
                    requestBean.job_post = jobPosts[options1].id.toString()
                }
            )
                .setTitleText("选择岗位")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                //第一项初始化时的位置，第二项初始化时第二项的位置
                .setSelectOptions(0, 1)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setOutSideColor(0)
                .setOptionsSelectChangeListener { _: Int, _: Int, _: Int -> }
                .build()

        jobPostPicker = pickerBuilder
        jobPostPicker!!.setPicker(jobPosts)

    }

    /**
     * Fills the picker data once per call; calling it again would append a second 1..30 run to
     * both lists, because they are never cleared.
     */
    private fun initSalaryPicker() {

        var i = 1
        // The post-increment makes each pass add the old i: passes add 1, 2, …, 30, giving 30
        // minimums; the inner loop works the same way from the current minimum m, giving m..30
        // (min 1 → 1..30, min 30 → [30]).
        while (i++ <= 30) {

            salaryMins.add(i - 1)

            val maxes = ArrayList<Int>()
            var j = i - 1
            while (j++ <= 30) {
                maxes.add(j - 1)
            }
            salaryMaxes.add(maxes)
        }


        val pickerBuilder: OptionsPickerView<Any> = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, options2, options3, v ->

                requestBean.min_salary = salaryMins[options1]
                // Example: options1 = 4 picks min 5, whose list is 5..30, so options2 = 3 picks
                // max 8.
                requestBean.max_salary = salaryMaxes[options1][options2]

                // With the example above, this shows " 5k ~ 8k" on the salary item.
                showSalaryText(requestBean.min_salary, requestBean.max_salary)
            }).setTitleText("选择薪资")
            .setContentTextSize(20)
            .setDividerColor(Color.LTGRAY)
            //第一项初始化时的位置，第二项初始化时第二项的位置
            .setSelectOptions(0, 1)
            .isRestoreItem(true)
            .isCenterLabel(false)
            .setLabels("K", "K", "")
            .setOutSideColor(0)
            .setOptionsSelectChangeListener { options1, options2, options3 -> }
            .build()

        salaryPicker = pickerBuilder
        salaryPicker!!.setPicker(salaryMins, salaryMaxes)
    }

    /**
     * 显示薪资范围文字
     */
    private fun showSalaryText(min: Int?, max: Int?) {
        // A null min or max would be printed as the text "null".
        cb_job_salary.setRightText(" $min" + "k" + " ~ " + "$max" + "k")
    }

    /**
     * 工作类型
     */
    private fun initJobTypePicker() {

        val pickerBuilder: OptionsPickerView<Any> = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, _: Int, _: Int, _: View ->
                //返回的分别是三个级别的选中位置
                cb_work_type.setRightText(jobTypes[options1].name)
                // The picker rows are the JobType entries themselves; only the selected type's
                // name is shown and only its id goes into the request.
                requestBean.job_type_id = jobTypes[options1].id

            }).setTitleText(getString(R.string.choose_feedtype))
            .setContentTextSize(20)
            .setDividerColor(Color.LTGRAY)
            //第一项初始化时的位置，第二项初始化时第二项的位置
            .setSelectOptions(0, 1)
            .isRestoreItem(true)
            .isCenterLabel(false)
            .setLabels("", "", "")
            .setOutSideColor(0)
            .setOptionsSelectChangeListener { options1, options2, options3 -> }
            .build()

        jobTypePicker = pickerBuilder
        // Hands over the jobTypes instance itself; updateJobTypeData later refills this same list
        // in place instead of replacing it.
        jobTypePicker!!.setPicker(jobTypes)

    }

    /**
     * vip 发布提示 ui
     */
    fun showVipAdvert(showVipAdertBean: ShowVipAdertBean) {
        // The tip appears only for non-members when the classification has a positive cost; with
        // cost 0 it stays hidden.
        val showVip: Boolean = showVipAdertBean.is_show && showVipAdertBean.release_product > 0
        ll_send_recruitment_tip.visibility = if (showVip) View.VISIBLE else View.GONE
        val goldName = mPresenter.goldName

        // Text between the [] separators in the formatted string gets the red colour, and the rest
        // gets the content colour.
        val format = ColorPhrase.from(
            getString(
                R.string.send_recruitment_tip_foramt, showVipAdertBean.release_product.toString(), goldName
            )
        ).withSeparator("[]")
            .innerColor(ContextCompat.getColor(mActivity, R.color.red))
            .outerColor(ContextCompat.getColor(mActivity, R.color.important_for_content)).format()
        tv_send_recruitment_tip.text = format
    }

    /**
     * 初始化左边的文字
     */
    private fun initLeftText() {
        // Shows "cancel" text in place of a back icon; setLeftImg returns 0 and setLeftClick
        // routes to onBackPressed.
        mToolbarLeft.text = getString(R.string.cancel)
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_pub_recruitment

    override fun onBackPressed(): Boolean {
        // Consumes back presses and closes the whole hosting activity instead of popping the
        // fragment.
        mActivity.finish()
        return true
    }

    override fun usePermisson(): Boolean = true

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // Pickers are dismissed before the view is torn down so none is left attached to a
        // destroyed view.
        if (salaryPicker != null) {
            salaryPicker!!.dismiss()
        }
        if (jobPostPicker != null) {
            jobPostPicker!!.dismiss()
        }
        dismissPop(popWindow)
        super.onDestroyView()
    }

    override fun setCenterTitle(): String = getString(R.string.pub_recuitment)

    override fun setLeftClick() {
        onBackPressed()
    }

    override fun setLeftImg(): Int = 0

    override fun setRightClick() {
        // Mirrors the visibility test in showVipAdvert: when the tip is shown, publishing goes
        // through the popup instead of calling the presenter directly.
        if (vipAdvertBean.is_show && vipAdvertBean.release_product > 0) {
            showVipPopWindow()
            return
        }

        // Sends requestBean as it stands; nothing here checks that the fields are filled in.
        mPresenter.pubRecuitment(requestBean)
    }

    override fun setLeftTitle(): String {
        return getString(R.string.cancel)
    }

    override fun setRightTitle(): String {
        return getString(R.string.publish)
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Finishes only when the prompt is SUCCESS and the message exactly equals the job-hunt
        // success string; any other success text leaves the form open.
        if (Prompt.SUCCESS == prompt && getString(R.string.pub_jobhunt_success) == message) run {
            mActivity.finish()
        }
    }

    /**
     * Null data leaves the current entries unchanged; otherwise the list is emptied and refilled
     * in place, so it stays the same object the job-type picker was given.
     */
    override fun updateJobTypeData(data: MutableList<JobType>?, showPop: Boolean) {
        if (data != null) {
            jobTypes.clear()
            jobTypes.addAll(data)
        }
    }

    /**
     * Same in-place refill as for job types, keeping the jobPosts instance stable.
     */
    override fun updateJobPostData(data: MutableList<JobPost>?, showPop: Boolean) {
        if (data != null) {
            jobPosts.clear()
            jobPosts.addAll(data)
        }
    }

    /**
     * 显示 vip 广告 和 发布 框
     */
    private fun showVipPopWindow() {
        // The popup is built once and then reused, so its title keeps the cost and gold name read
        // on first display.
        if (popWindow == null) {

            popWindow = CenterAlertPopWindow.builder()
                .with(mActivity)
                .parentView(view?.findViewById<View>(R.id.et_goods_bottom_des))
                .isOutsideTouch(true)
                .isFocus(true)
                .showLine(false)
                .backgroundAlpha(0.8f)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .titleStr(
                    getString(
                        R.string.will_pay_tip_format,
                        vipAdvertBean.release_product, mPresenter.goldName
                    )
                )
                .desStr(getString(R.string.open_vip_to_pub_free))
                .desColor(R.color.themeColor)
                .desClick {
                    // The description line leads to the membership screen, the alternative to
                    // paying per post.
                    VipActivity.startActivity(mActivity)
                }
                .itemRight(getString(R.string.publish))
                .buildCenterPopWindowItem1ClickListener(
                    object :
                        CenterAlertPopWindow.CenterPopWindowItemClickListener {
                        override fun onLeftClicked() {
                            popWindow?.hide()
                        }

                        // Publishes the same shared request the direct path would send, then hides
                        // the popup.
                        override fun onRightClicked() {
                            // 直接发布
                            mPresenter.pubRecuitment(requestBean)
                            popWindow?.hide()
                        }
                    },
                )
                .build()


        }
        popWindow?.show()
    }

    /**
     * 请求职位类型
     */
    private fun requestJobTypes(showPop: Boolean = false) {
        // Results come back asynchronously through updateJobTypeData.
        mPresenter.getJobType(showPop)
    }

    /**
     * 请求岗位
     */
    private fun requestJobPosts(showPop: Boolean = false) {
        mPresenter.getJobPost(showPop)
    }

    private fun bindListeners(){

        // RxTextView.textChanges emits the current text on subscribe, so each mirrored request
        // field starts as the field's text rather than null.
        RxTextView.textChanges(et_job_post)
            .subscribe{
                // The free-text post field writes job_post directly, so typing here replaces any
                // id stored in job_post.
                requestBean.job_post = it.toString()
            }

        RxTextView.textChanges(et_job_info)
            .subscribe{
                requestBean.content = it.toString()
            }

        RxTextView.textChanges(et_company_name)
            .subscribe{
                requestBean.company_name = it.toString()
            }

        RxTextView.textChanges(et_company_address)
            .subscribe { requestBean.company_address = it.toString() }

        RxTextView.textChanges(et_phone)
            .subscribe { requestBean.contact_phone = it.toString() }

        RxTextView.textChanges(et_title)
            .subscribe { requestBean.title = it.toString() }

        // 工作类型
        RxView.clicks(cb_work_type).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // 隐藏软键盘
            DeviceUtils.hideSoftKeyboard(context, cb_job_salary)
            // throttleFirst drops repeated taps within one second after the first, so a quick
            // double tap opens the picker only once.
            jobTypePicker?.show()
        }

        //点击薪资 选择器
        RxView.clicks(cb_job_salary).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // 隐藏软键盘
            DeviceUtils.hideSoftKeyboard(context, cb_job_salary)
            salaryPicker?.show()
        }

        //vip 发布 广告点击
        RxView.clicks(ll_send_recruitment_tip)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The membership screen opens on top, and the keyboard is hidden afterwards.
                VipActivity.startActivity(mActivity)

                DeviceUtils.hideSoftKeyboard(context, cb_job_salary)
            }

        //地址
        RxView.clicks(cb_job_address)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // 隐藏软键盘
                DeviceUtils.hideSoftKeyboard(context, cb_job_address)
                val intent = Intent(mActivity, AreaListActivity::class.java)
                val bundle = Bundle()
                // Passes the last chosen address (an empty bean before the first choice) so the
                // area screen can start from it.
                bundle.putParcelable("bundle_goods_address", address)
                bundle.putInt("bundle_current_level", 2)
                bundle.putInt("bundle_need_result_CODE", requestCodeArea)
                intent.putExtras(bundle)
                // Started without a result request; the chosen address comes back either through
                // handleAddressResult or through onActivityResult with requestCodeArea.
                startActivity(intent)
            }
    }

    /**
     * Public entry for a host that receives the area result itself; it applies the address the
     * same way onActivityResult does.
     */
    fun handleAddressResult(data:Intent?){
        applyAddressResult(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is acted on as long as an intent came back; a null intent is ignored.
        if (data == null) {
            return
        }
        when (requestCode) {
            //地址
            requestCodeArea -> {
                applyAddressResult(data)
            }
        }
    }

    /**
     * 处理地址返回
     */
    private fun applyAddressResult(data: Intent?) {
        val address: GoodsAddressBean? = data?.extras?.getParcelable("bundle_location_bean")
        // A result without "bundle_location_bean" keeps the previous address and item text.
        if (address == null) {
            return
        }
        //重置地址信息
        this.address = address
        //刷新地址view
        updateAddressView()
    }

    /**
     * 更新地址Item
     */
    private fun updateAddressView() {
        // The location text is province + city + county (when the city has one) joined with no
        // separator; only the province and city ids are sent, not the county.
        val temp = address.province + address.city + (address.county ?: "")
        // Example: province "A", city "B" and no county give "A" + "B" + "" = "AB".
        requestBean.location = temp
        requestBean.province_id = address.province_id
        requestBean.city_id = address.city_id

        // The item shows exactly the string stored in location.
        cb_job_address.setRightText(temp)
    }

}
