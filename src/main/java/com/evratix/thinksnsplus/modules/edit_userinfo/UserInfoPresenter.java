/*
 * Serves the edit-info screen. getCurrentUserInfo and getCurrentUserTags read from the server.
 * changUserInfo runs an optional avatar upload, then the update, then a fresh read, one after
 * another. It reports to the view through initUserInfo and setChangeUserInfoState. Besides the
 * contract methods there are public helpers: one forwards tags to the view, one checks an upload
 * result, and one copies saved values into the stored signed-in user.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.List;

import javax.inject.Inject;

import app.userinfo.edit.UserInfoListFunc;
import app.userinfo.edit.UserInfoUpdateFunc;
import app.userinfo.edit.UserInfoUploadFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the signed-in user's info and tags, and saves the edited info (after uploading a new
 * avatar) on the server.
 */
@FragmentScoped
@SuppressWarnings({"unchecked", "rawtypes"})
public class UserInfoPresenter extends AppBasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    // Set by UserInfoPresenter_Factory after construction; here it is used for the avatar upload
    // in changUserInfo.
    @Inject
    public UpLoadRepository mUpLoadRepository;
    @Inject
    public ShopRepository mShopRepository;
    @Inject
    public UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentUserInfo() {
        // Only success is handled here; the view's fields are filled through initUserInfo.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.initUserInfo(data);
                    }
                }));
    }

    /**
     * The signed-in user's tags as the server holds them.
     */
    @Override
    public void getCurrentUserTags() {
        // The request runs on the io scheduler and is observed on the main thread, then mapped
        // through UserInfoListFunc, which is given this presenter. The subscriber drops every
        // value and only prints errors, so the view hears of tags only through that map step.
        addSubscrebe(((Observable<List<UserTagBean>>) AppApplication.getAppComponent().serviceManager().getUserInfoClient()
                .getCurrentUserTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new UserInfoListFunc(this)))
                .subscribe(tags -> { }, Throwable::printStackTrace));
    }

    public void m0(List<UserTagBean> tags) {
        // The view treats null as no tags.
        mRootView.updateTags(tags);
    }

    @Override
    public void changUserInfo(UpdateUserInfoTaskParams params) {
        // Without an avatar path, the chain starts from a single null item so the update still
        // runs. With a path, the image is compressed and uploaded as public, passed through
        // UserInfoUploadFunc, and the returned node replaces the local path in params.
        Observable<Object> uploaded = TextUtils.isEmpty(params.getAvatar()) ? Observable.just(null)
                : (Observable<Object>) mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, params.getAvatar(), "public", false, null)
                .map(new UserInfoUploadFunc(this, params.getAvatar()))
                .map(result -> {
                    // This runs before the update below reads params, which the flatMap order
                    // ensures. So the server is given the node, not a path on the phone.
                    params.setAvatar(((UploadTaskResult) result).getNode());
                    return result;
                });
        // Each step starts only after the one before it emits. An error in any step skips the rest
        // and reaches onFailure or onException.
        addSubscrebe(uploaded
                .flatMap(o -> getUserInfoRepository().changeUserInfo(params).map(new UserInfoUpdateFunc(this, params)))
                .flatMap(o -> getUserInfoRepository().getCurrentLoginUserInfo())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Refills the view from the fresh read before reporting success.
                        mRootView.initUserInfo(data);
                        mRootView.setChangeUserInfoState(true, mContext.getString(R.string.edit_userinfo_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Shows the server's own message; onException below shows a fixed failure
                        // text instead.
                        mRootView.setChangeUserInfoState(false, message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setChangeUserInfoState(false, mContext.getString(R.string.edit_userinfo_failure));
                    }
                }));
    }

    /**
     * The avatar at the local path went up; a result without a node fails the save.
     */
    public void g0(String filePath, UploadTaskResult result) {
        // A null result and an empty node both throw, with the local path in the message.
        if (result == null || TextUtils.isEmpty(result.getNode())) {
            throw new IllegalStateException("avatar upload gave no node: " + filePath);
        }
    }

    /**
     * The server saved the info: the stored signed-in user shows it at once.
     */
    public void e0(UpdateUserInfoTaskParams params, Object answer) {
        // Without a signed-in user, nothing is changed.
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        if (auth == null || auth.getUser() == null) {
            return;
        }
        UserInfoBean user = auth.getUser();
        // Each value is copied only when it is non-null. For example, a null sex leaves the stored
        // sex as it was, while an empty location string does overwrite it. The avatar is not
        // copied.
        if (params.getName() != null) {
            user.setName(params.getName());
        }
        if (params.getBio() != null) {
            user.setIntro(params.getBio());
        }
        if (params.getLocation() != null) {
            user.setLocation(params.getLocation());
        }
        if (params.getSex() != null) {
            user.setSex(params.getSex());
        }
    }
}
