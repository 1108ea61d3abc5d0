/*
 * Adapts the goods-comment dynamic list for a question-and-answer detail screen, with behaviour
 * chosen by the dynamic type string that newInstance stores in the arguments. The types
 * "qa_detail_new" and "qa_detial_hot" count as answer lists; any other type is treated as plain.
 * Answer lists turn off pull-to-refresh and can offer adoption. When an item whose qaBean id
 * equals sourceId is shown or newly posted, the parent QADetailContainerFragment is told to
 * refresh the answer state or to raise its answer count.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import android.os.Bundle

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment

class QADynamicFragment : GoodsCommentDynamicFragment(), QADetailContainerFragment.RefreshListener{
    

    override fun getDynamicFrom(): String {
      return "from_qa_detial"
    }

    /**
     * Adoption is offered only when all of these hold: this is an answer list, the answer is not
     * yet adopted, it has a question, the current user id (as Int) is the question's author, and
     * the question has no adopted answer.
     */
    override fun canAdopt(dynamicBean: DynamicDetailBean?): Boolean {
        return !isPlainDynamicType() && dynamicBean != null && !dynamicBean.adoption
                && dynamicBean.qaBean != null && dynamicBean.qaBean.author_id == AppApplication.getMyUserId().toInt()
                && !dynamicBean.qaBean.adoption
    }

    override fun onEmptyAction() {

    }

    /**
     * Refresh is disabled exactly for the two answer-list types, and isPlainDynamicType uses the
     * same test, so a list that can refresh is always a plain one.
     */
    override fun isRefreshEnable(): Boolean {
        return !(getDynamicType() == "qa_detail_new" || getDynamicType() == "qa_detial_hot")
    }

    override fun isPlainDynamicType(): Boolean {
        return !(getDynamicType() == "qa_detail_new" || getDynamicType() == "qa_detial_hot")
    }

    /**
     * Reloads from the first page with DEFAULT_PAGE_MAX_ID and false, which lets the parent
     * container trigger a reload through RefreshListener.
     */
    override fun onRefresh() {
        mPresenter?.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
    }

    override fun onItemShown(dynamicBean: DynamicDetailBean?, position: Int) {
        super.onItemShown(dynamicBean, position)
        val parentFragment = parentFragment
        val bean = mListDatas[position]
        if (sourceId > 0 && bean.qaBean != null && bean.qaBean.id.toLong() == sourceId && parentFragment is QADetailContainerFragment) {
            (parentFragment as QADetailContainerFragment).refreshAnswerState()
        }
    }

    override fun setEmptView(): Int {
       return if (isPlainDynamicType()) R.mipmap.img_default_nothing else super.setEmptView()
    }

    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        // When isFastClick reports a repeat, the base handling has already run but the parent is
        // not updated, so its answer count is not raised for that call.
        if (UIUtils.isFastClick()){
            return
        }
        val parentFragment = parentFragment
        val bean = mListDatas[position]
        if (sourceId > 0 && bean.qaBean != null && bean.qaBean.id.toLong() == sourceId && parentFragment is QADetailContainerFragment) {
            (parentFragment as QADetailContainerFragment).updateAnswerCount(1)
              parentFragment.refreshQuestionInfo()
        }
    }



    companion object {
        /**
         * qaId defaults to 0, and the item hooks only notify the parent when sourceId is positive;
         * the listener is set directly on the instance, while the type and id go into the
         * arguments Bundle.
         */
        fun newInstance(
                qaId: Long = 0,
                dynamicType: String,
                l: DynamicFragment.OnCommentClickListener): QADynamicFragment {
            val fragment = QADynamicFragment()
            fragment.setOnCommentClickListener(l)
            val bundle = Bundle()
            bundle.putString("dynamic_type", dynamicType)
            bundle.putLong("bundle_application_source_id", qaId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
