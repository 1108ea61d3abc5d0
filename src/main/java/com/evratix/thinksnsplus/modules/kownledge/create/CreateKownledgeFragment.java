/*
 * Collects the fields of a knowledge item and hands them to the presenter, either to create a new
 * item or, when a KownledgeBean arrives in the arguments, to modify that one. onCreate reads the
 * bean. initView sets up the horizontal category picker, shows the price inputs the policy permits
 * and prefills the form. initData asks the presenter for categories, which come back through
 * showCategoriesView. A picked picture becomes the cover path that publish() sends with an upload
 * flag, and after success the screen waits for the success snackbar to time out before returning
 * RESULT_OK and closing.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.trycatch.mysnackbar.Prompt;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The form that publishes a knowledge item (or edits the one given): cover, title, subtitle,
 * introduction, category, and its price in money and/or gold as the site's price policy allows.
 */
public class CreateKownledgeFragment extends TSFragment<CreateKownledgeContract.Presenter>
        implements CreateKownledgeContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Status of a knowledge item sent to be published (0 keeps it unpublished).
     */
    private static final int STATUS_PUBLISH = 1;
    /**
     * Crop setting handed to PhotoSelectorImpl when the picker is first built in onViewClicked.
     */
    private static final int CROP_NONE = 0;

    TextView mTvKownCover;
    ImageView mIvKownCover;
    View mVTransparent;
    EditText mEtKownTitle;
    EditText mEtSimpleIntro;
    EditText mEtKownDesc;
    TextView mTvLimitLip;
    View mDvViewGroup;
    TextView mTvChangeRules;
    View mIvPriceAdd;
    /**
     * The visibility of the two amount fields matters beyond display: publish() sends null for
     * whichever is hidden, so the policy applied in showPricePolicy decides which amounts reach
     * the presenter.
     */
    EditText mEtTakePrice;
    EditText mEtTakeGold;
    RecyclerView mRvKindList;
    TextView mTvPublish;

    /**
     * Non-null only when editing; it decides the title, the prefilled fields and the id returned
     * by getKownledgeId.
     */
    private KownledgeBean mModifyKownledge;
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * The picked cover's local path; null while the cover is unchanged.
     */
    private String mCoverPath;
    /**
     * Backing list of the category adapter; showCategoriesView replaces its contents in place so
     * the adapter built in initView keeps pointing at it.
     */
    private final List<KownCategorysBean> mCategories = new ArrayList<>();
    /**
     * Null until a category is tapped, and publish() then sends 0. It is not filled from
     * mModifyKownledge, so an edit starts with no category highlighted.
     */
    private Long mChosenCategoryId;
    /**
     * Set by createOrEditSuccess; only with it set does a timed-out SUCCESS snackbar close the
     * screen.
     */
    private boolean mFinishWhenMessageGone;

    public static CreateKownledgeFragment newInstance(Bundle args) {
        CreateKownledgeFragment fragment = new CreateKownledgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or with no bean under the key, the fragment stays in create mode.
        if (getArguments() != null) {
            mModifyKownledge = getArguments().getParcelable(CreateKownledgeActivity.BUNDLE_KEY_KOWNLEDGE);
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_kownledge;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected String setCenterTitle() {
        return getString(mModifyKownledge == null ? R.string.kownledge_create_title : R.string.kownledge_edit_title);
    }

    @Override
    protected void setLeftClick() {
        mActivity.finish();
    }

    @Override
    protected void initView(View rootView) {
        mRvKindList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvKindList.setAdapter(new CommonAdapter<KownCategorysBean>(getContext(), R.layout.item_kownledge_category, mCategories) {
            @Override
            protected void convert(ViewHolder holder, KownCategorysBean category, int position) {
                // The id is checked for null before equals, so a category with a null id is never
                // shown as chosen, even while mChosenCategoryId is also null.
                boolean chosen = category.getId() != null && category.getId().equals(mChosenCategoryId);
                holder.setText(R.id.tv_kownledge_category, category.getName());
                holder.setTextColorRes(R.id.tv_kownledge_category, chosen ? R.color.themeColor : R.color.normal_for_assist_text);
                holder.setBackgroundRes(R.id.tv_kownledge_category, chosen ? R.drawable.shape_kownledge_category_chosen : R.drawable.shape_kownledge_category_normal);
                // Tapping sets the chosen id and redraws every row, so the previous chip loses its
                // highlight; tapping the chosen one again keeps it chosen.
                holder.getConvertView().setOnClickListener(v -> {
                    mChosenCategoryId = category.getId();
                    mRvKindList.getAdapter().notifyDataSetChanged();
                });
            }
        });
        // The policy fixes which amount fields are visible; showModifyKownledge below still writes
        // text into a hidden field, but publish() ignores hidden ones.
        showPricePolicy();
        mTvPublish.setOnClickListener(v -> publish());
        if (mModifyKownledge != null) {
            showModifyKownledge();
        }
    }

    @Override
    protected void initData() {
        // Categories arrive later through showCategoriesView; until then the picker is empty.
        mPresenter.getCategories();
    }

    /**
     * Shows the price fields the site's price policy allows: money only ("price"), gold only
     * ("score"), or both, with the rule tying the gold to the money under "both".
     */
    private void showPricePolicy() {
        String policy = TSUerPerMissonUtil.getInstance().getKnowledgePricePolicy();
        String goldName = SystemRepository.getGoldName(getContext());
        boolean both = "both".equals(policy);
        boolean moneyOnly = "price".equals(policy);
        boolean goldOnly = "score".equals(policy);
        // "price" makes moneyOnly true and hides the gold input, the plus icon and the rules text.
        // "score" hides the money input and the plus icon. "both" shows everything plus the limit
        // tip. Any other value, null included, leaves all three flags false: both inputs, the plus
        // icon and the rules show, but the limit tip stays hidden.
        mEtTakePrice.setVisibility(goldOnly ? View.GONE : View.VISIBLE);
        mEtTakeGold.setVisibility(moneyOnly ? View.GONE : View.VISIBLE);
        mIvPriceAdd.setVisibility(moneyOnly || goldOnly ? View.GONE : View.VISIBLE);
        mEtTakeGold.setHint(getString(R.string.kownledge_gold_hint, goldName));
        mTvChangeRules.setVisibility(moneyOnly ? View.GONE : View.VISIBLE);
        // The minimum score from the util is cast to int before formatting, so any fraction is
        // dropped from the rule text.
        mTvChangeRules.setText(getString(R.string.kownledge_change_rules,
                (int) TSUerPerMissonUtil.getInstance().getPublishKonwledgeMinScore(100), goldName));
        mTvLimitLip.setVisibility(both ? View.VISIBLE : View.GONE);
        mTvLimitLip.setText(getString(R.string.kownledge_limit_tip, goldName));
    }

    /**
     * Fills the form with the knowledge being edited; its cover stays as it is unless a new one
     * is picked.
     */
    private void showModifyKownledge() {
        mEtKownTitle.setText(mModifyKownledge.getTitle());
        mEtSimpleIntro.setText(mModifyKownledge.getSubtitle());
        mEtKownDesc.setText(mModifyKownledge.getIntro());
        // Zero or negative amounts leave the field empty, so an edited free item shows the hints
        // rather than 0.
        if (mModifyKownledge.getPrice() > 0) {
            // The stored price is passed through ConvertUtils.fen2yuan before it is shown, so the
            // field holds the converted amount, not the stored integer.
            mEtTakePrice.setText(String.valueOf(ConvertUtils.fen2yuan(mModifyKownledge.getPrice())));
        }
        if (mModifyKownledge.getScore() > 0) {
            mEtTakeGold.setText(String.valueOf(mModifyKownledge.getScore()));
        }
        // Only the shown image changes: mCoverPath stays null, so publish() reports no upload
        // unless a new picture is picked.
        if (mModifyKownledge.getCover() != null && !TextUtils.isEmpty(mModifyKownledge.getCover().getUrl())) {
            showCover(mModifyKownledge.getCover().getUrl());
        }
    }

    private void showCover(String pathOrUrl) {
        // Hides the cover prompt text; Glide loads a local picker path and a remote URL alike.
        mTvKownCover.setVisibility(View.GONE);
        Glide.with(this).load(pathOrUrl).into(mIvKownCover);
    }

    private void publish() {
        // True only after a picture is picked on this screen; an edit that keeps its old cover
        // sends a null path with false.
        boolean needUpload = mCoverPath != null;
        // Texts are trimmed and a hidden amount field sends null; nothing is checked here before
        // the call.
        mPresenter.createOrModifyKownledge(mEtKownTitle.getText().toString().trim(),
                mEtSimpleIntro.getText().toString().trim(),
                mEtKownDesc.getText().toString().trim(),
                mEtTakePrice.getVisibility() == View.VISIBLE ? mEtTakePrice.getText().toString().trim() : null,
                mEtTakeGold.getVisibility() == View.VISIBLE ? mEtTakeGold.getText().toString().trim() : null,
                mChosenCategoryId == null ? 0 : mChosenCategoryId.intValue(),
                mCoverPath, needUpload, STATUS_PUBLISH);
    }

    /**
     * The cover and the overlay on it both open the picture picker for one picture.
     */
    public void onViewClicked(View view) {
        // Built on the first tap and reused, so onActivityResult forwards to the same instance.
        if (mPhotoSelector == null) {
            mPhotoSelector = new PhotoSelectorImpl(this, this, CROP_NONE);
        }
        // Asks the picker for exactly one picture.
        mPhotoSelector.getPhotoListFromSelector(1, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before the picker exists are not forwarded.
        if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty or null pick keeps the previous cover and path.
        if (photoList == null || photoList.isEmpty()) {
            return;
        }
        // Only the first picture is used.
        mCoverPath = photoList.get(0).getImgUrl();
        showCover(mCoverPath);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public KownledgeBean getModifyKownledge() {
        return mModifyKownledge;
    }

    @Override
    public Long getKownledgeId() {
        return mModifyKownledge == null ? null : mModifyKownledge.getId();
    }

    @Override
    public void showCategoriesView(List<KownCategorysBean> categories) {
        mCategories.clear();
        mCategories.addAll(categories);
        mRvKindList.getAdapter().notifyDataSetChanged();
    }

    /**
     * The screen closes once the success message has gone.
     */
    @Override
    public void createOrEditSuccess(boolean isModify, KownledgeBean kownledgeBean) {
        // Only marks the flag; closing waits for snackViewDismissWhenTimeOut, so the message is
        // seen first.
        mFinishWhenMessageGone = true;
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        // Both checks are needed: a success snackbar shown before publishing succeeded does not
        // close the form, and a timed-out error snackbar never does.
        if (prompt == Prompt.SUCCESS && mFinishWhenMessageGone) {
            // RESULT_OK tells the opening screen that the create or edit went through.
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }
}
