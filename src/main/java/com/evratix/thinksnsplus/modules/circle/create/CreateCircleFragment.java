/*
 * Collects the fields of a new circle and hands them to the presenter in one createCircle call
 * when the toolbar's right button is pressed. The switches and the permission popup keep their
 * choices in fields. The category grid marks the tapped category through mCategoryId. Two lazily
 * built photo selectors fill the head and cover paths, with mIsPickingHead routing each result.
 * The screen closes once a success message times out after the new circle's id has arrived.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.trycatch.mysnackbar.Prompt;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 创建圈子: cover and head pictures, name, description, category, who may post, and the
 * private / review / paid-join switches; the toolbar's right button sends it all to the presenter.
 */
public class CreateCircleFragment extends TSFragment<CreateCircleContract.Presenter> implements CreateCircleContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Longest description, as its counter shows.
     */
    private static final int DESC_MAX_LENGTH = 255;
    /**
     * Categories in one row of the category grid.
     */
    private static final int CATEGORY_SPAN_COUNT = 4;
    /**
     * Values of publish_permission: every member may post, or only the founder and administrators.
     */
    private static final String PERMISSION_ALL_MEMBERS = "member,administrator,founder";
    /**
     * This value is sent as mPermission when the popup's second item is picked.
     */
    private static final String PERMISSION_MANAGERS = "administrator,founder";

    TextView mTvCircleCover;
    TextView mTvCircleHead;
    ImageView mIvCircleCover;
    ImageView mIvCircleHead;
    View mVTransparent;
    FrameLayout mFlCircleCoverContainer;
    EditText mEtCircleTitle;
    EditText mEtCircleDesc;
    TextView mTvWarning;
    TextView mTvLimitLip;
    View mDvViewGroup;
    CombinationButton mCBPermissionSet;
    CombinationButton mCbNeedAllow;
    CombinationButton mCbPrivateCircleSwitch;
    CombinationButton mCbJoinCircleCostSwitch;
    View mlCircleJoinCost;
    View mVJoinCircleCostSwitchTopLine;
    EditText mEtJoinCirclePrice;
    TextView mPriceGold;
    RecyclerView mRVCircleClassify;

    /**
     * Backs the category adapter and is refilled in place, so the adapter keeps the same list
     * object.
     */
    private final List<CircleCategoryBean> mCategories = new ArrayList<>();
    private CommonAdapter<CircleCategoryBean> mCategoryAdapter;
    /**
     * A value of 0 means no category is chosen. Otherwise it holds the tapped category's id,
     * compared as an int.
     */
    private int mCategoryId;

    /**
     * Each selector is built on first use, one per picture, so each keeps its own crop setting.
     */
    private PhotoSelectorImpl mHeadSelector;
    private PhotoSelectorImpl mCoverSelector;
    /**
     * Which picture the picker that is open now is for.
     */
    private boolean mIsPickingHead;
    private String mHeadPath;
    private String mCoverPath;

    /**
     * Starts at all members, matching the text that initView sets on the permission row.
     */
    private String mPermission = PERMISSION_ALL_MEMBERS;
    private boolean mIsPrivate;
    private boolean mNeedReview;
    private boolean mNeedFeeToJoin;

    private ActionPopupWindow mPermissionPopup;

    /**
     * Set once the server created the circle; the screen closes when the success message goes.
     */
    private Long mCircleId;

    public static CreateCircleFragment newInstance() {
        return new CreateCircleFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_circle;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.create_circle);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.create_circle_submit);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void setRightClick() {
        // The title and description are trimmed, and an unpicked picture passes null. The fee is
        // read now whether or not paid joining is on.
        mPresenter.createCircle(mEtCircleTitle.getText().toString().trim(), mEtCircleDesc.getText().toString().trim(),
                mHeadPath, mCoverPath, mPermission, mIsPrivate, mNeedFeeToJoin, mNeedReview, readFee(), mCategoryId);
    }

    /**
     * The fee typed in; nothing or something that is no whole number counts as 0.
     */
    private int readFee() {
        String price = mEtJoinCirclePrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            return 0;
        }
        try {
            // Only whole numbers parse: 12 gives 12, while 1.5, 12a or a value past the int range
            // throw and give 0. A negative such as -3 parses as -3.
            return Integer.parseInt(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void initView(View rootView) {
        mCategoryAdapter = new CommonAdapter<CircleCategoryBean>(mActivity, R.layout.item_create_circle_category, mCategories) {
            @Override
            protected void convert(ViewHolder holder, CircleCategoryBean category, int position) {
                // A category with no id never shows as chosen. Since mCategoryId starts at 0,
                // nothing is highlighted at first unless a category has id 0.
                boolean chosen = category.getId() != null && category.getId().intValue() == mCategoryId;
                holder.setText(R.id.tv_circle_category, category.getName());
                holder.setTextColorRes(R.id.tv_circle_category, chosen ? R.color.white : R.color.important_for_content);
                holder.setBackgroundRes(R.id.tv_circle_category, chosen ? R.color.themeColor : R.color.bgColor);
                holder.getConvertView().setOnClickListener(v -> {
                    // Tapping a category with no id sets 0, which clears the choice.
                    mCategoryId = category.getId() == null ? 0 : category.getId().intValue();
                    // Redraws every row so the earlier choice loses its highlight.
                    notifyDataSetChanged();
                });
            }
        };
        mRVCircleClassify.setLayoutManager(new GridLayoutManager(mActivity, CATEGORY_SPAN_COUNT));
        mRVCircleClassify.setAdapter(mCategoryAdapter);

        mEtCircleDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the typed length to the counter, so 40 characters shows 40 against 255.
                // This only updates the counter text.
                showDescLength(s.length());
            }
        });
        // Shows the counter before anything is typed.
        showDescLength(0);

        mCBPermissionSet.setRightText(getString(R.string.create_circle_permission_all));
        mCBPermissionSet.setOnClickListener(v -> showPermissionPopup());
        // Each switch first shows its starting state, then flips its field and redraws on every
        // tap.
        showSwitch(mCbPrivateCircleSwitch, mIsPrivate);
        mCbPrivateCircleSwitch.setOnClickListener(v -> {
            mIsPrivate = !mIsPrivate;
            showSwitch(mCbPrivateCircleSwitch, mIsPrivate);
        });
        showSwitch(mCbNeedAllow, mNeedReview);
        mCbNeedAllow.setOnClickListener(v -> {
            mNeedReview = !mNeedReview;
            showSwitch(mCbNeedAllow, mNeedReview);
        });
        // The fee row starts hidden because paid joining starts off.
        showFeeSwitch();
        mCbJoinCircleCostSwitch.setOnClickListener(v -> {
            mNeedFeeToJoin = !mNeedFeeToJoin;
            showFeeSwitch();
        });
    }

    @Override
    protected void initData() {
        // The currency name for the price label comes from the presenter.
        mPriceGold.setText(mPresenter.getGoldName());
        mPresenter.getCircleCategory();
    }

    private void showDescLength(int length) {
        mTvLimitLip.setText(getString(R.string.create_circle_desc_limit, length, DESC_MAX_LENGTH));
    }

    private void showSwitch(CombinationButton button, boolean on) {
        button.setRightText(getString(on ? R.string.create_circle_switch_on : R.string.create_circle_switch_off));
    }

    /**
     * The fee row shows only while joining costs money.
     */
    private void showFeeSwitch() {
        showSwitch(mCbJoinCircleCostSwitch, mNeedFeeToJoin);
        mlCircleJoinCost.setVisibility(mNeedFeeToJoin ? View.VISIBLE : View.GONE);
        mVJoinCircleCostSwitchTopLine.setVisibility(mNeedFeeToJoin ? View.VISIBLE : View.GONE);
    }

    private void showPermissionPopup() {
        // A new popup is built on each open and replaces the last one in mPermissionPopup. The
        // cancel item, a choice and onDestroyView all dismiss whichever popup the field holds.
        mPermissionPopup = ActionPopupWindow.builder()
                .item1Str(getString(R.string.create_circle_permission_all))
                .item2Str(getString(R.string.create_circle_permission_managers))
                .bottomStr(getString(R.string.create_circle_cancel))
                .item1ClickListener(() -> choosePermission(PERMISSION_ALL_MEMBERS, R.string.create_circle_permission_all))
                .item2ClickListener(() -> choosePermission(PERMISSION_MANAGERS, R.string.create_circle_permission_managers))
                .bottomClickListener(() -> dismissPop(mPermissionPopup))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .build();
        mPermissionPopup.show();
    }

    private void choosePermission(String permission, int textRes) {
        // The choice is stored first; then the row's text is updated to match and the popup
        // closes.
        mPermission = permission;
        mCBPermissionSet.setRightText(getString(textRes));
        dismissPop(mPermissionPopup);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_circle_cover:
            // The cover picture and the transparent layer over it both open the cover picker.
            case R.id.v_transparent:
                pickPicture(false);
                break;
            case R.id.fl_circle_head_container:
                pickPicture(true);
                break;
            default:
        }
    }

    /**
     * The head is cut to a square; the cover is kept as it is.
     */
    private void pickPicture(boolean head) {
        // Set before the picker opens, because onActivityResult and getPhotoSuccess read it to
        // tell which picture a result belongs to.
        mIsPickingHead = head;
        if (head) {
            if (mHeadSelector == null) {
                mHeadSelector = DaggerPhotoSelectorImplComponent.builder()
                        .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 1))
                        .build().photoSelectorImpl();
            }
            mHeadSelector.getPhotoListFromSelector(1, null);
        } else {
            if (mCoverSelector == null) {
                mCoverSelector = DaggerPhotoSelectorImplComponent.builder()
                        .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                        .build().photoSelectorImpl();
            }
            mCoverSelector.getPhotoListFromSelector(1, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector for the picture being picked gets the result. If that selector was
        // never built, the result is dropped.
        PhotoSelectorImpl selector = mIsPickingHead ? mHeadSelector : mCoverSelector;
        if (selector != null) {
            selector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty result changes nothing; otherwise only the first picture is used.
        if (photoList.isEmpty()) {
            return;
        }
        String path = photoList.get(0).getImgUrl();
        if (mIsPickingHead) {
            mHeadPath = path;
            // The hint text over the picture hides once a picture is set.
            mTvCircleHead.setVisibility(View.GONE);
            Glide.with(this).load(path).into(mIvCircleHead);
        } else {
            mCoverPath = path;
            mTvCircleCover.setVisibility(View.GONE);
            Glide.with(this).load(path).into(mIvCircleCover);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void getCategorySuccess(List<CircleCategoryBean> data) {
        // The list is cleared first so a repeated load replaces it. A null result leaves it empty.
        mCategories.clear();
        if (data != null) {
            mCategories.addAll(data);
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCircleId(Long circleId) {
        // Only records the id; closing waits for the success snack to time out.
        mCircleId = circleId;
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        // Closing needs both a non-null id and a success or done prompt. An error message, or a
        // success before the id arrives, keeps the screen open.
        if (mCircleId != null && (prompt == Prompt.SUCCESS || prompt == Prompt.DONE)) {
            mActivity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the popup before the view is destroyed, so it doesn't stay on screen after the
        // fragment's view is gone.
        dismissPop(mPermissionPopup);
        super.onDestroyView();
    }
}
