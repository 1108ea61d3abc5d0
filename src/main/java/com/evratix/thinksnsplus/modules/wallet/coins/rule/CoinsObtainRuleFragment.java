/*
 * Shows how to earn gold: a refreshable task list, a seven-column check-in grid with its button,
 * and the user's invite code with a copy action. initData shows a task list passed in the
 * arguments at once and reveals the bottom section; without one it asks the presenter to load
 * tasks. Either way it also requests check-in info. The overridden view methods take the results,
 * and each pull-down repeats both the task and the check-in requests. mTasks and mCheckInDays are
 * the lists the two adapters hold, so they are cleared and refilled in place before each notify.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The gold rules: the daily check-in week with its button, my invite code, and the gold tasks
 * with how far I got today.
 */
public class CoinsObtainRuleFragment extends TSFragment<CoinsObtainRuleContract.Persenter>
        implements CoinsObtainRuleContract.View {

    /**
     * Argument key for a ready task list; initData reads it with getParcelableArrayList.
     */
    private static final String BUNDLE_TASK_LIST = "task_list";

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_top_container)
    LinearLayout mLlTopContainer;
    @BindView(R.id.v_line_top)
    View mVlineTop;
    @BindView(R.id.tv_invite_desc)
    TextView mTvInviteDesc;
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_copy_image)
    TextView mTvCopyImage;
    @BindView(R.id.tv_look_invite_count)
    TextView mTvLookInviteCount;
    @BindView(R.id.ll_tasklist_container)
    LinearLayout mLlTaskListContainer;
    @BindView(R.id.txt_task_title)
    TextView mTxtTaskTitle;
    @BindView(R.id.txt_like_title)
    TextView mTxtLikeTitle;
    @BindView(R.id.tv_passive_like_dec)
    TextView mTvPassiveLikeDec;
    @BindView(R.id.tv_look_like_count)
    TextView mTvLookLikeCount;
    @BindView(R.id.tv_look_reward_count)
    TextView mTvLookRewardCount;
    @BindView(R.id.rv_task)
    RecyclerView mRvTask;
    @BindView(R.id.ll_be_liked_container)
    View mLlBeLikedContainer;
    @BindView(R.id.v_line_beliked)
    View mVLineBeliked;
    @BindView(R.id.tv_passive_reward_dec)
    TextView mTvPassiveRewardDec;
    @BindView(R.id.ll_bottom_container)
    View ll_bottom_container;
    @BindView(R.id.ll_checkin)
    View mLlCheckin;
    @BindView(R.id.v_line_checkin)
    View vLineCheckin;
    @BindView(R.id.rv_checkin_list)
    RecyclerView mRvCheckInList;
    @BindView(R.id.bt_checkin)
    TextView mBtCheckin;

    /**
     * mTaskRuleAdapter is built over this same list in initView, so it must only be changed in
     * place.
     */
    private final List<CydatraTaskBean> mTasks = new ArrayList<>();
    /**
     * This is likewise the list given to mCheckInListAdapter.
     */
    private final List<CheckInBean.CheckInListBean> mCheckInDays = new ArrayList<>();
    private TaskRuleAdapter mTaskRuleAdapter;
    private CheckInListAdapter mCheckInListAdapter;

    public static CoinsObtainRuleFragment newInstance(Bundle bundle) {
        CoinsObtainRuleFragment fragment = new CoinsObtainRuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_coins_obtain_rule;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.integration_rule_format, SystemRepository.getGoldName(mActivity));
    }

    @Override
    protected int setLeftImg() {
        return R.mipmap.topbar_back;
    }

    @Override
    protected void setLeftClick() {
        mActivity.finish();
    }

    @Override
    protected void initView(View rootView) {
        // Only pull-down is used; paging is switched off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The spinner started here is stopped by updateDate or showBottomView.
        mSmartRefreshLayout.setOnRefreshListener(layout -> {
            mPresenter.refreshData();
            mPresenter.getCheckInInfo();
        });
        mTaskRuleAdapter = new TaskRuleAdapter(mActivity, R.layout.item_coins_task, mTasks,
                SystemRepository.getGoldName(mActivity));
        mTaskRuleAdapter.setWarnClickListener(() -> showSnackWarningMessage(getString(R.string.coins_rule_comment_warn)));
        mRvTask.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvTask.setAdapter(mTaskRuleAdapter);
        mCheckInListAdapter = new CheckInListAdapter(mActivity, mCheckInDays);
        // Seven columns put one week on each row, so seven day entries fill exactly one row.
        mRvCheckInList.setLayoutManager(new GridLayoutManager(mActivity, 7));
        mRvCheckInList.setAdapter(mCheckInListAdapter);
        mBtCheckin.setOnClickListener(v -> mPresenter.checkin());
        // The invite code is the current user's id as text; mPresenter must already be set when
        // initView runs.
        mTvInviteCode.setText(String.valueOf(mPresenter.getCurrenUserInfo().getUser_id()));
        mTvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text shown on screen, with no clip label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, mTvInviteCode.getText()));
            showSnackSuccessMessage(getString(R.string.copy_success));
        });
        // Stays hidden until showBottomView is called.
        ll_bottom_container.setVisibility(View.GONE);
    }

    /**
     * The task list the opener passed is shown at once; without one it comes from the server.
     */
    @Override
    protected void initData() {
        // Null arguments and a missing key both lead to the server load below.
        List<CydatraTaskBean> tasks = getArguments() == null ? null : getArguments().getParcelableArrayList(BUNDLE_TASK_LIST);
        if (tasks != null) {
            // false is passed for indexUnread, which updateDate does not use.
            updateDate(tasks, false);
            showBottomView();
        } else {
            mPresenter.refreshData();
        }
        // Check-in info is requested in both branches.
        mPresenter.getCheckInInfo();
    }

    @Override
    public void updateDate(List<CydatraTaskBean> datas, boolean indexUnread) {
        // The spinner stops first, so even a null list ends the refresh; a null list leaves the
        // task list empty.
        mSmartRefreshLayout.finishRefresh();
        mTasks.clear();
        if (datas != null) {
            mTasks.addAll(datas);
        }
        mTaskRuleAdapter.notifyDataSetChanged();
    }

    /**
     * The new balance is shown at the top right.
     */
    @Override
    public void updateUserBalance(long coin) {
        // For example, a coin value of 120 shows "120" followed at once by the gold name, with no
        // space.
        setRightText(coin + SystemRepository.getGoldName(mActivity));
    }

    @Override
    public void showBottomView() {
        mSmartRefreshLayout.finishRefresh();
        ll_bottom_container.setVisibility(View.VISIBLE);
    }

    /**
     * The week with today's day marked once checked in; the button only while not checked in.
     */
    @Override
    public void updateCheckInInfo(CheckInBean checkInInfo) {
        mCheckInDays.clear();
        // A null day list leaves the grid empty instead of failing.
        if (checkInInfo.getList() != null) {
            mCheckInDays.addAll(checkInInfo.getList());
        }
        // For example, after a check-in whose day is 3 this passes 3; before checking in it passes
        // 0.
        mCheckInListAdapter.setSignDay(checkInInfo.isIs_sign() ? checkInInfo.getDay() : 0);
        mCheckInListAdapter.notifyDataSetChanged();
        // Once checked in, the button is disabled and shows checkin_done.
        mBtCheckin.setEnabled(!checkInInfo.isIs_sign());
        mBtCheckin.setText(checkInInfo.isIs_sign() ? R.string.checkin_done : R.string.checkin);
    }

    @Override
    public void checkinSuccess(CheckInBean checkInInfo) {
        showSnackSuccessMessage(getString(R.string.checkin_success_format, checkInInfo.getGet_integral(),
                SystemRepository.getGoldName(mActivity)));
        // Check-in info is fetched again so the grid and the button reflect the new check-in.
        mPresenter.getCheckInInfo();
    }
}
