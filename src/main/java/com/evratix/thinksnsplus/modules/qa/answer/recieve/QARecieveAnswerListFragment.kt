/*
 * Lists DynamicDetailBean rows, each showing a user name, the content and a question title. The
 * adapter draws from mListDatas, the list the base fragment fills, and initView builds the
 * component that injects the presenter field.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * 收到的回答: each answer with its answerer and the question it answers.
 */
class QARecieveAnswerListFragment : TSListFragment<QARecieveAnswerListContract.Presenter, DynamicDetailBean>(),
        QARecieveAnswerListContract.View {

    /**
     * Set only by the inject call in initView; because it is lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var mQARecieveAnswerListPresenter: QARecieveAnswerListPresenter

    override fun showToolbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun getAdapter(): RecyclerView.Adapter<*> =
            object : CommonAdapter<DynamicDetailBean>(requireContext(), R.layout.item_qa_recieve_answer, mListDatas) {
                override fun convert(holder: ViewHolder, data: DynamicDetailBean, position: Int) {
                    // A missing user or question shows an empty text rather than failing.
                    holder.setText(R.id.tv_name, data.userInfoBean?.name ?: "")
                    holder.setText(R.id.tv_content, data.feed_content)
                    holder.setText(R.id.tv_title, data.qaBean?.title ?: "")
                }
            }

    override fun initView(rootView: View) {
        // Injection runs after the base initView, so nothing in that call can reach the injected
        // presenter.
        super.initView(rootView)
        DaggerQARecieveAnswerListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(QARecieveAnswerListPresenterModule(this))
                .build()
                .inject(this)
    }
}
