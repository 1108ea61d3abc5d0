/*
 * Lists the circles of the user whose id arrives in the arguments, one page at a time. The page
 * title differs when that id belongs to the signed-in user. onCreate builds an OffsetListPresenter
 * whose page loader asks the circle repository for that user's circles, given the page size and an
 * offset. The list base class owns mListDatas, which the adapter binds. Each row shows a circle's
 * logo, name and description, and a tap opens that circle's detail.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.OffsetListPresenter;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The body of {@link MineCircleListActivity}: the circles the user joined, a page at a time, each
 * opening its detail; its title names whose circles these are.
 */
public class MineCircleListFragment extends TSListFragment<OffsetListPresenter<CircleListBean>, CircleListBean> {

    public static MineCircleListFragment newInstance(Bundle bundle) {
        MineCircleListFragment fragment = new MineCircleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reads getArguments() without a null check, so the fragment has to be made through
        // newInstance with a bundle that holds the user id; setCenterTitle instead falls back to
        // 0.
        long userId = getArguments().getLong(MineCircleListActivity.BUNDLE_USER_ID);
        // The lambda runs with an offset for each page load and builds a new repository each time,
        // while userId is captured once here.
        new OffsetListPresenter<>(this, offset -> new BaseCircleRepository(AppApplication.getAppComponent().serviceManager())
                .getUserCircles(userId, DEFAULT_PAGE_SIZE, offset)).setup();
    }

    @Override
    protected String setCenterTitle() {
        // A missing bundle reads as id 0, which picks the other user's title unless the signed-in
        // id is also 0.
        long userId = getArguments() == null ? 0 : getArguments().getLong(MineCircleListActivity.BUNDLE_USER_ID);
        return getString(userId == AppApplication.getMyUserId() ? R.string.mine_circle_list_title : R.string.ta_circle_list_title);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<CircleListBean>(getContext(), R.layout.item_search_circle, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circle, int position) {
                ImageUtils.loadImageDefault((ImageView) holder.getView(R.id.iv_head), circle.getLogoFormatUrl());
                holder.setText(R.id.tv_name, circle.getName());
                holder.setText(R.id.tv_circle_intro, circle.getDesc());
                // The shared row layout carries a join button, which this list hides.
                holder.setVisible(R.id.bt_circle_join, View.GONE);
                holder.getConvertView().setOnClickListener(v -> CircleDetailActivity.startCircleDetailActivity(getContext(), circle.getId()));
            }
        };
    }
}
