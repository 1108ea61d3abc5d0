/*
 * Validates the ask-a-question form and sends it. It reads the title, text and reward from the
 * view and stops with one snack message at the first bad field. Otherwise it posts a
 * QACreatReqeustBean through QARepository and passes the created question back to the view. The
 * checks run in order: tourist, title, text, reward, so a tap that has several problems reports
 * only the first.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import javax.inject.Inject;

/**
 * Sends a new question: a title and a text are needed, a reward is a whole number (none when
 * empty).
 */
@FragmentScoped
public class CreateQAPresenter extends AppBasePresenter<CreateQAContract.View> implements CreateQAContract.Presenter {

    @Inject
    QARepository mQARepository;

    @Inject
    public CreateQAPresenter(CreateQAContract.View view) {
        super(view);
    }

    @Override
    public void createQA() {
        // When handleTouristControl reports true, nothing is read or sent.
        if (handleTouristControl()) {
            return;
        }
        // A null getter result counts as empty, and trimming makes whitespace-only input empty
        // too, so "  " fails the title check below.
        String title = mRootView.getQATitle() == null ? "" : mRootView.getQATitle().trim();
        String content = mRootView.getQAContent() == null ? "" : mRootView.getQAContent().trim();
        if (TextUtils.isEmpty(title)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.qa_title_hint));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.qa_content_hint));
            return;
        }
        int offer;
        try {
            // An empty reward means 0; otherwise the trimmed text is parsed, e.g. " 12 " gives 12,
            // while "abc" throws and becomes -1.
            offer = TextUtils.isEmpty(mRootView.getQAOffer()) ? 0 : Integer.parseInt(mRootView.getQAOffer().trim());
        } catch (NumberFormatException e) {
            offer = -1;
        }
        // Typed negatives such as "-5" and unparsable text (mapped to -1 above) both end here and
        // are refused.
        if (offer < 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.qa_offer_wrong));
            return;
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.qa_publishing));
        addSubscrebe(mQARepository.createQA2(new QACreatReqeustBean(title, content, offer, null))
                .subscribe(new BaseSubscribeForV2<QABean>() {
                    @Override
                    protected void onSuccess(QABean data) {
                        // The loading snack is cleared before createSuccess, which opens the
                        // detail page and finishes this screen.
                        mRootView.dismissSnackBar();
                        mRootView.createSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure reported with a message shows that message as given; the
                        // generic network text is used only in onException.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
