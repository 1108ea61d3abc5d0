/*
 * Drives the complete-info screen. Job types come synchronously from SystemRepository. The user's
 * tags are fetched on the IO thread and mapped through a CompleteUserInfoListFunc that holds this
 * presenter. The name check is a local test on the first character. Saving is one chain: an
 * optional avatar upload, the profile change, a fetch of the signed-in user bound to the stored
 * auth, then storing that auth before the view moves on. The activity assigns the two public
 * fields right after construction.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.List;

import app.register.auth.AuthUserInfoBinder;
import app.register.complete.CompleteUploadResultFunc;
import app.register.complete.CompleteUserInfoListFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Completes the new user's info: the job types, the user's tags, the name check, and the save
 * (the avatar uploaded first), after which the stored auth holds the saved user.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CompleteUserInfoPresenter extends AppBasePresenter<CompleteUserInfoContract.View> implements CompleteUserInfoContract.Presenter {

    // The constructor does not set this. It is used only when the params carry an avatar path.
    public UpLoadRepository mUpLoadRepository;
    public UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    public CompleteUserInfoPresenter(CompleteUserInfoContract.View rootView) {
        super(rootView);
    }

    /**
     * The avatar went up: the params send the uploaded file's node.
     */
    public static void k0(UpdateUserInfoTaskParams params, UploadTaskResult result) {
        // Overwrites the avatar in place, so the same params object then carries the uploaded
        // node.
        params.setAvatar(result.getNode());
    }

    public void q0(List<UserTagBean> tags) {
        mRootView.updateTags(tags);
    }

    @Override
    public void getWorkTypes() {
        mRootView.receiveWorkTypes(SystemRepository.getWorkTypes());
    }

    /**
     * A name may not start with a digit: signing in takes a phone or a name.
     */
    @Override
    public boolean checkUsername(String name) {
        // Empty or null names pass. "7ann" shows the tip and returns true, while "ann7" returns
        // false. Character.isDigit also accepts non-Latin digits.
        if (!TextUtils.isEmpty(name) && Character.isDigit(name.charAt(0))) {
            mRootView.showErrorTips(mContext.getString(R.string.complete_name_start_with_digit));
            return true;
        }
        return false;
    }

    @Override
    public void changUserInfo(UpdateUserInfoTaskParams params) {
        // The busy state is shown before any upload. On success it is left to loginSuccess; on
        // failure abortLogining ends it.
        mRootView.setLogining();
        // With no avatar, the params themselves are emitted so the chain moves on at once.
        // Otherwise the local image is compressed, uploaded as "public", and its result mapped
        // with the params.
        Observable<Object> uploaded = TextUtils.isEmpty(params.getAvatar()) ? Observable.just(params)
                : (Observable<Object>) mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, params.getAvatar(), "public", false, null)
                .map(new CompleteUploadResultFunc(params));
        addSubscribe(uploaded
                .flatMap(o -> mUserInfoRepository.changeUserInfo(params))
                .flatMap(o -> {
                    // The auth is read from storage at this point, not captured earlier, so the
                    // user is bound to whichever auth is current once the change succeeds.
                    AuthBean auth = mUserInfoRepository.getAuthRepository().getAuthBean();
                    return (Observable<AuthBean>) mUserInfoRepository.getCurrentLoginUserInfo().map(new AuthUserInfoBinder(auth));
                })
                .doOnNext(auth -> mUserInfoRepository.getAuthRepository().saveAuthBean(auth))
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        // The auth was already stored by doOnNext, so only the view remains to be
                        // told.
                        mRootView.loginSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.abortLogining();
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.abortLogining();
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * The signed-in user's tags as the server holds them.
     */
    @Override
    public void getCurrentUserTags() {
        // Neither the subscriber nor its onNext uses the tags; whatever happens to them comes from
        // the CompleteUserInfoListFunc map step. Errors are only printed.
        addSubscribe(((Observable<List<UserTagBean>>) AppApplication.getAppComponent().serviceManager().getUserInfoClient()
                .getCurrentUserTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new CompleteUserInfoListFunc(this)))
                .subscribe(tags -> { }, Throwable::printStackTrace));
    }
}
