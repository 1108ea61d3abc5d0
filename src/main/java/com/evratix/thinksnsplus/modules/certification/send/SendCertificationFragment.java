/*
 * Collects and sends certification photos. The kind from the arguments decides how many photo
 * slots are needed: one for a company and two for a person. Tapping a slot remembers it and opens
 * the photo picker for one photo. The picker's result comes back through onActivityResult into
 * getPhotoSuccess, which fills that slot. The toolbar's submit checks the needed slots, builds the
 * bean and asks the presenter to send it. The presenter reports back through updateSendState, and
 * a success closes the screen once its message times out.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.trycatch.mysnackbar.Prompt;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a personal certification (the two sides of the identity card) or a company one (the
 * business licence): the photos are picked, then sent from the toolbar.
 */
public class SendCertificationFragment extends TSFragment<SendCertificationContract.Presenter>
        implements SendCertificationContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Extra naming the certification's kind: {@link #TYPE_USER} or {@link #TYPE_ORG}.
     */
    public static final String BUNDLE_TYPE = "bundle_certification_type";
    public static final String TYPE_USER = "user";
    public static final String TYPE_ORG = "org";

    ImageView mIvPicOne;
    FrameLayout mFlUploadPicOne;
    ImageView mIvPicTwo;
    FrameLayout mFlUploadPicTwo;
    TextView mTvTypeHint;
    TextView mTvUploadPicOne;
    /**
     * Hidden in initView for both kinds.
     */
    RecyclerView mRvSquarPhotos;

    /**
     * True only when the argument is exactly "org"; missing arguments or any other value mean a
     * personal certification.
     */
    private boolean mIsOrg;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * The photo slot being picked for: 0 the first, 1 the second.
     */
    private int mPickingSlot;
    /**
     * Picked photos by slot; a company uses only slot 0, a person uses both.
     */
    private final ImageBean[] mPhotos = new ImageBean[2];
    /**
     * Set on a successful send, so the timed-out success message closes the screen.
     */
    private boolean mFinishWhenMessageGone;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_certification;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.certification);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.submit);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mIsOrg = getArguments() != null && TYPE_ORG.equals(getArguments().getString(BUNDLE_TYPE));
        mTvTypeHint.setText(mIsOrg ? R.string.certification_org_hint : R.string.certification_user_hint);
        mTvUploadPicOne.setText(mIsOrg ? R.string.certification_org_licence : R.string.certification_user_front);
        // A company needs one photo, so the second slot is hidden.
        mFlUploadPicTwo.setVisibility(mIsOrg ? View.GONE : View.VISIBLE);
        mRvSquarPhotos.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        mFlUploadPicOne.setOnClickListener(v -> pickPhoto(0));
        mFlUploadPicTwo.setOnClickListener(v -> pickPhoto(1));
    }

    @Override
    protected void initData() {
    }

    private void pickPhoto(int slot) {
        // Set before the picker opens, because getPhotoSuccess reads it to place the photo.
        mPickingSlot = slot;
        // Built on the first pick and reused for later ones.
        if (mPhotoSelector == null) {
            mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl();
        }
        // Asks for one photo.
        mPhotoSelector.getPhotoListFromSelector(1, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the first pick there is no selector, so only the base class sees the result.
        if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty result keeps the slot's earlier photo.
        if (photoList.isEmpty()) {
            return;
        }
        // A new pick replaces the slot's photo.
        mPhotos[mPickingSlot] = photoList.get(0);
        Glide.with(this).load(photoList.get(0).getImgUrl()).into(mPickingSlot == 0 ? mIvPicOne : mIvPicTwo);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    /**
     * Sends the certification once its photos are all picked.
     */
    @Override
    protected void setRightClick() {
        List<ImageBean> pictures = new ArrayList<>();
        // Checks the needed slots in order and stops at the first empty one, e.g. a person with
        // only the front picked fails at slot 1, and nothing is sent.
        for (int i = 0; i < (mIsOrg ? 1 : 2); i++) {
            if (mPhotos[i] == null) {
                showSnackErrorMessage(getString(R.string.certification_photo_missing));
                return;
            }
            pictures.add(mPhotos[i]);
        }
        SendCertificationBean bean = new SendCertificationBean();
        bean.setType(mIsOrg ? TYPE_ORG : TYPE_USER);
        bean.setPicList(pictures);
        mPresenter.sendCertification(bean);
    }

    @Override
    public void updateSendState(boolean isSending, boolean isSuccess, String message) {
        // Submit is turned off while sending and back on once the send ends.
        mToolbarRight.setEnabled(!isSending);
        if (isSending) {
            showSnackLoadingMessage(message);
        } else if (isSuccess) {
            mFinishWhenMessageGone = true;
            showSnackSuccessMessage(message);
        } else {
            showSnackErrorMessage(message);
        }
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        // Finishes only after a success; after an error the screen stays open for another try.
        if (mFinishWhenMessageGone) {
            mActivity.finish();
        }
    }
}
