/*
 * Ranks the users who rewarded a source, one offset page at a time. onCreate builds an offset list
 * presenter whose page source asks the circle repository for a page of reward ranks for the id in
 * the arguments. The adapter numbers each row from its position and shows the rewarder's avatar
 * and name with the reward's name.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.OffsetListPresenter;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The users who rewarded the circle's posts the most, most first, each with the gifts they gave,
 * a page at a time.
 */
public class RewardRankFragment extends TSListFragment<OffsetListPresenter<RewardLogBean>, RewardLogBean> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long circleId = getArguments().getLong(RewardRankActivity.BUNDLE_SOURCE_ID);
        // The lambda turns the presenter's offset into a long and builds a new repository from the
        // app component for every page it loads.
        new OffsetListPresenter<>(this, offset -> new BaseCircleRepository(AppApplication.getAppComponent().serviceManager())
                .getRewardRanks(circleId, DEFAULT_PAGE_SIZE, (long) offset)).setup();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.reward_rank_title);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<RewardLogBean>(getContext(), R.layout.item_follow_fans, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, RewardLogBean reward, int position) {
                ImageUtils.loadCircleUserHeadPic(reward.getUserInfoBean(), holder.getView(R.id.iv_headpic));
                // Ranks start at one: position 0 reads "1. " followed by the user's name.
                holder.setText(R.id.tv_name, (position + 1) + ". " + reward.getUserInfoBean().getName());
                holder.setText(R.id.tv_user_signature, reward.getName());
                // The follow button of the shared row layout is hidden on this list.
                holder.getView(R.id.tv_follow).setVisibility(View.GONE);
            }
        };
    }
}
