/*
 * Loads user cards page by page for a UsersCardFragment. requestNetData picks the repository call
 * from the view's card type and takes its offset from the size of the view's current list. It then
 * hands results or errors back to the view. No users are cached: cache requests answer with an
 * empty list, and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Pages through the users of the card type: everyone, or those in the signed-in user's city.
 */
public class UsersCardPresenter extends AppBasePresenter<UsersCardrContract.View> implements UsersCardrContract.Presenter {

    @Inject
    public UsersCardPresenter(UsersCardrContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // Paging uses an offset, not maxId. With 20 users shown, loading more asks from offset 20,
        // while a refresh starts at 0.
        long offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        Observable<List<UserInfoBean>> request;
        if (mRootView.getCardType() == UsersCardFragment.TYPE_CITY) {
            AuthBean auth = AppApplication.getmCurrentLoginAuth();
            // No login, or a login without a user, gives a null city.
            String city = auth == null || auth.getUser() == null ? null : auth.getUser().getCity();
            // A null city is passed as a null list, not as a list holding null; a known city goes
            // as a one-element list.
            request = getUserInfoRepository().getNearbyUsersByCity(TSListFragment.DEFAULT_PAGE_SIZE, offset, null,
                    city == null ? null : Collections.singletonList(city), null);
        } else {
            // TYPE_ALL, and any other type, takes the job-type query with no job type.
            request = getUserInfoRepository().getNearbyUsersByJobType(TSListFragment.DEFAULT_PAGE_SIZE, offset, null);
        }
        addSubscribe(request.subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // A server refusal shows its message and then ends the load with no throwable; an
                // exception ends it with the throwable.
                mRootView.showMessage(message);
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
        // Always an empty list, whatever maxId and isLoadMore are.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Loaded users are not stored, and every call returns false.
        return false;
    }
}
