/*
 * Shows the invite-code form, fills it from the clipboard and explains the reward. On each resume
 * the clipboard is scanned for a code in braces, and the code is put into the input without them.
 * initData picks one of four tip texts from the invite scores. The confirm button hands the
 * trimmed text to the presenter, which calls fillInviteCodeSuccess once the server accepts it.
 * Skipping uses the same callback, so both paths forward the arguments to the profile screen and
 * finish the activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import kotlinx.android.synthetic.main.fragment_fill_invitecode.*
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * @Description: 输入注册邀请码页
 */
class FillInviteCodeFragment : TSFragment<FillInviteCodeContract.Presenter>(), FillInviteCodeContract.View {

    companion object {
        fun newInstance(bundle: Bundle?): FillInviteCodeFragment {
            val fragment = FillInviteCodeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setUseSatusbar(): Boolean = true

    /**
     * 查找文本里的占位符邀请码，按以下规则结构判断：
     * \{[A-Z0-9]+\}
     * */
    private fun findPlaceholderCode(content: String): String {
        if (content.isNullOrEmpty()) {
            return ""
        }
        // Returns the first match with its braces, e.g. "join {AB12} now" gives "{AB12}". Only
        // uppercase letters and digits match, so "{ab12}" gives an empty string.
        val pattern = Pattern.compile("\\{[A-Z0-9]+\\}")
        val matcher = pattern.matcher(content)
        while (matcher.find()) {
            val result = matcher.group()
            if (result.isNotEmpty()) {
                return result
            }
        }
        return ""
    }

    private fun pasteClipboardInviteCode() {
        val clipboardText = DeviceUtils.getClipboardText(context)
        val placeholderCode = findPlaceholderCode(clipboardText)
        if (placeholderCode.isEmpty()) {
            return
        }
        // 格式化邀请码，去除两边的占位符，填充到邀请码输入框
        val formatInviteCode = placeholderCode.replace("{", "").replace("}", "")
        // "{AB12}" becomes "AB12". Any text already typed is replaced.
        et_invite_code.setText(formatInviteCode)
    }

    override fun fillInviteCodeSuccess() {
        // The arguments are passed on unchanged, including the third-party info.
        CompleteUserInfoActivity.start(mActivity, arguments)
        // 邀请码输入成功，关闭页面
        mActivity.finish()
    }

    override fun initView(rootView: View) {
        // throttleFirst drops taps within one second of the last accepted tap, so one request is
        // sent per second at most.
        RxView.clicks(bt_sure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { v ->
                    v.let {
                        // Trimming turns whitespace-only input into an empty string, which the
                        // presenter rejects with a tip.
                        val inviteCode = et_invite_code.text.trim().toString()
                        // 验证邀请码，验证成功直接调转完善个人信息页
                        mPresenter.fillInviteCode(inviteCode)
                    }
                }

        // No request is made, so inviter stays 0 in the saved auth bean.
        RxView.clicks(bt_jump_over)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { _ ->
                    // 直接调转完善信息页
                    fillInviteCodeSuccess()
                }

        RxView.clicks(et_tip)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { _ ->
                    et_invite_code.requestFocus()
                    DeviceUtils.showSoftKeyboard(context, et_invite_code)
                }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another app picks up a newly copied code.
        pasteClipboardInviteCode()
    }

    override fun initData() {
        // context!! throws if the fragment is not attached when this runs.
        mSystemConfigBean = SystemRepository.getSystemConfigBean(context!!.applicationContext)
        val goldName = SystemRepository.getGoldName(context!!.applicationContext)
        val invite = mSystemConfigBean.invite

        // With no invite config, or with both scores 0, no branch matches and the tip keeps its
        // layout text. Example: inviter 10 and invitee 5 take the first branch and show both
        // amounts. Each amount is shown next to its converted price.
        invite?.let {
            // 配置了邀请码，并且双方邀请积分都有值并且两方积分不相等
            if (invite.invitee_score != 0 && invite.inviter_score != 0 && invite.invitee_score != invite.inviter_score) {
                et_tip.text = getString(R.string.input_invite_code_all_get_gold_not_eq,
                        invite.inviter_score,
                        goldName,
                        ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(invite.inviter_score)),
                        invite.invitee_score,
                        goldName,
                        ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(invite.invitee_score)),
                        goldName)
            } else if (invite.invitee_score != 0 && invite.inviter_score != 0 && invite.invitee_score == invite.inviter_score) {// 配置了邀请码，并且双方邀请积分都有值，并且两方积分相等
                et_tip.text = getString(R.string.input_invite_code_all_get_gold,
                        invite.inviter_score,
                        goldName,
                        ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(invite.inviter_score)),
                        goldName)
            } else if (invite.invitee_score != 0 && invite.inviter_score == 0) { // 配置了邀请码，只有输入方有邀请积分
                et_tip.text = getString(R.string.input_invite_code_only_invitee_get_gold,
                        invite.invitee_score,
                        goldName,
                        ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(invite.invitee_score)),
                        goldName)
            } else if (invite.invitee_score == 0 && invite.inviter_score != 0) {// 配置了邀请码，只有邀请方有邀请积分
                et_tip.text = getString(R.string.input_invite_code_only_inviter_get_gold,
                        invite.inviter_score,
                        goldName,
                        ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(invite.inviter_score)),
                        goldName)
            }
        }
    }

    override fun setLeftImg(): Int = 0

    override fun getBodyLayoutId(): Int = R.layout.fragment_fill_invitecode

    override fun showToolbar(): Boolean = false
}
