/*
 * Shows the dynamics linked to one goods item as its comment list, inside a
 * GoodsDetailContainerFragment parent. The list machinery comes from DynamicFragment. The
 * overrides turn off the header, banner, publish button, pull-to-refresh and status view. After
 * every cache or network load, the list container background is switched on whether any items
 * remain. Deleting a dynamic, or publishing a new one for this commodity, calls back into the
 * parent so that its comment count stays in step.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment

open class GoodsCommentDynamicFragment : DynamicFragment(), QATopicDetailContainerFragment.RefreshListener {

    override fun onNetResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // An empty list gets a white background and a non-empty one gets bgColor;
        // onCacheResponseSuccess applies the same rule.
        mRlListContainer.setBackgroundResource(if(mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    /**
     * The base class handles the removal first, then the parent container's comment count goes
     * down by one; under any other parent only the list changes.
     */
    override fun deleteDynamic(dynamicBean: DynamicDetailBean?, position: Int) {
        super.deleteDynamic(dynamicBean, position)
        val parentFragment = parentFragment
        if (parentFragment is GoodsDetailContainerFragment) {
            parentFragment.decrementCommentCount()
        }
    }

    override fun showHeaderView(): Boolean {
        return false
    }

    /**
     * Hides the empty view's image and stretches the error text over the whole area, pinned to the
     * top centre below a dimen-based top padding.
     */
    override fun setEmptView(): Int {
        mEmptyView.hideImageContainer()
        val layoutParams1 = mEmptyView.tvError.layoutParams as RelativeLayout.LayoutParams
        layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT
        mEmptyView.tvError.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        mEmptyView.tvError.setPadding(0, resources.getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top), 0, 0)
        return 0
    }

    override fun getDynamicFrom() = "from_goods_detial"

    override fun showBannerView() = false

    /**
     * The parent switches to page 1 and adds a comment only when sourceId is positive, the dynamic
     * has a commodity, and that commodity's id equals sourceId.
     */
    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)

        val parentFragment = parentFragment
        val dynamicBean = mListDatas[position]

        if (sourceId > 0L && dynamicBean.commodity != null) {
            // A null commodity id becomes 0L, which can never equal a positive sourceId, so it
            // never matches.
            val commodityId = dynamicBean.commodity.id?:0L
            val goodsDetailSourceId = sourceId
            if (commodityId == goodsDetailSourceId) {
                if (parentFragment is GoodsDetailContainerFragment) {
                    parentFragment.selectPageAndIncrementComments(1)
                }
            }
        }
    }

    override fun showPublishButton() = false
    override fun initPublishButton() {
    }

    override fun emptyViewEnableClick() = false

    override fun isRefreshEnable() = false

    override fun setUseStatusView() = false

    override fun isNeedRefreshAnimation() = false

    override fun isNeedRequestNetDataWhenCacheDataNull() = true

    override fun setUseSatusbar() = true

    override fun setUseCenterLoading() = false

    override fun onCacheResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        mRlListContainer.setBackgroundResource(if(mListDatas.isEmpty()) R.color.white else R.color.bgColor)

    }

    /**
     * Asks the presenter again for data starting from DEFAULT_PAGE_MAX_ID; nothing happens while
     * no presenter is attached.
     */
    override fun onRefresh() {
        if (this.mPresenter != null) {
            (this.mPresenter as DynamicContract.Presenter).requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
        }
    }

    companion object {
        /**
         * The listener is set on the instance directly, and the type tag and resource id travel in
         * the arguments bundle.
         */
        fun newInstance(resourceId: Long, l: DynamicFragment.OnCommentClickListener): GoodsCommentDynamicFragment {
            val fragment = GoodsCommentDynamicFragment()
            fragment.setOnCommentClickListener(l)
            val bundle = Bundle()
            bundle.putString("dynamic_type", "goods_comment")
            bundle.putLong("bundle_application_source_id", resourceId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
