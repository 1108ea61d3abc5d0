/*
 * Turns the form into one request. sendDynamic validates the input, fills a request bean held in a
 * field, and uploads the photos one by one. P writes the uploaded nodes into that bean, the
 * dynamic is posted, and the stored dynamic is fetched by the returned id. The bean field is the
 * state shared between these steps, so P must run after the uploads and before the send.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.text.TextUtils;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.dynamic.send.SendDynamicListFunc;
import org.simple.eventbus.EventBus;
import rx.Observable;

/**
 * Publishes a dynamic: each photo is uploaded first, their storage nodes go into the dynamic
 * ({@link #P}), then the dynamic is sent; the stored dynamic goes, tagged
 * "event_send_dynamic_to_List", to the open dynamic lists (a circle's post stays in its circle).
 */
public class SendDynamicPresenter extends AppBasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {

    /**
     * Set by the component after construction, so it is still null inside the constructor.
     */
    @Inject
    UpLoadRepository mUpLoadRepository;

    /**
     * Replaced on every sendDynamic call, and read later by P and by the send step.
     */
    private SendDynamicDataBeanV2 mSendDynamicData;

    @Inject
    public SendDynamicPresenter(SendDynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendDynamic(String content, List<ImageBean> photos, String location, Long circleId, SendDynamicDataBean data) {
        List<ImageBean> pictures = photos == null ? new ArrayList<>() : photos;
        // The post is refused only when both are empty; text alone or photos alone is enough.
        if (TextUtils.isEmpty(content) && pictures.isEmpty()) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.send_dynamic_empty));
            return;
        }
        // Runs after the empty check, so a guest with an empty form sees the empty warning first.
        if (handleTouristControl()) {
            return;
        }
        mSendDynamicData = new SendDynamicDataBeanV2();
        mSendDynamicData.setFeed_content(content);
        mSendDynamicData.setLocation(location);
        mSendDynamicData.setFeed_mark(String.valueOf(System.currentTimeMillis()));
        if (circleId != null) {
            mSendDynamicData.setTopics(Collections.singletonList(circleId.intValue()));
        }
        // Goods and knowledge are independent: a bean can carry both, and each adds its own order
        // id.
        if (data != null && data.getGoodsBean() != null) {
            mSendDynamicData.setMGoodsBean(data.getGoodsBean());
            mSendDynamicData.setMall_order_id(data.getGoodsBean().getMall_order_id());
        }
        if (data != null && data.getmKownledgeBean() != null) {
            mSendDynamicData.setKnowledge(data.getmKownledgeBean());
            mSendDynamicData.setKnowledge_order_id(data.getmKownledgeBean().getKown_order_id());
        }
        // concatMap uploads one photo at a time and keeps their order; with no photos, toList
        // emits an empty list, so the send still runs.
        Observable<List<UploadTaskResult>> uploads = Observable.from(pictures)
                .concatMap(picture -> mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, picture.getImgUrl(),
                        "public", false, null))
                .toList();
        addSubscribe(uploads
                .map(new SendDynamicListFunc(this))
                .flatMap(nodes -> mBaseDynamicRepository.sendDynamic(mSendDynamicData))
                .flatMap(sent -> mBaseDynamicRepository.getDynamicDetail(((Number) ((Map) sent).get("id")).longValue()))
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.send_dynamic_doing)))
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        if (circleId == null) {
                            EventBus.getDefault().post(data, "event_send_dynamic_to_List");
                        }
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.send_dynamic_success));
                        // Called after the success message; the view closes the screen in
                        // response.
                        mRootView.sendDynamicSuccess();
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

    /**
     * The photos are uploaded: their storage nodes, in order, become the dynamic's images.
     */
    @SuppressWarnings("unchecked")
    public void P(List results) {
        List<String> nodes = new ArrayList<>();
        // The unchecked cast throws ClassCastException if an element is not an UploadTaskResult.
        for (UploadTaskResult result : (List<UploadTaskResult>) results) {
            nodes.add(result.getNode());
        }
        // Replaces any nodes set before; an empty result list gives an empty image list.
        mSendDynamicData.setImages(nodes);
    }
}
