/*
 * Shows the current user's knowledge orders in a list screen that has no toolbar, divider, status
 * bar or item spacing, and that reloads each time it is entered. onCreateView first builds the
 * Dagger component with this fragment as the view, and only then creates the base view. The
 * presenter fetches pages using the related-data string from getWithExtras. A right swipe on a row
 * passes its position to the presenter's deleteOrder. A left swipe is ignored.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject

/**
 * @Describe 知识订单列表
 */
open class KownOrderMsgListFragment : TSListFragment<KownOrderMsgListContract.Presenter, KownledgeOrderBean>(),
        KownOrderMsgListContract.View, MessageAdapterV2.OnSwipeItemClickListener {

    @Inject
    lateinit var mKownOrderMsgListPresenter: KownOrderMsgListPresenter

    /*** 不显示标题栏 */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    /*** ---- 请求参数 */
    override fun getWithExtras(): String {
        // Joins the three constants with commas, giving "knowledge,user,author", which the
        // presenter passes as the "with" argument of every list request.
        return TYPE_KNOWLEDGE + "," + TYPE_USER + "," + TYPE_AUTHOR
    }

    /*** ---- adapter */
    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        // The non-null assertion throws if the fragment is not attached to a context when the
        // adapter is built. The fragment registers itself as the swipe listener, so row swipes
        // reach onLeftClick and onRightClick.
        return KownOrderMsgListAdapter(context!!, mListDatas).apply {
            setOnSwipeItemClickListener(this@KownOrderMsgListFragment)
        }
    }

    override fun getItemDecorationSpacing(): Float {
        return 0.0f
    }
    /*** ---- adapter */

    override fun onRightClick(position: Int) {
        // The adapter position is passed on unchanged, and the presenter uses it to index the
        // view's list data.
        mPresenter.deleteOrder(position)
    }

    /**
     * Left swipes are deliberately ignored.
     */
    override fun onLeftClick(position: Int) {
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super.onCreateView, so the injected fields are already set when
        // the base class creates the view.
        DaggerKownOrderMsgListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {

        const val TYPE_KNOWLEDGE = "knowledge"


        const val TYPE_KNOWLEDGE_CATEGORY = "knowledge.category"

        const val TYPE_USER = "user"

        const val TYPE_USER_VERIFICATION = "user.verification"

        const val TYPE_AUTHOR = "author"

        const val TYPE_AUTHOR_VERIFICATION = "author.verification"

        /**
         * Arguments are only set when a bundle is given, so newInstance() with no bundle leaves
         * arguments unset.
         */
        fun newInstance(bundle: Bundle? = null) : KownOrderMsgListFragment {
            val KownOrderMsgListFragment = KownOrderMsgListFragment()
            if (bundle != null) {
                KownOrderMsgListFragment.arguments = bundle
            }
            return KownOrderMsgListFragment
        }
    }
}
