/*
 * Shows a Q&A topic named by the argument's id or title, and draws its own header instead of the
 * base toolbar. initData first asks the presenter for a copy stored on the device and shows it at
 * once, then requests the server's copy. The results come back through updateCurrentTopic or
 * qaTopicHasBeDeleted. mCurrentTopic holds the topic last shown, so getCurrenQATopic returns null
 * before the first load and after a deletion.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A Q&A topic's detail: its title, description, how many joined the discussion and its last
 * discussion; the topic stored on the device shows first, then the server's.
 */
public class QATopicDetailContainerFragment extends TSFragment<QATopicDetailContanerContract.Presenter>
        implements QATopicDetailContanerContract.View {

    public static final String BUNDLE_QA_TOPIC = "bundle_qa_topic";

    /**
     * A list inside the topic page that reloads when the page asks it to.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    ImageView mIvTopicBg;
    TextView mTvLargeTitle;
    TextView mTvQaDes;
    TextView mTvContentDiscuss;
    TextView mTvQaJoinNum;
    TextView mTvTabNew;
    TextView mTvTabHot;
    TextView mTvToolbarCenter;
    ImageView mTvToolbarLeft;
    TextView mTvDiscuss;
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    View mVToolbarLine;
    View mRlQaDetailCoanter;

    private QATopicListBean mCurrentTopic;

    public static QATopicDetailContainerFragment newInstance(Bundle bundle) {
        QATopicDetailContainerFragment fragment = new QATopicDetailContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa_topic_detail_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // With the base toolbar turned off, this header button finishes the hosting activity.
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
    }

    @Override
    protected void initData() {
        // Without arguments the topic key is null, and it is passed on to the presenter as is.
        String topic = getArguments() == null ? null : getArguments().getString(BUNDLE_QA_TOPIC);
        QATopicListBean local = mPresenter.getCurrentTopicFromLocal(topic);
        if (local != null) {
            updateCurrentTopic(local, true);
        }
        // isNeedInitViewPager is true for a local copy, and for the server request only when no
        // local copy was shown. For example, when a local copy exists, the server request asks not
        // to set up the lists again.
        mPresenter.getCurrentTopic(topic, local == null);
    }

    @Override
    public QATopicListBean getCurrenQATopic() {
        return mCurrentTopic;
    }

    @Override
    public void updateCurrentTopic(QATopicListBean qaTopicListBean, boolean isNeedInitViewPager) {
        mCurrentTopic = qaTopicListBean;
        mTvToolbarCenter.setText(qaTopicListBean.getTitle());
        mTvLargeTitle.setText(qaTopicListBean.getTitle());
        mTvQaDes.setText(qaTopicListBean.getDescription());
        // A topic without counts shows 0 joined; for example, a feeds count of 12 gives the format
        // argument "12".
        int joined = qaTopicListBean.getCounts() == null ? 0 : qaTopicListBean.getCounts().getFeeds();
        mTvQaJoinNum.setText(getString(R.string.qa_join_num_format, String.valueOf(joined)));
        // Without a last feed the discussion line is hidden and its text cleared, so a reload
        // without one does not keep the earlier topic's text.
        boolean hasLast = qaTopicListBean.getLast_feed() != null;
        mTvContentDiscuss.setVisibility(hasLast ? View.VISIBLE : View.GONE);
        mTvContentDiscuss.setText(hasLast ? qaTopicListBean.getLast_feed().getFeed_content() : "");
    }

    @Override
    public void qaTopicHasBeDeleted() {
        // Clearing the topic makes getCurrenQATopic return null, while the views keep the last
        // values shown.
        mCurrentTopic = null;
        showSnackErrorMessage(getString(R.string.qa_topic_deleted));
    }
}
