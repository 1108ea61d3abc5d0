/*
 * Shows a paged list of questions and opens a question's detail page on tap. It injects its own
 * presenter in initView, with itself as the view. It answers the presenter's queries from its
 * arguments: the sort type, an optional author id and optional keywords. newInstance sets an
 * arguments bundle even when given null, so a missing key falls back to the Bundle default.
 */
package com.evratix.thinksnsplus.modules.qa.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

/**
 * The question list: hot questions by default, the newest ones for [TYPE_NEW].
 */
class QAListFragment : TSListFragment<QAListContract.Presenter, QABean>(), QAListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mQAListPresenter: QAListPresenter

    override fun showToolbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun getAdapter(): RecyclerView.Adapter<*> = QAListAdapter(requireContext(), mListDatas).apply { setOnItemClickListener(this@QAListFragment) }

    /**
     * A row opens its question, answered or not.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Positions include the header rows of the wrapping adapter, so those are subtracted: with
        // one header, position 3 opens mListDatas[2].
        QADetailActivity.startQADetailActivity(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount].id)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Injection happens here because QAListActivity's componentInject does nothing; this
        // fragment is passed to QAListPresenterModule as the view.
        DaggerQAListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .qAListPresenterModule(QAListPresenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * getLong gives 0 for a missing key, and takeIf turns 0 or a negative id into null, which
     * means no author filter.
     */
    override fun creatorId(): Long? = arguments?.getLong(BUNDLE_CREATOR_ID)?.takeIf { it > 0 }

    /**
     * A missing type key reads as 0, which is TYPE_HOT; the elvis fallback applies only when there
     * are no arguments at all.
     */
    override fun getCurrenType(): Int = arguments?.getInt(BUNDLE_TYPE) ?: TYPE_HOT

    override fun getCurrenKeyWords(): String? = arguments?.getString(BUNDLE_KEYWORDS)

    companion object {
        const val BUNDLE_TYPE = "bundle_qa_type"
        const val BUNDLE_CREATOR_ID = "bundle_qa_creator_id"
        const val BUNDLE_KEYWORDS = "bundle_qa_keywords"
        const val TYPE_HOT = 0
        const val TYPE_NEW = 1

        fun newInstance(bundle: Bundle?): QAListFragment {
            val fragment = QAListFragment()
            // A null bundle becomes an empty one, so the getters above read defaults instead of
            // finding null arguments.
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }
}
