/*
 * Holds the ask-a-question form in three edit fields and serves their text to the presenter on
 * demand. The toolbar's right-hand publish action starts CreateQAPresenter.createQA, which reads
 * the values back through the getters. The getters return raw text, and trimming and number
 * parsing happen in the presenter. On success the new question's detail page opens and this screen
 * closes.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity;

/**
 * Ask a question: its title, its text and the reward offered; once sent, the question opens.
 */
public class CreateQAFragment extends TSFragment<CreateQAContract.Presenter> implements CreateQAContract.View {

    private EditText mEtTitle;
    private EditText mEtContent;
    private EditText mEtOffer;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_qa;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_create);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.qa_publish);
    }

    @Override
    protected void setRightClick() {
        mPresenter.createQA();
    }

    @Override
    protected void initView(View rootView) {
        // The fields are bound here, so the getters below depend on initView having run first.
        mEtTitle = rootView.findViewById(R.id.et_qa_title);
        mEtContent = rootView.findViewById(R.id.et_qa_content);
        mEtOffer = rootView.findViewById(R.id.et_qa_offer);
    }

    @Override
    protected void initData() {
    }

    @Override
    public String getQATitle() {
        // Returned untrimmed; CreateQAPresenter trims before checking for empty.
        return mEtTitle.getText().toString();
    }

    @Override
    public String getQAContent() {
        return mEtContent.getText().toString();
    }

    @Override
    public String getQAOffer() {
        return mEtOffer.getText().toString();
    }

    @Override
    public void createSuccess(QABean qaBean) {
        // The id comes from the bean the server returned, not from anything typed on this page.
        QADetailActivity.startQADetailActivity(mActivity, qaBean.getId());
        // Finishing keeps the back button from returning to the form that was already sent.
        mActivity.finish();
    }
}
