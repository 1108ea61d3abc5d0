/*
 * Fetches one page of the signed-in user's friends, filtered by the view's keyword. Paging is by
 * offset, counted from the rows the view already holds. Results and errors go straight back to the
 * view's list callbacks. Nothing is stored on the device, so the cache request answers with null
 * and insertOrUpdateData reports false.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through the signed-in user's friends whose names hold the view's keyword.
 */
public class SearchFriendsPresenter extends AppBasePresenter<SearchFriendsContract.View> implements SearchFriendsContract.Presenter {

    @Inject
    BaseFriendsRepository mBaseFriendsRepository;

    @Inject
    public SearchFriendsPresenter(SearchFriendsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        String keyword = mRootView.getKeyWord();
        // A first load or refresh starts at offset 0, and a load-more starts after the rows
        // already shown; for example, 20 rows shown gives offset 20.
        long offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        // An empty or null keyword is passed as null rather than as an empty string.
        addSubscribe(mBaseFriendsRepository.getUserFriendsList(TSListFragment.DEFAULT_PAGE_SIZE, offset,
                TextUtils.isEmpty(keyword) ? null : keyword)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure reported by the server carries no throwable, so the view gets
                        // null together with the same isLoadMore flag as the request.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }
}
