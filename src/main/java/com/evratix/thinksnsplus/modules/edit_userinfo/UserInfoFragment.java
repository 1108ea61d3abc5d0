/*
 * Data comes in from the presenter through initUserInfo and updateTags. They are asked for in
 * initData and in every onResume. On save, data goes out as one UpdateUserInfoTaskParams handed to
 * changUserInfo. The city comes back from LocationRecommentActivity through onActivityResult. A
 * picked avatar comes back through getPhotoSuccess as a local path, and the gender popup sets sex.
 * Those two live in fields, while name, city and intro are read from the views only when save is
 * pressed. Tags are only shown here; they are edited in another screen and reloaded when this one
 * returns.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagFragment;
import com.evratix.thinksnsplus.modules.usertag.TagFrom;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.wcy.overscroll.OverScrollLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user edits their name, sex, location, intro and avatar; "save" sends them to the
 * server and the fields then show what the server holds.
 */
public class UserInfoFragment extends TSFragment<UserInfoContract.Presenter> implements UserInfoContract.View,
        PhotoSelectorImpl.IPhotoBackListener {
    @BindView(R.id.iv_head_icon)
    public UserAvatarView mIvHeadIcon;
    @BindView(R.id.et_user_name)
    public EditText mEtUserName;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.tv_city)
    public TextView mTvCity;
    @BindView(R.id.ll_city_container)
    public LinearLayout mLlCityContainer;
    @BindView(R.id.et_user_introduce)
    public UserInfoInroduceInputView mEtUserIntroduce;
    @BindView(R.id.overscroll)
    public OverScrollLayout mDvViewGroup;
    @BindView(R.id.fl_tags)
    public TagFlowLayout mFlTags;
    @BindView(R.id.tv_tag_hint)
    public TextView mTvTagHint;
    @BindView(R.id.tv_go_certification)
    public TextView mTvGoCertification;
    @BindView(R.id.bt_manage_address)
    public CombinationButton mBtManageAddress;
    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;
    @BindView(R.id.tv_work_type)
    public TextView mTvWorkType;
    @BindView(R.id.et_company)
    public TextView mEtCompany;

    private PhotoSelectorImpl photoSelector;
    private ActionPopupWindow photoPopWindow;
    private ActionPopupWindow genderPopWindow;
    /**
     * Local path of a newly picked avatar; null keeps the current one.
     */
    private String avatarPath;
    /**
     * The value sent as sex on save. setSex fills it from the server's user or from the gender
     * popup. It is null until one of those runs, and is sent as null in that case.
     */
    private Integer sex;
    /**
     * This is the very list the tags adapter shows, so updateTags refills it in place rather than
     * replacing it.
     */
    private final List<UserTagBean> userTags = new ArrayList<>();
    private UserInfoTagsAdapter tagsAdapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.edit_userinfo_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.save);
    }

    @Override
    protected void initView(View rootView) {
        // Tags are drawn over the shared userTags list in the important_for_content colour at 13
        // sp.
        tagsAdapter = new UserInfoTagsAdapter(userTags, getContext(), R.color.important_for_content, 13);
        mFlTags.setAdapter(tagsAdapter);
    }

    @Override
    protected void initData() {
        // Asks once per created view for the signed-in user; the answer lands in initUserInfo.
        mPresenter.getCurrentUserInfo();
    }

    /**
     * Tags are edited in the tag editor, so they are read again each time this screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getCurrentUserTags();
    }

    @Override
    protected void setRightClick() {
        // A name that is empty or only spaces stops the save with an error, and nothing is sent.
        if (TextUtils.isEmpty(mEtUserName.getText().toString().trim())) {
            showSnackErrorMessage(getString(R.string.complete_account_error_name));
            return;
        }
        UpdateUserInfoTaskParams params = new UpdateUserInfoTaskParams();
        params.setName(mEtUserName.getText().toString().trim());
        // Null unless a photo was picked since the last successful save; the presenter uploads
        // only a non-empty path.
        params.setAvatar(avatarPath);
        params.setSex(sex);
        // The city is sent as the label's text, so an empty label sends an empty string, which the
        // presenter still copies into the stored user.
        params.setLocation(mTvCity.getText().toString());
        params.setBio(mEtUserIntroduce.getInputContent());
        mPresenter.changUserInfo(params);
    }

    /**
     * Routes a tap by view id; an id not listed here does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_change_head_container) {
            showAvatarActionMenu();
        } else if (id == R.id.ll_sex_container) {
            showGenderPopup();
        } else if (id == R.id.ll_city_container) {
            // onActivityResult checks for request code 1 to take the picked city.
            startActivityForResult(new android.content.Intent(getActivity(), LocationRecommentActivity.class), 1);
        } else if (id == R.id.ll_tag_container) {
            // The editor gets a copy of the tags; the shown list is refreshed from the server in
            // onResume when this screen returns.
            EditUserTagFragment.startEditUserTag(getActivity(), TagFrom.USER_EDIT, new ArrayList<>(userTags));
        }
    }

    /**
     * Gives the key to the screen first; false lets the activity handle it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the photo selector exists it sees every result first, before the city check below.
        if (photoSelector != null) {
            photoSelector.onActivityResult(requestCode, resultCode, data);
        }
        // The picked place, as "province city" like the locations the server holds.
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            mTvCity.setText(LocationBean.getlocation(data.getParcelableExtra("DATA")).replace("，", " "));
        }
    }

    @Override
    public void initUserInfo(UserInfoBean userInfo) {
        // Called after the first load, and again after each successful save with what the server
        // then holds.
        mEtUserName.setText(userInfo.getName());
        setSex(userInfo.getSex());
        mTvCity.setText(userInfo.getLocation());
        mEtUserIntroduce.getEtContent().setText(userInfo.getIntro());
        // While a picked avatar is unsaved, its preview is kept over the server's. After a save
        // the presenter calls this before setChangeUserInfoState clears the path, so a just-saved
        // avatar keeps its local preview rather than being reloaded.
        if (avatarPath == null) {
            ImageUtils.loadUserHead(userInfo, mIvHeadIcon, false);
        }
    }

    @Override
    public void updateTags(List<UserTagBean> tags) {
        // Null tags act like an empty list: the list is cleared and the hint shows.
        userTags.clear();
        if (tags != null) {
            userTags.addAll(tags);
        }
        mTvTagHint.setVisibility(userTags.isEmpty() ? View.VISIBLE : View.GONE);
        tagsAdapter.notifyDataChanged();
    }

    @Override
    public void setChangeUserInfoState(boolean isSuccess, String message) {
        if (isSuccess) {
            // Clearing the path means the next save sends no avatar and uploads nothing unless
            // another photo is picked. On failure the path stays, so a retry uploads it again.
            avatarPath = null;
            showSnackSuccessMessage(message);
        } else {
            showSnackErrorMessage(message);
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty pick keeps the current avatar and path.
        if (photoList.isEmpty()) {
            return;
        }
        // Only the first image is used. It is previewed from its local path and is uploaded only
        // on save.
        avatarPath = photoList.get(0).getImgUrl();
        Glide.with(mActivity).load(avatarPath).into(mIvHeadIcon.getIvAvatar());
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    /**
     * Stores the raw code and labels it: 1 is male, 2 is female, and anything else is keep secret.
     * So a 3 from the server shows as keep secret yet is sent back as 3.
     */
    private void setSex(int type) {
        sex = type;
        mTvSex.setText(type == 1 ? R.string.male : type == 2 ? R.string.female : R.string.keep_secret);
    }

    private void showAvatarActionMenu() {
        // The selector and popup are built on first use and reused on later taps.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 1))
                    .build().photoSelectorImpl();
        }
        if (photoPopWindow == null) {
            photoPopWindow = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.choose_from_photo))
                    .item2Str(getString(R.string.choose_from_camera))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item1ClickListener(() -> {
                        // Gallery pick. This fragment, an IPhotoBackListener, is what was passed
                        // to the module, and it is where the picked photo comes back through
                        // getPhotoSuccess or getPhotoFailure.
                        photoSelector.getPhotoListFromSelector(1, null);
                        photoPopWindow.hide();
                    })
                    .item2ClickListener(() -> {
                        photoSelector.getPhotoFromCamera(null);
                        photoPopWindow.hide();
                    })
                    .bottomClickListener(() -> photoPopWindow.hide())
                    .build();
        }
        photoPopWindow.show();
    }

    private void showGenderPopup() {
        // Built on the first tap and reused after that.
        if (genderPopWindow == null) {
            genderPopWindow = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.male))
                    .item2Str(getString(R.string.female))
                    .bottomStr(getString(R.string.keep_secret))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item1ClickListener(() -> {
                        setSex(1);
                        genderPopWindow.hide();
                    })
                    .item2ClickListener(() -> {
                        setSex(2);
                        genderPopWindow.hide();
                    })
                    .bottomClickListener(() -> {
                        // The bottom item is not a cancel: it sets sex to 0, which shows as keep
                        // secret.
                        setSex(0);
                        genderPopWindow.hide();
                    })
                    .build();
        }
        genderPopWindow.show();
    }

    @Override
    public void onDestroyView() {
        // Both popups are dismissed before the base class tears the view down.
        dismissPop(photoPopWindow);
        dismissPop(genderPopWindow);
        super.onDestroyView();
    }
}
