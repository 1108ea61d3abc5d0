/*
 * Shows a gold withdrawal screen. initData reads the wallet config from the presenter and fills
 * withdrawTypes from its cash types when the list is still empty. It then shows either the WeChat
 * or the Alipay row, with a matching withdrawType. The sure button is click-throttled and disables
 * itself on tap, and the View callbacks showSnackErrorMessage, minMoneyLimit and
 * initWithdrawalsInstructionsPop re-enable it. Two ActionPopupWindow instances are built lazily,
 * reused on later calls and dismissed in onDestroyView, and a success snackbar that times out
 * finishes the host activity.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.gold

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawType
import kotlinx.android.synthetic.main.fragment_withdrawals_gold.*
import java.util.concurrent.TimeUnit

class WithdrawalsGoldFragment : TSFragment<WithDrawalsGoldConstract.Presenter>(), WithDrawalsGoldConstract.View {

    /**
     * Built on the first initWithdrawalsInstructionsPop call; each later call rebuilds it from its
     * own builder with a new description.
     */
    private var instructionsPopup: ActionPopupWindow? = null

    /**
     * Built lazily by showPayTypePopup and reused afterwards, so its item texts reflect
     * withdrawTypes as they were at first creation.
     */
    private var payTypePopup: ActionPopupWindow? = null

    /**
     * Holds a WithdrawType type string, set in initData and by the popup selections; it stays null
     * if neither supported type is listed.
     */
    private var withdrawType: String? = null

    /**
     * Reported to the presenter through getMoney; starts at 0.0.
     */
    private var money: Double = 0.0

    private var walletConfig: SystemConfigBean.WalletConfigBean? = null

    /**
     * Filled from the wallet config only when empty, so entries placed here beforehand are kept as
     * they are.
     */
    var withdrawTypes: MutableList<String> = mutableListOf()

    override fun withdrawResult(withdrawResultBean: WithdrawResultBean?) {

    }

    override fun getMoney(): Double = money

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_withdrawals_gold
    }

    /**
     * Binds the throttled sure button and fills both checkbox labels from one format string with
     * the payment name.
     */
    override fun initView(rootView: View) {
        bindSureButton()

        ck_wxpay.text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        ck_alipay.text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))
    }

    override fun initData() {
        // initData requires the system config to contain a wallet section, since the block below
        // dereferences it with !!.
        walletConfig = (mPresenter as WithDrawalsGoldConstract.Presenter).systemConfigBean.wallet

        formatBalance(true)
        // Only an empty list is filled, so running initData again adds no duplicate entries.
        if (withdrawTypes.isEmpty()) {
            walletConfig!!.run {
                cash?.run {
                    types?.let { withdrawTypes.addAll(it.asList()) }
                }
            }
        }

        // WeChat wins when both are listed: only one row is shown and withdrawType follows it. For
        // example, types [alipay, wx] show ll_wxpay only. With neither, no row is shown and
        // withdrawType keeps its old value.
        if (withdrawTypes.contains("wechat") || withdrawTypes.contains("wx")) {
            withdrawType = WithdrawType.WXWITHDRAW.type
            ll_wxpay.visibility = View.VISIBLE
        } else if (withdrawTypes.contains("alipay")) {
            ll_alipay.visibility = View.VISIBLE
            withdrawType = WithdrawType.ALIWITHDRAW.type
        }

        // Requires a logged-in user, since user is dereferenced directly here.
        tv_gold.text = AppApplication.getLoginAuth().user.formatCurrencyNum.toString()

    }

    /**
     * 格式化余额
     *
     * @param withFormat 是否带提现格式
     */
    private fun formatBalance(withFormat: Boolean): String {
        // Falls back to "0.00" when there is no user or wallet. Otherwise the wallet balance, held
        // in fen, is converted to yuan and put into the withdraw format or the plain money format.
        var balance = "0.00"
        AppApplication.getLoginAuth().user?.run {
            wallet?.let {
                balance = getString(if (withFormat) R.string.money_format_withdraw else R.string.money_format, ConvertUtils.fen2yuan(it.balance))
            }
        }
        return balance

    }

    override fun setCenterTitle(): String {
        return getString(R.string.my_withdraw)
    }

    /**
     * 绑定确定按钮
     */
    private fun bindSureButton() {
        // throttleFirst passes the first click and drops further clicks for one second, blocking
        // double submission.
        RxView.clicks(bt_sure).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onSureClick(it) }
    }

    /**
     * 确定按钮 点击事件
     */
    private fun onSureClick(aVoid: Void?) {
        // Disables the button until a View callback such as showSnackErrorMessage or minMoneyLimit
        // enables it again.
        configSureBtn(false)
        DeviceUtils.hideSoftKeyboard(context, bt_sure)
    }

    //config can sure btn status

    override fun configSureBtn(enable: Boolean) {
        bt_sure.isEnabled = enable
    }

    private fun showPayTypePopup() {
        if (payTypePopup != null) {
            payTypePopup!!.show()
        } else {
            // Each item gets text only when its condition holds, otherwise an empty string: Alipay
            // goes in item2, WeChat in item3, and the no-withdraw note in item4 only when
            // withdrawTypes is empty.
            payTypePopup = ActionPopupWindow.builder()
                    .item2Str(if (withdrawTypes.contains("alipay")) getString(R.string.choose_withdrawals_style_formart, getString(R.string.alipay)) else "")
                    .item3Str(if (withdrawTypes.contains("wechat") || withdrawTypes.contains("wx")) getString(R.string.choose_withdrawals_style_formart, getString(R.string.wxpay)) else "")
                    .item4Str(if (withdrawTypes.size == 0) getString(R.string.withdraw_disallow) else "")
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(activity)
                    .item2ClickListener { selectAliPay() }
                    .item3ClickListener { selectWxPay() }
                    .bottomClickListener { dismissPayTypePopup() }
                    .build()
            payTypePopup?.show()
        }
    }

    override fun showToolBarDivider(): Boolean = true

    override fun showSnackErrorMessage(message: String) {
        super.showSnackErrorMessage(message)
        // Re-enables the button so the user can retry after an error.
        configSureBtn(true)
    }

    /**
     * 最小金额
     */
    override fun minMoneyLimit() {
        configSureBtn(true)
        // Shows the minimum-amount text in the instructions popup.
        initWithdrawalsInstructionsPop(R.string.min_withdraw_money)
    }

    override fun initWithdrawalsInstructionsPop(resDesStr: Int) {
        configSureBtn(true)

        if (instructionsPopup != null) {
            // Rebuilds from the existing popup's builder with the new description and replaces the
            // held instance.
            instructionsPopup = instructionsPopup!!.newBuilder().desStr(getString(resDesStr)).build()
            instructionsPopup?.show()
        } else {
            instructionsPopup = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.withdrawal_instructions))
                    .desStr(getString(resDesStr))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(activity)
                    .bottomClickListener { dismissInstructionsPopup() }
                    .build()
            instructionsPopup?.show()
        }
    }

    private fun selectAliPay() {
        withdrawType = WithdrawType.ALIWITHDRAW.type
        // Hides rather than dismisses, so the same popup can be shown again. The !! holds because
        // this runs only from the popup's own item listener.
        payTypePopup!!.hide()
    }

    private fun selectWxPay() {
        withdrawType = WithdrawType.WXWITHDRAW.type
        payTypePopup!!.hide()
    }

    private fun dismissPayTypePopup() {
        payTypePopup!!.hide()
    }

    private fun dismissInstructionsPopup() {
        instructionsPopup!!.hide()
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt) {
        super.snackViewDismissWhenTimeOut(prompt)
        // Only a success prompt closes the screen; the null check covers a fragment that is no
        // longer attached.
        if (activity != null && prompt == Prompt.SUCCESS) {
            activity!!.finish()
        }
    }

    override fun onDestroyView() {
        // Both popups are dismissed before the view is destroyed; a popup that was never built is
        // passed as null.
        dismissPop(payTypePopup)
        dismissPop(instructionsPopup)
        super.onDestroyView()
    }

    companion object {

        const val walletConfigKey = "walletconfig"

        /**
         * Attaches the given bundle, which may be null, as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): WithdrawalsGoldFragment {
            val withdrawalsGoldFragment = WithdrawalsGoldFragment()
            withdrawalsGoldFragment.arguments = bundle
            return withdrawalsGoldFragment
        }
    }

}
