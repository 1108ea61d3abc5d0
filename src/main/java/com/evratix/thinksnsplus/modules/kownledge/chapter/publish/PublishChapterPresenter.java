/*
 * Checks the chapter title and content typed into the view and builds a SendChapterBean from them.
 * It then sends the bean to the knowledge repository as an update if the view already holds a
 * chapter, or as a new chapter if not. The status flag decides two things: whether the bean is
 * marked published, and which texts are shown. When the flag equals
 * PublishChapterFragment.saveFlag the save texts are used, otherwise the publish texts. Results
 * return to the view through snack messages and sendChapterSuccess. mKownledgeRepository and
 * mContext must be injected before sendChapter is called.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import java.net.UnknownHostException;

import javax.inject.Inject;

import rx.Observable;

public class PublishChapterPresenter extends AppBasePresenter<PublishChapterContract.View> implements PublishChapterContract.Presenter {

    @Inject
    public KownledgeRepository mKownledgeRepository;

    @Inject
    public PublishChapterPresenter(PublishChapterContract.View rootView) {
        super(rootView);
    }

    /**
     * status must be non-null because equals is called on it; the same test picks the matching
     * success text later.
     */
    private void showLoadingMessage(final Boolean status) {
        mRootView.showSnackLoadingMessage(mContext.getString(status.equals(PublishChapterFragment.saveFlag) ? R.string.save_pic_ing : R.string.publishing));
    }

    @Override
    public void sendChapter(String title, String freeContent, String paidContent, Boolean status) {

        // an existing chapter on the view means this is an edit, not a new chapter
        final boolean isUpdate = mRootView.getChapterBean() != null;

        // A null or empty title stops here with a warning, before any request is built.
        if (TextUtils.isEmpty(title)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.chapter_input_tips_title));
            return;
        }
        // Only one of the two contents is needed: free "" with paid "x" passes, but both empty is
        // rejected.
        if (TextUtils.isEmpty(freeContent) && TextUtils.isEmpty(paidContent)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.chapter_input_tips_content));
            return;
        }

        SendChapterBean sendChapterBean = new SendChapterBean();
        sendChapterBean.setFree_content(freeContent);
        sendChapterBean.setPaid_content(paidContent);
        sendChapterBean.setTitle(title);
        sendChapterBean.setKnowledge_id(mRootView.getKownledgeId());
        sendChapterBean.setPublished(status);

        // For an update, the existing chapter's id is sent as a string, so getId must not return
        // null here.
        Observable<ChapterBean> chapterBeanObservable = isUpdate ? mKownledgeRepository.updateChapter(mRootView.getChapterBean().getId().toString(), sendChapterBean)
                : mKownledgeRepository.addChapter(sendChapterBean);

        // The loading message appears when the request is subscribed, not when the bean is built.
        // addSubscrebe registers the subscription with the presenter.
        addSubscrebe(chapterBeanObservable.doOnSubscribe(() -> showLoadingMessage(status))
                .subscribe(new BaseSubscribeForV2<ChapterBean>() {
                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        // An unknown-host failure gets the fixed network text; any other exception
                        // shows its own message.
                        if (e instanceof UnknownHostException) {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        } else {
                            mRootView.showSnackErrorMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(ChapterBean data) {
                        // The paid flag comes from the local input, not from the reply: paid ""
                        // gives false, and paid "x" gives true.
                        data.setHas_paid_content(!TextUtils.isEmpty(paidContent));
                        mRootView.showSnackSuccessMessage(mContext.getString(status.equals(PublishChapterFragment.saveFlag) ? R.string.save_kownledge_sus : R.string.publish_success));
                        // isUpdate lets the view tell an edited chapter apart from a newly added
                        // one.
                        mRootView.sendChapterSuccess(isUpdate, data);
                    }
                }));
    }
}
