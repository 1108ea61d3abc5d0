/*
 * Drives the create or edit screen for a knowledge item. It validates the form input, converts
 * price and score, builds a SendKownledgeBean, and sends it as a new item or as an edit of the
 * item the view reports. When the cover must be uploaded, the image upload runs first and its
 * returned node becomes the cover; otherwise the given cover string is sent as is. Results come
 * back as snack messages and a createOrEditSuccess call on the view. Categories are fetched,
 * cached in the local DAO by replacing its table, and then shown.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.text.TextUtils;
import android.util.Log;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateKownledgePresenter extends AppBasePresenter<CreateKownledgeContract.View>
        implements CreateKownledgeContract.Presenter {

    /**
     * Set by field injection after the constructor has run, as the factory does, so this and the
     * next two fields are still null inside the constructor.
     */
    @Inject
    public UpLoadRepository upLoadRepository;
    @Inject
    public KownledgeCategoriesBeanGreenDaoImpl kownledgeCategoriesDao;
    @Inject
    public KownledgeRepository kownledgeRepository;

    @Inject
    public CreateKownledgePresenter(CreateKownledgeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateLocalKownledge(KownledgeBean kownledgeBean) {

    }

    @Override
    public void createKownledgeCategory(String name,int sort) {
        kownledgeRepository.addKownledgeCategoty(name,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<KownCategorysBean>() {
                    // Success only logs; the view gets no callback here, and any error is left to
                    // BaseSubscribeForV2's default handling.
                    @Override
                    public void onSuccess(KownCategorysBean data) {
                        Log.e(TAG, "onSuccess: " );
                    }
                });
    }

    /**
     * Validates the input in a fixed order and stops at the first failure with a warning snack,
     * then builds the request and subscribes one of two chains, depending on isNeedUpload.
     */
    @Override
    public void createOrModifyKownledge(String title, String subtitle, String desc, String price, String score, int categoryId, String cover, Boolean isNeedUpload, int draft) {
        // Edit mode is decided only by whether the view returns an existing item; no other flag
        // selects it.
        boolean isModifyKownledge = mRootView.getModifyKownledge() != null;
        // Cover and category are required only when creating, so an edit may leave both empty and
        // still pass.
        if (!isModifyKownledge) {
            if (cover == null || TextUtils.isEmpty(cover)) {
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_cover_not_empty));
                return;
            }
            if (categoryId == 0) {
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_category_not_empty));
                return;
            }
        }

        // Title, subtitle and description are required in both modes and are checked in this
        // order.
        if (TextUtils.isEmpty(title)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_title_not_empty));
            return;
        }
        if (TextUtils.isEmpty(subtitle)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_subtitle_not_empty));
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_desc_not_empty));
            return;
        }
        // A null or unparseable price is treated as 0 and does not abort the save; for example,
        // "abc" gives newPrice 0, and any parsed value goes through ConvertUtils.yuan2fen.
        int newPrice = 0;
        try {
            newPrice = ConvertUtils.yuan2fen(Float.parseFloat(price));
        } catch (NullPointerException | NumberFormatException ignored) {
        }
        int newGold = 0;
        // Integer.valueOf accepts only whole numbers, so "3.5", "abc" or null all leave newGold at
        // 0.
        try {
            newGold = Integer.valueOf(score);
        } catch (NullPointerException | NumberFormatException ignored) {
        }

        // 知识 积分和余额同时存在时，给积分设置最小值
        if ("both".equals(TSUerPerMissonUtil.getInstance().getKnowledgePricePolicy())) {
            // The minimum score is derived from the converted price. A lower score is rejected and
            // the warning shows (int) minGold + 1; for example, minGold 9.5 rejects 9 and the
            // warning shows 10.
            float minGold = TSUerPerMissonUtil.getInstance().getPublishKonwledgeMinScore(newPrice);
            if (newGold < minGold) {
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_publish_min_score, getGoldName(), (int) minGold + 1));
                return;
            }
        }

        SendKownledgeBean sendKownledgeBean = new SendKownledgeBean();
        // The current user id is narrowed to int for the request bean.
        sendKownledgeBean.setAuthor_id((int) AppApplication.getCurrentUserId());
        sendKownledgeBean.setCategory_id(categoryId);
        sendKownledgeBean.setTitle(title);
        sendKownledgeBean.setPrice(newPrice);
        sendKownledgeBean.setScore(newGold);
        sendKownledgeBean.setSubtitle(subtitle);
        sendKownledgeBean.setIntro(desc);
        // Creating always enables chapters, while an edit copies the flag from the existing item.
        sendKownledgeBean.setChapters_enabled(!isModifyKownledge || mRootView.getModifyKownledge().isChapters_enabled());
        // draft is sent as the status, and draft == 0 also picks the save wording in every message
        // below.
        sendKownledgeBean.setStatus(draft);
        Subscription subscription;
        // isNeedUpload is a Boolean that is unboxed here, so it must not be null.
        if (isNeedUpload) {
            // The upload runs first, and its result supplies the cover, so the add or edit request
            // is made only after the upload emits.
            subscription = upLoadRepository.doUpLoadImageTaskWithCompress(mContext, cover, "public",
                    false, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(uploadTaskResult -> saveWithUploadedCover(sendKownledgeBean, isModifyKownledge, uploadTaskResult))
                    .doOnSubscribe(() -> showPublishingMessage(draft, isModifyKownledge))
                    .subscribe(new BaseSubscribeForV2<KownledgeBean>() {
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            // An UnknownHostException gets the fixed network message after the
                            // base handling; any other exception shows its own message text.
                            if (throwable instanceof UnknownHostException) {
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                            } else {
                                mRootView.showSnackErrorMessage(throwable.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onSuccess(KownledgeBean data) {
                            // Picks the message as follows: draft 0 gives save_kownledge_sus,
                            // otherwise an edit gives edit_success and a new item gives
                            // publish_success.
                            mRootView.showSnackSuccessMessage(mContext.getString(draft == 0 ? R.string.save_kownledge_sus : isModifyKownledge ? R.string.edit_success : R.string.publish_success));
                            mRootView.createOrEditSuccess(isModifyKownledge, data);
                        }
                    });
        } else {
            // Just emits the existing cover string, so the flatMap receives s equal to cover and
            // saves with it unchanged.
            subscription = Observable.just(cover)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(s -> saveWithCoverString(sendKownledgeBean, cover, isModifyKownledge, s))
                    .doOnSubscribe(() -> showSavePicMessage(draft))
                    .subscribe(new BaseSubscribeForV2<KownledgeBean>() {
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            if (throwable instanceof UnknownHostException) {
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                            } else {
                                mRootView.showSnackErrorMessage(throwable.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        public void onSuccess(KownledgeBean data) {
                            // Unlike the upload branch, a non-draft edit here also shows
                            // publish_success.
                            mRootView.showSnackSuccessMessage(mContext.getString(draft == 0 ? R.string.save_kownledge_sus : R.string.publish_success));
                            mRootView.createOrEditSuccess(isModifyKownledge, data);
                        }
                    });
        }

        // The subscription chosen in either branch is registered with the base presenter.
        addSubscription(subscription);
    }



    /**
     * Writes the cover string into the bean and then creates the item, or edits the one whose id
     * comes from mRootView.getKownledgeId, turned into a String by concatenation.
     */
    private Observable saveWithCoverString(SendKownledgeBean sendKownledgeBean, String icon, boolean isModifyKownledge, String finalCoverUrl) {
        sendKownledgeBean.setCover(icon);
        if (!isModifyKownledge) {
            return kownledgeRepository.addKownledge(sendKownledgeBean);
        } else {
            return kownledgeRepository.editKownledge("" + mRootView.getKownledgeId(),
                    sendKownledgeBean);
        }
    }

    /**
     * Shows save_pic_ing for a draft (0) and publishing otherwise, whether or not this is an edit.
     */
    private void showSavePicMessage(int draft) {
        mRootView.showSnackLoadingMessage(mContext.getString(draft == 0 ?
                R.string.save_pic_ing : R.string.publishing));
    }

    /**
     * The cover sent is the node returned by the upload, not the local path that was uploaded.
     */
    private Observable saveWithUploadedCover(SendKownledgeBean sendKownledgeBean, boolean isModifyKownledge, UploadTaskResult uploadResult) {
        sendKownledgeBean.setCover(uploadResult.getNode());
        if (!isModifyKownledge) {
            return kownledgeRepository.addKownledge(sendKownledgeBean);
        } else {
            return kownledgeRepository.editKownledge(
                    "" + mRootView.getKownledgeId(),
                    sendKownledgeBean);
        }
    }

    /**
     * draft 0 shows save, otherwise updating for an edit or publishing for a new item.
     */
    private void showPublishingMessage(int draft, boolean isModifyKownledge) {
        mRootView.showSnackLoadingMessage(mContext.getString(draft == 0 ? R.string
                .save :
                isModifyKownledge ? R.string.updating : R.string.publishing));
    }

    @Override
    public void getCategories() {
        // No schedulers are applied here, so the threads used are whatever getKnowledgeCategories
        // sets up.
        Subscription subscription = kownledgeRepository.getKnowledgeCategories()
                .subscribe(new BaseSubscribeForV2<List<KownCategorysBean>>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(List<KownCategorysBean> data) {
                        // 缓存分类
                        kownledgeCategoriesDao.clearTable();
                        // This runs after clearTable, so the cache holds exactly the latest list,
                        // and an empty response leaves it empty.
                        kownledgeCategoriesDao.saveMultiData(data);
                        mRootView.showCategoriesView(data);
                    }
                });
        addSubscription(subscription);

    }


}
