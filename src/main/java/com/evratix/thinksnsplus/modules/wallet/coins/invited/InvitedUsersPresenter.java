/*
 * Fetches the current user's invitation data from the dynamic repository and hands it to the
 * contract view on the main thread. The constructor takes only the view; the base presenter's
 * context and repository arrive later through injection, so getInvitedUsers() must not run before
 * injection has finished.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class InvitedUsersPresenter extends AppBasePresenter<InvitedUsersContract.View>
        implements InvitedUsersContract.Presenter {

    @Inject
    public InvitedUsersPresenter(InvitedUsersContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getInvitedUsers() {
        // Requests with the fixed arguments 15 and 0L, then moves delivery onto the main thread so
        // the view callbacks can touch widgets.
        Subscription subscribe = getBaseDynamicRepository().getInvitedUsers(15, 0L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<InvitedBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // On an exception the user sees a generic network message rather than the
                        // raw error, and the view still receives null so it can leave its loading
                        // state.
                        throwable.printStackTrace();
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.showInvitedUsers(null);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-side failure shows the server's own message; as with
                        // exceptions, showInvitedUsers gets null, so the view must handle a null
                        // bean.
                        mRootView.showMessage(message);
                        mRootView.showInvitedUsers(null);

                    }

                    @Override
                    public void onSuccess(InvitedBean data) {
                        mRootView.showInvitedUsers(data);
                    }
                });
        // Passing the subscription to the base presenter lets it outlive this method instead of
        // being discarded.
        addSubscribe(subscribe);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {

    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
