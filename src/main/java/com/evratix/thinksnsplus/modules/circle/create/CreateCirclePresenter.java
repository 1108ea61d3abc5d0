/*
 * Validates the inputs for a new circle, uploads its head and cover images together, and sends the
 * create request once both uploads are done, then reports the outcome to the view. In
 * createCircle, checks run in a fixed order and the two compressed uploads are zipped into one
 * pair. buildCreateCircleObservable turns that pair into the request, and a subscriber shows
 * messages and sets the new circle id. getCircleCategory loads categories for the view, and
 * updateLocalCircle writes a circle to the local store.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.text.TextUtils;

import com.trycatch.mysnackbar.Prompt;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleCategoryBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CreateCircleResultBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.List;

import javax.inject.Inject;

import app.circle.create.CreateCircleObservableFunc;

import rx.Observable;

/**
 * @Describe 创建圈子
 */

public class CreateCirclePresenter extends AppBasePresenter<CreateCircleContract.View>
    implements CreateCircleContract.Presenter {
    @Inject
    public UpLoadRepository mUpLoadRepository;
    @Inject
    public CircleListBeanGreenDaoImpl mTopicListBeanGreenDao;
    @Inject
    public BaseCircleRepository mCircleRepository;

    @Inject
    public CreateCirclePresenter(CreateCircleContract.View rootView) {
        super(rootView);
    }

    /**
     * Turns the two upload results into the create request. Each result's node becomes the image
     * or bg argument, and a category of zero or below is sent as null. The fee is sent only for
     * paid joining: needFeeToJoin false with fee 50 sends 0.
     */
    private rx.Observable buildCreateCircleObservable(final String name, final String desc, final String permission, final int category, final boolean isPrivate,
            final boolean needReview, final boolean needFeeToJoin, final int fee, UploadTaskResult headbg
            , UploadTaskResult coverbg) {
        final String image = headbg.getNode();
        final String bg = coverbg.getNode();
        return mCircleRepository.createCircle(name, desc, image, bg, null, permission, category > 0 ? category : null, isPrivate, needReview,
                needFeeToJoin ? fee : 0, 0);
    }

    /**
     * 显示创建进度条
     */
    private void showCreateLoading() {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.create_circle_doing));
    }

    @Override
    public void createCircle(String name, String desc, String image, String bg, String permission,
                             boolean isPrivate, boolean needFeeToJoin, boolean needReview, int fee, int category) {
        // Checks run in this order, and only the first failure is shown before the method returns
        // without uploading. For example, an empty bg and an empty name show only the cover
        // warning.
        if (TextUtils.isEmpty(bg)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.create_circle_pic_hint_toast));
            return;
        }

        if (TextUtils.isEmpty(image)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.create_circle_head_hint_toast));
            return;
        }

        if (TextUtils.isEmpty(name)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.create_circle_title_hint));
            return;
        }

        if (TextUtils.isEmpty(desc)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.create_circle_dec_hint_toast));
            return;
        }

        // A paid circle needs a non-zero fee. A fee of zero with needFeeToJoin false passes.
        if (needFeeToJoin && fee == 0) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.please_set_money));
            return;
        }

        // Only zero is rejected here. A negative category passes, and buildCreateCircleObservable
        // then sends it as null.
        if (category ==0) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.please_set_circle_cat));
            return;
        }


        // image feeds the head upload and bg feeds the cover upload, and both uploads use the same
        // fixed arguments.
        Observable<UploadTaskResult> uploadTaskResultObservable = mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, image, "public", false, null);
        Observable<UploadTaskResult> uploadTaskResultObservable2 = mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, bg, "public", false, null);
        // zip waits for one result from each upload and pairs them with the head first. If either
        // upload fails, the pair is never built and the error reaches the subscriber.
        rx.Observable observableTemp =
                rx.Observable.zip(uploadTaskResultObservable, uploadTaskResultObservable2, (headbg, coverbg) -> buildCreateCircleObservable(name, desc
                        , permission ,category, isPrivate, needReview, needFeeToJoin, fee,
                        headbg, coverbg));
        // The loading message shows when subscription starts, before any result arrives. zip emits
        // the request stream itself, so flatMap with CreateCircleObservableFunc maps that item to
        // the stream whose CreateCircleResultBean the subscriber receives.
        addSubscription(observableTemp
                       .doOnSubscribe(CreateCirclePresenter.this::showCreateLoading)
                      .flatMap(CreateCircleObservableFunc.INSTANCE)
                      .subscribe(new BaseSubscribeForV2<CreateCircleResultBean>() {

                           @Override
                           public void onException(Throwable throwable) {
                               mRootView.showSnackErrorMessage(throwable.getMessage());
                           }

                           @Override
                           public void onFailure(String message, int code) {
                               mRootView.showSnackErrorMessage(message);
                           }

                           @Override
                           public void onSuccess(CreateCircleResultBean data) {
                               // The id reaches the view before any message, whichever review
                               // outcome follows.
                               mRootView.setCircleId(data.getId());
                               // When the result says review is needed, the message tells the user
                               // to wait and uses the DONE prompt instead of the plain success
                               // style.
                               if (data.isNeed_review()) {
                                   mRootView.showSnackMessage(mContext.getString(R.string.create_circle_success_wait), Prompt.DONE);
                               } else {
                                   mRootView.showSnackSuccessMessage(mContext.getString(R.string.create_circle_success));
                               }
                           }
                       }));
    }

    @Override
    public void getCircleCategory() {
        // The arguments are fixed on every call. Only success is handled here, and the list goes
        // straight to the view.
        addSubscription(mCircleRepository.getCircleCategory(null, null, 0,100,null,null)
                .subscribe(new BaseSubscribeForV2<List<CircleCategoryBean>>() {
                    @Override
                    public void onSuccess(List<CircleCategoryBean> data) {
                        mRootView.getCategorySuccess(data);
                    }
                }));
    }

    @Override
    public void updateLocalCircle(CircleListBean circleListBean) {
        // Saved through insertOrReplace, so saving the same circle again replaces the stored entry
        // instead of adding a second one.
        mTopicListBeanGreenDao.insertOrReplace(circleListBean);
    }

    /**
     * The create request that the zip above emits, taken as it is by flatMap
     * (through CreateCircleObservableFunc).
     */
    public static Observable createRequest(Observable request) {
        // Returns the same Observable it receives, unchanged.
        return request;
    }
}
