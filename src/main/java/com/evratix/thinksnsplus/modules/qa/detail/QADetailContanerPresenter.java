/*
 * Drives a question's detail page. requestQuestion fetches the question by the id the view reports
 * and passes it to updateQuestion, and handleCollect flips the question's collected state on the
 * server. Both report failures the same way: onFailure shows the message it is given, and
 * onException shows the network-error text. The QABean given to handleCollect changes in place
 * only after the server call succeeds, and is then shown again through updateQuestion.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.QARepository;

import javax.inject.Inject;

/**
 * Loads a question for its detail page, and collects it or takes it out of the collection.
 */
@FragmentScoped
public class QADetailContanerPresenter extends AppBasePresenter<QADetailContanerContract.View>
        implements QADetailContanerContract.Presenter {

    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;

    @Inject
    QARepository mQARepository;

    @Inject
    public QADetailContanerPresenter(QADetailContanerContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestQuestion() {
        // Each call starts a new request, and the id is read from the view every time rather than
        // kept here.
        addSubscrebe(mQARepository.getQAById(mRootView.getQAId())
                .subscribe(new BaseSubscribeForV2<QABean>() {
                    @Override
                    protected void onSuccess(QABean data) {
                        mRootView.updateQuestion(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void handleCollect(QABean qaBean) {
        if (handleTouristControl()) {
            return;
        }
        // The request is the opposite of the current state: favorited true sends delCollectQA, and
        // false sends collectQA.
        boolean collect = !qaBean.getFavorited();
        addSubscrebe((collect ? mQARepository.collectQA(qaBean.getId()) : mQARepository.delCollectQA(qaBean.getId()))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The bean is only changed here, so a failed request leaves the shown
                        // state as it was.
                        qaBean.setFavorited(collect);
                        // The count moves with the new state but never drops below zero, e.g. 0
                        // with an uncollect gives max(0, -1) = 0.
                        qaBean.setFavorites_count(Math.max(0, qaBean.getFavorites_count() + (collect ? 1 : -1)));
                        // The same bean object goes back to the view, so its label and selected
                        // state follow the new favorited value.
                        mRootView.updateQuestion(qaBean);
                        mRootView.showSnackSuccessMessage(mContext.getString(collect ? R.string.collect_success : R.string.cancel_collect_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
