/*
 * Shows a feed list tied to one info id by reusing DynamicFragment with its options narrowed, and
 * reports back to InfoDetailActivity when hosted there. newInstance stores the id as the argument
 * "bundle_info_id" and keeps the comment listener. The overrides turn off refresh, the refresh
 * animation, cache-first loading, auto load more and the status view, and they ask for network
 * data when the cache is empty. After each response the list container turns white when empty.
 * Deletions or new items with a positive id are passed on to the activity's container fragment.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InfoDynamicFragment extends DynamicFragment {

    /**
     * @param listener 评论按钮的点击事件监听
     */
    public static InfoDynamicFragment newInstance(long infoId, DynamicFragment.OnCommentClickListener listener) {
        InfoDynamicFragment pictureFragment = new InfoDynamicFragment();
        pictureFragment.setOnCommentClickListener(listener);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_info_id", infoId);
        pictureFragment.setArguments(bundle);
        return pictureFragment;
    }

    /**
     * Ignores its argument and reads mListDatas instead. Example: three items whose last has
     * feed_from -2000 yield the second item's id. That same last item on its own yields null, and
     * an empty list also yields null.
     */
    @Override
    public Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        if (mListDatas.size() > 0) {
            // 默认返回最下面的一条数据，来源为 -2000 时返回倒数第二条
            DynamicDetailBean dynamicDetailBean = mListDatas.get(mListDatas.size() - 1);
            if (dynamicDetailBean.getFeed_from() == -2000) {
                if (mListDatas.size() < 2) {
                    return null;
                }
                dynamicDetailBean = mListDatas.get(mListDatas.size() - 2);
            }
            return dynamicDetailBean.getId();
        }
        return null;
    }

    @Override
    public String getDynamicFrom() {
        return "from_info_detial";
    }

    @Override
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean isNeedCacheFirst() {
        return false;
    }

    @Override
    public boolean isNeedAutoLoadMore() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Left empty and without a super call, so nothing the base class does in this method runs
     * here.
     */
    @Override
    public void initFragmentView() {
    }

    @Override
    public boolean emptyViewEnableClick() {
        return false;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Checked after super so it sees mListDatas as the base handling left it: white for an
        // empty list, bgColor otherwise.
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty() ? R.color.white : R.color.bgColor);
    }

    @Override
    public void onCacheResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onCacheResponseSuccess(data, isLoadMore);
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty() ? R.color.white : R.color.bgColor);
    }

    @Override
    public void onItemDeleted(DynamicDetailBean dynamicBean, int position) {
        // Notifies the container fragment only when hosted by InfoDetailActivity and the deleted
        // item has a positive id. An item with a null, zero or negative id is handled by super
        // alone.
        super.onItemDeleted(dynamicBean, position);
        if (getActivity() instanceof InfoDetailActivity
                && dynamicBean.getId() != null && dynamicBean.getId() > 0) {
            ((InfoDetailActivity) getActivity()).getContanierFragment().deleteDynamicCommentSuccess();
        }
    }

    /**
     * The cast assumes the error text's parent is a RelativeLayout; any other kind of layout
     * params would throw ClassCastException.
     */
    @Override
    public int setEmptView() {
        mEmptyView.hideImageContainer();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mEmptyView.getTvError().setPadding(0, getResources().getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top), 0, 0);
        return 0;
    }

    @Override
    public void showNewDynamic(int position, boolean isForward) {
        super.showNewDynamic(position, isForward);
        // The position includes header rows, so subtracting getHeadersCount() gives the mListDatas
        // index. For example, position 2 with one header reads item 1.
        int realPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (getActivity() instanceof InfoDetailActivity
                && mListDatas.get(realPosition).getId() != null
                && mListDatas.get(realPosition).getId() > 0) {
            ((InfoDetailActivity) getActivity()).getContanierFragment().sendDynamicCommentSuccess();
        }
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }
}
