/*
 * Shows a membership purchase screen with a fixed grid of privileges, a price list read from the
 * cached membership config, the logged-in user's header, and a protocol checkbox that gates
 * payment. Set-up comes in two parts: initView wires the click handlers and the privilege grid,
 * and initData loads the config, after which getVipConfigSuccess picks the tier, builds the price
 * list and fills every view. The fields level and selectedDuration carry the chosen tier and
 * duration from the price rows and the pay button into the popup. The popup's Alipay or WeChat
 * item then passes both values to the presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.beans.vip.VipCostBean
import com.evratix.thinksnsplus.data.beans.vip.VipCostBean.Companion.COST_MONTH
import com.evratix.thinksnsplus.data.beans.vip.VipCostBean.Companion.COST_SEASON
import com.evratix.thinksnsplus.data.beans.vip.VipCostBean.Companion.COST_SEX_MONTH
import com.evratix.thinksnsplus.data.beans.vip.VipCostBean.Companion.COST_YEAR
import com.evratix.thinksnsplus.data.beans.vip.VipPrivilegeBean
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_vip.*

class VipFragment : TSFragment<VipContract.Presenter>(), VipContract.View {
    /**
     * 会员特权列表
     */
    private val privilegeList = ArrayList<VipPrivilegeBean>()

    // Created in initVipPrivilegeView. fillPrivilegeList notifies it, so the grid must be set up
    // before any config is applied, or the lateinit read throws.
    private lateinit var privilegeAdapter: CommonAdapter<VipPrivilegeBean>

    /**
     * 会员服务费用
     */
    private val costList = ArrayList<VipCostBean>()
    // Assigned only by initCostView, and only when the current tier has at least one enabled
    // price, which is why updateCostList checks isInitialized before notifying.
    private lateinit var costAdapter: CommonAdapter<VipCostBean>

    /**
     * 是否同意协议
     */
    private var protocolChecked = false

    // Set by initData and getVipConfigSuccess; the !! reads in the tier and cost helpers assume it
    // is already set.
    private var vipConfig: VipConfigBean? = null

    // Built on the first showPayPopup call, reused after that, and dismissed in onDestroyView.
    private var popupWindow: ActionPopupWindow? = null

    /**
     * 会员等级：low 中级会员 middle 星级会员
     */
    private var level = "low"
    // The duration sent to the presenter on payment; it stays COST_MONTH until updateCostList or a
    // tapped price row replaces it.
    private var selectedDuration = COST_MONTH

    // Rebuilds the grid from three fixed entries, clearing first so repeated config callbacks do
    // not duplicate them; the last entry has an empty second description.
    private fun fillPrivilegeList() {
        privilegeList.clear()

        val item1 = VipPrivilegeBean().apply {
            resId = R.mipmap.ic_vip_pub1
            title = "发布信息免费"
            des = "免费发布"
            des2 = "商品/招聘/广告"
        }
        privilegeList.add(item1)

        val item2 = VipPrivilegeBean().apply {
            resId = R.mipmap.ic_vip_pub3
            title = "发布次数不限"
            des = "发布 商品/招聘/广告"
            des2 = "次数不限"
        }
        privilegeList.add(item2)

        val item3 = VipPrivilegeBean().apply {
            resId = R.mipmap.ic_vip_pub4
            title = "更多特权"
            des = "敬请期待"
            des2 = ""
        }
        privilegeList.add(item3)

        privilegeAdapter.notifyDataSetChanged()
    }

    // Lays the privileges out three per row, with the adapter bound to privilegeList itself, so
    // list changes appear after notifyDataSetChanged.
    private fun initVipPrivilegeView() {
        rv_vip_card_privilege.run {
            val columnCount = 3
            layoutManager = GridLayoutManager(this@VipFragment.context, columnCount)
        }

        privilegeAdapter = object : CommonAdapter<VipPrivilegeBean>(context, R.layout.item_vip_privilege, privilegeList) {
            override fun convert(holder: ViewHolder, privilegeBean: VipPrivilegeBean, position: Int) {
                holder.setImageResource(R.id.iv_item_icon, privilegeBean.resId)
                holder.setText(R.id.tv_item_title, privilegeBean.title)
                holder.setText(com.evratix.yayou.R.id.tv_des, privilegeBean.des)
                holder.setText(R.id.tv_des2, privilegeBean.des2)
            }
        }
        rv_vip_card_privilege.adapter = privilegeAdapter
    }

    private fun initCostView() {
        // Counts enabled prices only when the current tier is switched on. Example: level low, low
        // enabled, with month enabled, season disabled and year enabled, gives 2 and the list is
        // shown; a disabled tier or any other level string gives 0.
        val enabledCount = if (level == "low" && isLowEnabled()) {
            vipConfig!!.config.low.setting.filter { it.enable }.size
        } else if (level == "middle" && isMiddleEnabled()) {
            vipConfig!!.config.middle.setting.filter { it.enable }.size
        } else {
            0
        }

        // With nothing to sell, the list is hidden and costAdapter stays unassigned.
        if (enabledCount <= 0) {
            rv_vip_cost.visibility = View.GONE
            return
        }

        rv_vip_cost.layoutManager = LinearLayoutManager(context)
        costAdapter = object : CommonAdapter<VipCostBean>(context, R.layout.item_vip_cost, costList) {
            override fun convert(holder: ViewHolder, costBean: VipCostBean, position: Int) {
                // Each of the four known durations becomes tip text made of the formatted price
                // and a period word; for any other duration no branch sets the text.
                when (costBean.duration) {
                    COST_MONTH -> {
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format,
                                ConvertUtils.getPrettyNumber(costBean.price.toString()), "月"))
                    }
                    COST_SEX_MONTH -> {
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format,
                                ConvertUtils.getPrettyNumber(costBean.price.toString()), "半年"))
                    }
                    COST_SEASON -> {
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format,
                                ConvertUtils.getPrettyNumber(costBean.price.toString()), "季"))
                    }
                    COST_YEAR -> {
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format,
                                ConvertUtils.getPrettyNumber(costBean.price.toString()), "一年"))
                    }
                }

                // Tapping a row marks that item chosen, records its duration for payment, redraws
                // the list and goes straight to tryPay, so the row tap also acts as the buy
                // button.
                holder.setOnClickListener(R.id.cl_cost_container, { v ->
                    costList[position].choosed = true
                    selectedDuration = costList[position].duration
                    costAdapter.notifyDataSetChanged()
                    tryPay()
                })
            }
        }
        rv_vip_cost.adapter = costAdapter
    }

    // Refills costList with the current tier's enabled prices in config order, then makes sure one
    // of them is chosen.
    private fun updateCostList() {
        costList.clear()
        when (level) {
            "low" -> {
                if (isLowEnabled()) {
                    vipConfig!!.config.low.setting.filter { it.enable }.forEach { costList.add(it) }
                }
            }
            "middle" -> {
                if (isMiddleEnabled()) {
                    vipConfig!!.config.middle.setting.filter { it.enable }.forEach { costList.add(it) }
                }
            }
        }
        // return@forEach only ends the current lambda call, so the scan carries on, but the flag
        // still ends up true if any item is chosen.
        var hasChoosed = false
        costList.forEach {
            if (it.choosed) {
                hasChoosed = true
                return@forEach
            }
        }
        // Example: with month and year both unchosen, month becomes chosen and selectedDuration
        // becomes COST_MONTH; an empty list leaves selectedDuration unchanged.
        if (!hasChoosed && costList.isNotEmpty()) {
            costList[0].choosed = true
            selectedDuration = costList[0].duration
        }
        // 没有可用的费用项时列表未初始化
        if (::costAdapter.isInitialized) {
            costAdapter.notifyDataSetChanged()
        }
    }

    // The !! throws if no config has been loaded yet.
    private fun isLowEnabled(): Boolean = vipConfig!!.config.low.enable

    private fun isMiddleEnabled(): Boolean = vipConfig!!.config.middle.enable

    /**
     * 显示用户信息
     */
    private fun showUserInfo() {
        // 头像
        val userInfoBean = AppApplication.getLoginAuth().user
        // With no logged-in user, the header views keep their layout defaults.
        if (userInfoBean != null) {
            ImageUtils.loadUserHead(userInfoBean, iv_user, false)

            tv_user_name.text = userInfoBean.name
            tv_vip_status.text = getVipStatusText()
        }
    }


    // Members see their end time as formatted by VipUtils, and everyone else sees the join prompt.
    private fun getVipStatusText() : String {
       return if (isVip()) {
            VipUtils.getVipEndTimeDisplay(AppApplication.getLoginAuth().user.vip.end_time)
        } else {
            getString(R.string.join_merbership_now)
        }
    }

    // True only for a current member whose stored level string equals the argument.
    private fun isVipLevel(level: String) : Boolean {
        return isVip() && AppApplication.getLoginAuth().user.vip.level == level
    }

    // Nothing happens when the system config is missing or its vip switch is off. Otherwise, an
    // unchecked protocol shows an error snack instead of the popup.
    private fun tryPay() {
        val systemConfigBean = mPresenter.getSystemConfigBean()
        if (systemConfigBean != null && systemConfigBean.isVipSwitch) {
            if (protocolChecked){
                showPayPopup()
            } else {
                showSnackErrorMessage(getString(R.string.read_and_agree_protrol))
            }
        }
    }

    // Someone counts as a member only when logged in and VipUtils accepts their vip record.
    private fun isVip() = AppApplication.getLoginAuth().user != null && VipUtils.checkIsMember(AppApplication.getLoginAuth().user.vip)

    // True when a current low-level member is viewing the middle tier.
    private fun isMiddleLevelVip() = isVip() && isVipLevel("low") && level == "middle" // 当前是中级会员，购买星级会员

    // The tier choice prefers low. If neither tier is enabled, level keeps its previous value and
    // initCostView then hides the price list.
    override fun getVipConfigSuccess(data: VipConfigBean) {
        vipConfig = data

        /**
         * 优先展示中级会员的充值信息，未开启时展示星级会员的
         */
        if (isLowEnabled()) {
            level = "low"
        } else if (isMiddleEnabled()) {
            level = "middle"
        }

        // Relies on privilegeAdapter, so initVipPrivilegeView must already have run.
        fillPrivilegeList()
        initCostView()
        updateCostList()
        showUserInfo()

    }

    override fun initData() {
        vipConfig = AppConfigDataHandler.getLazyInstance().getVipConfig()
        // The config comes from the cached handler rather than the presenter, and the !! throws
        // when the handler returns null.
        getVipConfigSuccess(vipConfig!!)
    }

    override fun initView(rootView: View) {
        // 状态栏高度
        val darkHeight = DeviceUtils.getStatuBarHeight(context)
        // The cast requires the toolbar to sit in a RelativeLayout. A top margin equal to the
        // status bar height keeps the toolbar out from under the status bar.
        val layoutParams = fl_vip_toolbar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, darkHeight, 0, 0)

        initConfigView()
        // Must come before any config is applied, because fillPrivilegeList notifies this adapter.
        initVipPrivilegeView()
    }

    private fun initConfigView() {
        // 返回按钮
        RxView.clicks(iv_vip_back).throttleFirst(1, TimeUnit.SECONDS).subscribe { mActivity.finish() }

        // 同意协议
        RxView.clicks(ll_vip_protrol).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Each tap flips the flag and swaps the icon. throttleFirst drops further taps within
            // one second, so a quick double tap toggles only once.
            protocolChecked = !protocolChecked
            iv_vip_protrol.setImageResource(if (protocolChecked) R.mipmap.vip_choose else R.mipmap.vip_circle_line)
        }
        // 协议说明
        RxView.clicks(tv_vip_protrol).throttleFirst(1, TimeUnit.SECONDS).subscribe { UserRuleActivity.startRuleActivity(mActivity, "vip_protrol") }

        // 立即开通
        RxView.clicks(tv_vip_pay).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Uses the same gate as a price-row tap: the vip switch must be on and the protocol
            // checked.
            tryPay()
        }
    }


    // The first call builds the popup on the host activity, and later calls show the same
    // instance. Its listeners read level and selectedDuration at click time, so any choice made
    // after the build is still used.
    private fun showPayPopup() {
        if (popupWindow != null) {
            popupWindow!!.show()
        } else {
            popupWindow = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.alipay))
                    .item2Str(getString(R.string.wxpay))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(activity)
                    .item1ClickListener { ->
                        // 支付宝充值
                        popupWindow!!.hide()
                        // Hides the popup first, then hands the presenter the tier and duration
                        // current at the moment of the tap.
                        mPresenter.goPayWithAlipay(level, selectedDuration)
                    }
                    .item2ClickListener { ->
                        // 微信充值
                        popupWindow!!.hide()
                        mPresenter.goPayWithWechat(level, selectedDuration)
                    }
                    .bottomClickListener {
                        popupWindow!!.hide()
                    }
                    .build()
            popupWindow!!.show()
        }
    }

    override fun onDestroyView() {
        // Closes the popup while the fragment's view is being torn down.
        dismissPop(popupWindow)
        super.onDestroyView()
    }

    override fun setCenterTitle(): String = getString(R.string.vip)

    // The fragment lays out its own header, so the base status view and toolbar are turned off.
    override fun setUseStatusView(): Boolean = false
    override fun setUseSatusbar(): Boolean = true
    override fun setStatusbarGrey(): Boolean = false
    override fun showToolbar(): Boolean = false


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_vip
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        // Only a success prompt closes the screen when its snack times out; other prompt types
        // leave it open.
        if (Prompt.SUCCESS == prompt) {
            mActivity.finish()
        }
    }

    companion object {

        /**
         * The bundle, including null, is stored unchanged as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): VipFragment {
            val fragment = VipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
