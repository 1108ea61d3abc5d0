/*
 * Fetches circle members through BaseCircleRepository for the list view. A refresh asks for the
 * managers, hands them and the member request to JoinedUserListFunc, and maps the result through
 * withManagers so the stored managers lead the list. A load-more asks only for the next page of
 * members. Cache loads return an empty list, and nothing is written locally.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.circle.detail.joined.JoinedUserListFunc;
import rx.Observable;

/**
 * Loads a circle's users from the server: the first page is its managers, then its other members
 * page by page.
 */
public class JoinedUserPresenter extends AppBasePresenter<JoinedUserContract.View>
        implements JoinedUserContract.Presenter {
    @Inject
    public BaseCircleRepository mCircleRepository;

    /**
     * Managers from the last refresh. Load-more offsets subtract this list's size, so it must
     * match the managers still shown.
     */
    private List<UserInfoBean> mManagers = new ArrayList<>();

    @Inject
    public JoinedUserPresenter(JoinedUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        Long circleId = mRootView.getCircleId();
        // Example: 3 managers followed by 15 members gives offset 18 - 3 = 15, the count of
        // members already fetched. A refresh starts at 0.
        int offset = isLoadMore ? mRootView.getListDatas().size() - mManagers.size() : 0;
        Observable<List<UserInfoBean>> members = mCircleRepository.getCircleMembers(circleId, "member",
                TSListFragment.DEFAULT_PAGE_SIZE, offset);
        // The first page asks for the managers first and keeps them for the top of the list.
        Observable<List<UserInfoBean>> page = isLoadMore ? members
                : ((Observable<List<UserInfoBean>>) mCircleRepository.getCircleMembers(circleId, "manager", null, 0)
                .flatMap(new JoinedUserListFunc(this, members)))
                .map(this::withManagers);
        addSubscription(page.subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // Server-side failures show the message first and then report an error with no
                // throwable. onException only reports the throwable.
                mRootView.showMessage(message);
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    /**
     * Keeps the managers that the first page shows above the members the request brings.
     */
    public void keepManagers(Observable<List<UserInfoBean>> members, List<UserInfoBean> managers) {
        // A null list becomes an empty one, so withManagers and the offset math never dereference
        // null.
        mManagers = managers == null ? new ArrayList<>() : managers;
    }

    private List<UserInfoBean> withManagers(List<UserInfoBean> members) {
        // Copies the managers first so the stored list is not altered when the page is appended.
        List<UserInfoBean> all = new ArrayList<>(mManagers);
        all.addAll(members);
        return all;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }
}
