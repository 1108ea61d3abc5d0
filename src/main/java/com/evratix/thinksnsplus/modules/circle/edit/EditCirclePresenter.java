/*
 * Checks the edited name and description, sends them to the server through the circle repository
 * and, only after success, writes them into the circle object, stores it in the local circle table
 * and tells the view. A failure or exception shows an error snack and leaves the circle object and
 * the cache as they were.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import javax.inject.Inject;

import app.circle.edit.EditCircleObservableFunc;
import rx.Observable;

/**
 * Saves a circle's new name and description on the server, then in the local cache.
 */
public class EditCirclePresenter extends AppBasePresenter<EditCircleContract.View>
        implements EditCircleContract.Presenter {
    @Inject
    public BaseCircleRepository mCircleRepository;
    @Inject
    public CircleListBeanGreenDaoImpl mCircleListBeanGreenDao;

    @Inject
    public EditCirclePresenter(EditCircleContract.View rootView) {
        super(rootView);
    }

    /**
     * The name is checked before the description, as on the create screen.
     */
    @Override
    public void updateCircle(CircleListBean circle, String name, String desc) {
        // Each empty check returns before any request, so a form with both fields blank shows only
        // the name warning.
        if (TextUtils.isEmpty(name)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.create_circle_title_hint));
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.create_circle_dec_hint_toast));
            return;
        }
        // mCircleRepository.updateCircle is called as this line runs, before subscribe, and its
        // result is handed on to the flatMap.
        addSubscription(Observable.just(mCircleRepository.updateCircle(circle.getId(), name, desc))
                .flatMap(EditCircleObservableFunc.INSTANCE)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The name and description change only on success and before
                        // insertOrReplace, so the stored row and the object given back to the
                        // fragment carry the same new texts.
                        circle.setName(name);
                        circle.setDesc(desc);
                        mCircleListBeanGreenDao.insertOrReplace(circle);
                        mRootView.updateCircleSuccess(circle);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    /**
     * The update request, taken as it is by flatMap (through EditCircleObservableFunc).
     */
    public static Observable updateRequest(Observable request) {
        return request;
    }
}
