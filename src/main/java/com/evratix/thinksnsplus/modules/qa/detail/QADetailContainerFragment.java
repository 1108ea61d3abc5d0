package com.evratix.thinksnsplus.modules.qa.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

/**
 * A question's detail: its title, text, asker, reward, answer count and collect state; its
 * answers list under it (QADynamicFragment) tells it when an answer changes the question.
 */
public class QADetailContainerFragment extends TSFragment<QADetailContanerContract.Presenter>
        implements QADetailContanerContract.View {

    public static final String BUNDLE_QA_ID = "bundle_qa_id";

    /**
     * A list inside the detail page that reloads when the page asks it to.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvAuthor;
    private TextView mTvReward;
    private TextView mTvAnswerCount;
    private TextView mTvCollect;

    private QABean mQABean;

    public static QADetailContainerFragment newInstance(Bundle bundle) {
        QADetailContainerFragment fragment = new QADetailContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa_detail_container;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_detail);
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_qa_title);
        mTvContent = rootView.findViewById(R.id.tv_qa_content);
        mTvAuthor = rootView.findViewById(R.id.tv_qa_author);
        mTvReward = rootView.findViewById(R.id.tv_qa_reward);
        mTvAnswerCount = rootView.findViewById(R.id.tv_qa_answer_count);
        mTvCollect = rootView.findViewById(R.id.tv_qa_collect);
        // A tap before the question has loaded does nothing.
        mTvCollect.setOnClickListener(v -> {
            if (mQABean != null) {
                mPresenter.handleCollect(mQABean);
            }
        });
        // The answers list is a child fragment in fl_qa_answers, tied to this question's id. A tap
        // on an answer opens that answer's detail.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_qa_answers, QADynamicFragment.Companion.newInstance(getQAId(),
                "qa_detail_new", (dynamic, position, listener) -> DynamicFragment.startDynamicDetail(getContext(), dynamic, position, true))).commit();
    }

    @Override
    protected void initData() {
        mPresenter.requestQuestion();
    }

    @Override
    public int getQAId() {
        // As a number or as text (a start by name).
        Object id = getArguments() == null ? null : getArguments().get(BUNDLE_QA_ID);
        // With no arguments or no id, this is 0. A number or text such as "42" gives 42.
        return id == null ? 0 : Integer.parseInt(id.toString());
    }

    @Override
    public void updateQuestion(QABean qaBean) {
        // Kept so collect taps and count changes work on the latest question.
        mQABean = qaBean;
        mTvTitle.setText(qaBean.getTitle());
        mTvContent.setText(qaBean.getContent());
        mTvAuthor.setText(qaBean.getAuthor() == null ? "" : qaBean.getAuthor().getName());
        // Hidden for an offer of 0 or less. The text is still set either way.
        mTvReward.setVisibility(qaBean.getOffer() > 0 ? View.VISIBLE : View.GONE);
        mTvReward.setText(getString(R.string.qa_reward_format, ConvertUtils.numberConvert(qaBean.getOffer())));
        showAnswerCount();
        // The selected state follows favorited, so the button's look matches its text.
        mTvCollect.setText(qaBean.getFavorited() ? R.string.qa_collected : R.string.qa_collect);
        mTvCollect.setSelected(qaBean.getFavorited());
    }

    private void showAnswerCount() {
        // Needs mQABean. It is only called after updateQuestion sets it or after the null check in
        // updateAnswerCount.
        mTvAnswerCount.setText(getString(R.string.qa_answer_count_format, mQABean.getComments_count()));
    }

    /**
     * An answer was shown: the question is loaded again, as an answer may have been adopted.
     */
    public void refreshAnswerState() {
        mPresenter.requestQuestion();
    }

    /**
     * An answer was added (or taken away): the count shown changes by the given number.
     */
    public void updateAnswerCount(int change) {
        if (mQABean == null) {
            return;
        }
        // Kept at 0 or more: a count of 1 with a change of -2 shows 0.
        mQABean.setComments_count(Math.max(0, mQABean.getComments_count() + change));
        showAnswerCount();
    }

    /**
     * Loads the question again from the server.
     */
    public void refreshQuestionInfo() {
        mPresenter.requestQuestion();
    }
}
