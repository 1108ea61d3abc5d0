/*
 * Loads pages of dynamics from the base repository and hands them to the view. A page is either
 * the general feed, filtered by the view's classify, city, job type and keyword, or the dynamics
 * of one goods item, article or question. Each new load cancels one that is still running. Like,
 * delete and adopt each send one repository request and then update the view's rows. Likes are
 * shown before the server answers and are put back if the request fails. The cache step gives the
 * view null, and an event-bus subscriber puts a dynamic sent from this device on top when it
 * belongs in this list.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListFragment;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Loads the view's dynamics page by page from the server (the cursor is the last dynamic's id),
 * likes, deletes and adopts them, and puts a dynamic just sent into the list.
 */
public class DynamicPresenter extends AppBasePresenter<DynamicContract.View> implements DynamicContract.Presenter {

    /**
     * The list load in flight. It is kept so that requestNetData can cancel it before starting the
     * next one.
     */
    private Subscription mListSubscription;

    @Inject
    public DynamicPresenter(DynamicContract.View rootView) {
        super(rootView);
    }

    /**
     * On refresh the cursor is dropped (null), so the server returns the first page; on load more,
     * maxId is the cursor, with a page size of DEFAULT_PAGE_SIZE. For a source list, only the id
     * argument that matches `from` gets sourceId. For example, FROM_INFO_DETAIL with source 42
     * sends the article id 42 and null for the goods and question ids.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A newer request replaces the one still running, so an old page cannot land after it.
        if (mListSubscription != null && !mListSubscription.isUnsubscribed()) {
            mListSubscription.unsubscribe();
        }
        // A list in a goods', article's or question's page loads that one's dynamics.
        String from = mRootView.getDynamicFrom();
        Long sourceId = mRootView.getSourceId();
        Observable<List<DynamicDetailBean>> page = TextUtils.isEmpty(from)
                ? mBaseDynamicRepository.getDynamicList(mRootView.getDynamicType(), isLoadMore ? maxId : null,
                TSListFragment.DEFAULT_PAGE_SIZE, mRootView.getTopClassifyId(),
                mRootView.getCityId(), mRootView.getJobTypeId(), mRootView.getKeyWord())
                : mBaseDynamicRepository.getSourceDynamicList(mRootView.getDynamicType(), isLoadMore ? maxId : null,
                TSListFragment.DEFAULT_PAGE_SIZE, VideoListFragment.FROM_GOODS_DETAIL.equals(from) ? sourceId : null,
                VideoListFragment.FROM_INFO_DETAIL.equals(from) ? sourceId : null,
                VideoListFragment.FROM_QA_DETAIL.equals(from) ? sourceId : null);
        mListSubscription = page
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A refused response carries no throwable, so the view gets null here;
                        // only the exception path passes a throwable.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscrebe(mListSubscription);
    }

    /**
     * Nothing is kept locally: the view gets no cached page and goes to the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    /**
     * Nothing is stored locally, which matches requestCacheData returning no cache.
     */
    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * Shows the new like state at once and sends it; a refused request puts the old state back.
     */
    @Override
    public void handleLike(boolean isLiked, Long feedId, int dataPosition) {
        // The bean is held here so that the rollback in the callbacks changes the same object that
        // was changed before the request.
        DynamicDetailBean dynamic = mRootView.getListDatas().get(dataPosition);
        // isLiked is the state before the tap. The view shows its negation at once, and the
        // repository gets the old state. For example, an unliked bean with 3 likes shows liked
        // with 4, and a failure puts back unliked with 3.
        setLiked(dynamic, !isLiked);
        mRootView.refreshData(dataPosition);
        addSubscrebe(mBaseDynamicRepository.handleLike(isLiked, feedId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        setLiked(dynamic, isLiked);
                        mRootView.refreshData(dataPosition);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        setLiked(dynamic, isLiked);
                        mRootView.refreshData(dataPosition);
                        handleError(throwable);
                    }
                }));
    }

    /**
     * Changes nothing when the bean is already in the wanted state, so a repeated call or rollback
     * cannot count a like twice. Math.max keeps the count from going below zero: unliking at 0
     * stays 0.
     */
    private static void setLiked(DynamicDetailBean dynamic, boolean liked) {
        if (dynamic.isHas_digg() != liked) {
            dynamic.setHas_digg(liked);
            dynamic.setFeed_digg_count(Math.max(0, dynamic.getFeed_digg_count() + (liked ? 1 : -1)));
        }
    }

    /**
     * Returns the first row whose feed_mark equals feedMark. A null feedMark, or no match, gives
     * -1.
     */
    @Override
    public int getCurrenPosiotnInDataList(Long feedMark) {
        List<DynamicDetailBean> dynamics = mRootView.getListDatas();
        for (int i = 0; i < dynamics.size(); i++) {
            if (feedMark != null && feedMark.equals(dynamics.get(i).getFeed_mark())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean, int position) {
        // A bean without a positive id returns here, without a request and without telling the
        // view.
        if (dynamicBean.getId() == null || dynamicBean.getId() <= 0) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.deleteDynamic(dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The row is removed only after the server confirms. The position is the
                        // one given at call time.
                        mRootView.onItemDeleted(dynamicBean, position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * The answer, and its question in every row, are marked adopted once the server has taken it.
     */
    @Override
    public void adoptAnswer(DynamicDetailBean dynamicBean, int position) {
        // dynamicBean must carry a QABean. The question id is widened to long for the request.
        QABean question = dynamicBean.getQaBean();
        addSubscrebe(mBaseDynamicRepository.adoptAnswer((long) question.getId(), dynamicBean.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        dynamicBean.setAdoption(true);
                        // Every row whose question has the same id gets marked adopted, not only
                        // the answer that was tapped.
                        for (DynamicDetailBean answer : mRootView.getListDatas()) {
                            if (answer.getQaBean() != null && answer.getQaBean().getId() == question.getId()) {
                                answer.getQaBean().setAdoption(true);
                            }
                        }
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.answer_adopt_success));
                        mRootView.onItemShown(dynamicBean, position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * Turns on event-bus use for this presenter, which the handleSendDynamic subscriber relies on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A dynamic sent from this device goes on top of a list by feed type, and of the list of the
     * goods, article or question it was sent on.
     */
    @Subscriber(tag = "event_send_dynamic_to_List", mode = ThreadMode.MAIN)
    public void handleSendDynamic(DynamicDetailBean dynamic) {
        // Example: a list with no source takes a dynamic with no commodity, article or question. A
        // FROM_GOODS_DETAIL list with source 7 takes a dynamic whose commodity id is 7 and skips
        // one whose commodity id is 8.
        String from = mRootView.getDynamicFrom();
        long sourceId = mRootView.getSourceId();
        // a list of no source, as its answers, holds no dynamic on goods, an article or a question
        boolean here = (TextUtils.isEmpty(from) && dynamic.getCommodity() == null && dynamic.getInfoBean() == null
                && dynamic.getQaBean() == null)
                || (VideoListFragment.FROM_GOODS_DETAIL.equals(from) && dynamic.getCommodity() != null
                && dynamic.getCommodity().getId() != null && dynamic.getCommodity().getId() == sourceId)
                || (VideoListFragment.FROM_INFO_DETAIL.equals(from) && dynamic.getInfoBean() != null
                && dynamic.getInfoBean().getId() != null && dynamic.getInfoBean().getId() == sourceId)
                || (VideoListFragment.FROM_QA_DETAIL.equals(from) && dynamic.getQaBean() != null
                && dynamic.getQaBean().getId() == sourceId);
        if (here) {
            // The dynamic is inserted at index 0 before the view is told to show position 0.
            mRootView.getListDatas().add(0, dynamic);
            mRootView.showNewDynamic(0, true);
        }
    }
}
