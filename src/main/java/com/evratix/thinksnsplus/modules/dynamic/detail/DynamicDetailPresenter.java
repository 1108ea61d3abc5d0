/*
 * Loads a dynamic's detail and its comments in one request and likes or unlikes a dynamic for
 * DynamicDetailContract.View. loadDynamic combines the detail and comments streams through
 * DynamicDetailCombineFunc and hands the result to the view. handleLike changes the bean and
 * redraws it before the request, and restores the old state if the request fails. Every
 * subscription goes through addSubscribe; mBaseDynamicRepository is set after construction.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

import javax.inject.Inject;

import app.dynamic.detail.DynamicDetailCombineFunc;
import rx.Observable;

/**
 * Loads a dynamic and its first comments together ({@link #H1} joins them) and likes it.
 */
public class DynamicDetailPresenter extends AppBasePresenter<DynamicDetailContract.View>
        implements DynamicDetailContract.Presenter {

    /**
     * The view is the only constructor argument; the context, setup and repository are set
     * afterwards.
     */
    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadDynamic(Long feedId) {
        // zip emits only after both the detail and the first comments have arrived, and an error
        // in either ends the whole load through onException.
        addSubscribe(Observable.zip(mBaseDynamicRepository.getDynamicDetail(feedId),
                mBaseDynamicRepository.getDynamicComments(feedId, null, null), new DynamicDetailCombineFunc(this))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The combine function's result is cast to DynamicDetailBean; another type
                        // would throw ClassCastException here.
                        mRootView.showDynamic((DynamicDetailBean) data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server answered but refused; the screen keeps the dynamic it already
                        // shows.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * The comments loaded with the dynamic become its comments.
     */
    @SuppressWarnings("unchecked")
    public void H1(DynamicDetailBean dynamic, List comments) {
        // The raw list is cast without checking its items, so a wrong element type only fails when
        // a comment is read.
        dynamic.setComments((List<DynamicCommentBean>) comments);
    }

    /**
     * Shows the new like state at once and sends it; a refused request puts the old state back.
     */
    @Override
    public void handleLike(DynamicDetailBean dynamic) {
        // A guest is stopped here by handleTouristControl, before anything changes.
        if (handleTouristControl()) {
            return;
        }
        // The state before the tap is kept both for the request and for restoring the bean.
        boolean liked = dynamic.isHas_digg();
        setLiked(dynamic, !liked);
        // Redraws at once with the new state, before the server answers.
        mRootView.showDynamic(dynamic);
        // The repository gets the state before the tap, not the new one.
        addSubscribe(mBaseDynamicRepository.handleLike(liked, dynamic.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On refusal the bean goes back to its old state. For example, 5 likes
                        // with no like become 6 liked, then 5 again.
                        setLiked(dynamic, liked);
                        mRootView.showDynamic(dynamic);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Same rollback when the request throws, then the general error handling.
                        setLiked(dynamic, liked);
                        mRootView.showDynamic(dynamic);
                        handleError(throwable);
                    }
                }));
    }

    private static void setLiked(DynamicDetailBean dynamic, boolean liked) {
        dynamic.setHas_digg(liked);
        // The count moves one step and never drops below 0; an unlike at 0 stays at 0.
        dynamic.setFeed_digg_count(Math.max(0, dynamic.getFeed_digg_count() + (liked ? 1 : -1)));
    }
}
