/*
 * Screen for answering one friend apply. initView reads the apply from the intent, injects the
 * presenter and wires agree and refuse to the presenter with the passed or refused status.
 * onApplyHandled swaps in the returned apply and redraws through showStatus. Success, error and
 * warning messages all show as a short Toast, and loading and dismiss calls do nothing.
 */
package com.evratix.thinksnsplus.modules.users.handle_apply

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.evratix.common.base.BaseActivity
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean

/**
 * 处理好友申请: the applicant, the apply's message, and agree / refuse while it is unhandled.
 */
class HandleApplyActivity : BaseActivity<HandleApplyPresenter>(), HandleApplyContract.View {

    /**
     * Set from the intent in initView and replaced by each handled apply; showStatus reads only
     * this field.
     */
    private lateinit var mApply: UserApplyListBean

    override fun componentInject() {
        DaggerHandleApplyComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(HandleApplyModule(this))
                .build()
                .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_handle_apply

    override fun initView() {
        // The extra must be present: `!!` throws when start was bypassed and no apply was put
        // under BUNDLE_APPLY.
        mApply = intent.getParcelableExtra(BUNDLE_APPLY)!!
        // Injection runs here, before the click listeners are set, so mPresenter exists by the
        // time agree or refuse can be tapped.
        componentInject()
        findViewById<TextView>(R.id.tv_name).text = mApply.user?.name
        findViewById<TextView>(R.id.tv_apply_info).text = mApply.apply_info ?: ""
        findViewById<View>(R.id.tv_agree).setOnClickListener {
            mPresenter.handleApply(mApply, UserApplyListBean.APPLY_STATUS_PASSED)
        }
        findViewById<View>(R.id.tv_refuse).setOnClickListener {
            mPresenter.handleApply(mApply, UserApplyListBean.APPLY_STATUS_REFUSED)
        }
        // Draws the state of the apply as opened, so an apply that was already handled shows its
        // result with no buttons.
        showStatus()
    }

    override fun initData() {
    }

    override fun onApplyHandled(apply: UserApplyListBean) {
        // The server's copy replaces the local one, so the view follows the returned status rather
        // than the one that was requested.
        mApply = apply
        showStatus()
    }

    /** Agree and refuse show only while the apply is unhandled; a handled one shows its result. */
    private fun showStatus() {
        // For example, a passed apply hides ll_handle and shows had_added, while any other status
        // keeps both buttons and shows an empty status text.
        val handled = mApply.apply_status == UserApplyListBean.APPLY_STATUS_PASSED
                || mApply.apply_status == UserApplyListBean.APPLY_STATUS_REFUSED
        findViewById<View>(R.id.ll_handle).visibility = if (handled) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_status).text = when (mApply.apply_status) {
            UserApplyListBean.APPLY_STATUS_PASSED -> getString(R.string.had_added)
            UserApplyListBean.APPLY_STATUS_REFUSED -> getString(R.string.had_refused)
            else -> ""
        }
    }

    /**
     * The presenter arrives through injection in componentInject, so nothing is stored here.
     */
    override fun setPresenter(presenter: HandleApplyContract.Presenter?) {
    }

    override fun showSnackSuccessMessage(message: String?) = showMessage(message)

    override fun showSnackErrorMessage(message: String?) = showMessage(message)

    override fun showSnackWarningMessage(message: String?) = showMessage(message)

    override fun showSnackLoadingMessage(message: String?) {
    }

    override fun dismissSnackBar() {
    }

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val BUNDLE_APPLY = "apply"

        @JvmStatic
        fun start(context: Context, apply: UserApplyListBean) {
            // The cast selects the Parcelable overload of putExtra, which matches the
            // getParcelableExtra read in initView.
            context.startActivity(Intent(context, HandleApplyActivity::class.java).putExtra(BUNDLE_APPLY, apply as Parcelable))
        }
    }
}
