/*
 * Friend-request screen: the user types a message and taps send, and ApplyFriendsPresenter posts
 * the request for the user id read from the intent. A successful send shows a toast and closes the
 * screen. Failure and other messages from the presenter also appear as toasts.
 */
package com.evratix.thinksnsplus.modules.users.appy

import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.evratix.common.base.BaseActivity
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 申请好友: a message to the user named by the extra "user_id", and send.
 */
class ApplyFriendsActivity : BaseActivity<ApplyFriendsPresenter>(), ApplyFriendsContract.View {

    override fun componentInject() {
        DaggerApplyFriendsComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setApplyFriendsModule(ApplyFriendsModule(this))
                .build()
                .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_apply_friends

    override fun initView() {
        // Injection runs here, before the click handler can reach mPresenter.
        componentInject()
        // The id must be put as a String extra: "42" gives 42, while a missing, non-numeric or
        // non-String extra gives 0.
        val userId = intent.getStringExtra(BUNDLE_USER_ID)?.toLongOrNull() ?: 0L
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            // The message is read and trimmed at tap time, not when the view is set up.
            mPresenter.applyFriend(userId, findViewById<EditText>(R.id.et_apply_info).text.toString().trim())
        }
    }

    override fun initData() {
    }

    override fun onApplySent() {
        showMessage(getString(R.string.apply_friends_sent))
        // The screen closes only after a successful send.
        finish()
    }

    override fun setPresenter(presenter: ApplyFriendsContract.Presenter?) {
    }

    override fun showSnackSuccessMessage(message: String?) = showMessage(message)

    override fun showSnackErrorMessage(message: String?) = showMessage(message)

    override fun showSnackWarningMessage(message: String?) = showMessage(message)

    /**
     * The loading and dismiss calls do nothing, since this screen shows no snackbar.
     */
    override fun showSnackLoadingMessage(message: String?) {
    }

    override fun dismissSnackBar() {
    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val BUNDLE_USER_ID = "user_id"
    }
}
