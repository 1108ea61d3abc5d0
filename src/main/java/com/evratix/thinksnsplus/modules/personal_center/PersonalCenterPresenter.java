package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * Loads the shown user's info and follows or unfollows them through the user repository.
 */
public class PersonalCenterPresenter extends AppBasePresenter<PersonalCenterContract.View>
        implements PersonalCenterContract.Presenter {

    public PersonalCenterPresenter(PersonalCenterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestUserInfo(long userId) {
        addSubscribe(mUserInfoRepository.getUserInfoByIds(String.valueOf(userId))
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        if (data == null || data.isEmpty()) {
                            mRootView.onLoadError();
                        } else {
                            mRootView.onUserInfoLoaded(data.get(0));
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.onLoadError();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onLoadError();
                    }
                }));
    }

    @Override
    public void handleUserFollow(UserInfoBean userInfoBean) {
        if (handleTouristControl()) {
            return;
        }
        addSubscribe(mUserInfoRepository.handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.onUserInfoLoaded(data);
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
}
