/*
 * Shows the circle list with a header for the user's own circles, kept hidden while no one is
 * signed in. The presenter fills both parts: it passes the own circles to updateMineCircles and
 * the other circles through the list base. A join click in the header or on a row goes to the
 * presenter's followCircle, and a row click opens that circle's detail page by id.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.MineCircleView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The circles page: my circles (MineCircleView, signed in only) over the other circles, each of
 * which opens its detail or is joined from its row.
 */
public class CircleListFragment extends TSListFragment<CircleListContract.Presenter, CircleListBean>
        implements CircleListContract.View {

    public MineCircleView mMineCircleView;

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mMineCircleView = new MineCircleView(mActivity);
        mMineCircleView.setNeedBtAddMine(true);
        mMineCircleView.setOnMineCircleFollowClickListener((view, circle) -> mPresenter.followCircle(circle));
        // The header starts GONE and is added once; updateMineCircles hides it again whenever no
        // user is signed in.
        mMineCircleView.setVisibility(View.GONE);
        mHeaderAndFooterWrapper.addHeaderView(mMineCircleView);
    }

    @Override
    public void updateMineCircles(List<CircleListBean> mineCircles) {
        // Signed out means no login auth, or an auth without a user; both hide the header and skip
        // its data.
        if (AppApplication.getmCurrentLoginAuth() == null || AppApplication.getmCurrentLoginAuth().getUser() == null) {
            mMineCircleView.setVisibility(View.GONE);
            return;
        }
        // The signed-in user is passed with the circles so the header can show them for that user.
        mMineCircleView.initData(mineCircles, true, AppApplication.getmCurrentLoginAuth().getUser(), null);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<CircleListBean>(getContext(), R.layout.item_search_circle, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circle, int position) {
                ImageUtils.loadImageDefault((ImageView) holder.getView(R.id.iv_head), circle.getLogoFormatUrl());
                holder.setText(R.id.tv_name, circle.getName());
                holder.setText(R.id.tv_circle_intro, circle.getDesc());
                // The join button is wired on every row with no followed check; the rows come from
                // the presenter's other-circles list, which leaves out circles found in the user's
                // own list.
                holder.setOnClickListener(R.id.bt_circle_join, v -> mPresenter.followCircle(circle));
                holder.getConvertView().setOnClickListener(v -> CircleDetailActivity.startCircleDetailActivity(getContext(), circle.getId()));
            }
        };
    }
}
