/*
 * Collects and submits the rest of a new user's profile after sign-up or third-party login.
 * onCreate reads an optional third-party profile and an AuthBean from the arguments. initData uses
 * them to prefill the name, address and avatar. The user then picks gender, birthday, work type,
 * location and tags through popups and pickers that write back into views and fields. On submit,
 * validateForm gates the click, and buildUpdateParams gathers the view state plus the avatarUrl,
 * workType and gender tag into one UpdateUserInfoTaskParams for the presenter. The presenter
 * answers through the View callbacks, such as setLogining, abortLogining and loginSuccess.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.imageloader.glide.transformation.GlideCircleTransform;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.popwindow.RecyclerViewPopupWindow;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.WorkType;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoTagsAdapter;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagFragment;
import com.evratix.thinksnsplus.modules.usertag.TagFrom;
import com.evratix.thinksnsplus.utils.DealPhotoUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:  完善用户个人信息 fragment
 */
public class CompleteUserInfoFragment extends TSFragment<CompleteUserInfoContract.Presenter> implements CompleteUserInfoContract.View, PhotoSelectorImpl.IPhotoBackListener {
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.et_user_name)
    public DeleteEditText mEtUserName;
    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;
    @BindView(R.id.et_desc)
    public UserInfoInroduceInputView mEtDesc;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.tv_address)
    public TextView mTvAddress;
    @BindView(R.id.tv_work_type)
    public TextView mTvWorkType;
    @BindView(R.id.bt_login_login)
    public LoadingButton mBtLoginLogin;
    @BindView(R.id.fl_placeholder)
    public View mFlPlaceholder;
    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;
    @BindView(R.id.fl_tags)
    public TagFlowLayout mFlTags;
    @BindView(R.id.fl_complete_user_tag)
    public View mFlCompleteUserTag;
    @BindView(R.id.et_company)
    public TextView mEtCompany;
    @BindView(R.id.tv_tag_hint)
    public View mTvTagHint;
    /**
     * Argument key under which onCreate reads the AuthBean, so callers must store it under this
     * exact key.
     */
    public static final String userAuthKey = "bundle_user_auth";
    private TimePickerView birthdayPicker;
    private PhotoSelectorImpl photoSelector;
    private ActionPopupWindow photoPopWindow;
    private ActionPopupWindow genderPopWindow;
    private RecyclerViewPopupWindow workTypePopWindow;
    /**
     * Read from the "bundle_third_info" argument; hasThirdInfo is true only when this is non-null,
     * and initData relies on that before dereferencing it.
     */
    private ThridInfoBean thirdInfo;
    private AuthBean authBean;
    /**
     * Last image passed to loadAvatar, either a remote URL or a local file path; buildUpdateParams
     * sends only the non-http form.
     */
    private String avatarUrl;
    private boolean hasThirdInfo;
    /**
     * Backing list shared with tagsAdapter, so it must be mutated in place rather than reassigned
     * or the adapter would keep showing the old list.
     */
    private List<UserTagBean> userTags = new ArrayList<>();
    private UserInfoTagsAdapter tagsAdapter;
    /**
     * Stays null until the user taps an entry in the work type popup; validateForm refuses to
     * submit while it is null, which is what keeps workType.getId() in buildUpdateParams from
     * failing.
     */
    private WorkType workType;
    /**
     * Source list for the work type popup; receiveWorkTypes may replace this reference, which is
     * why the popup adapter is rebuilt on each show.
     */
    private List<WorkType> workTypes = new ArrayList<>();

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_complete_userinfo;
    }

    @Override
    public void updateTags(List<UserTagBean> datas) {
        // A null result keeps the current tags. An empty list clears them and shows the hint
        // instead.
        if (datas == null) {
            return;
        }
        // Refilled in place because tagsAdapter holds this same list instance.
        userTags.clear();
        userTags.addAll(datas);
        mTvTagHint.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
        tagsAdapter.notifyDataChanged();
    }

    @Override
    public void initData() {
        // The work types arrive later through receiveWorkTypes; the popup stays empty until then.
        if (mPresenter != null) {
            mPresenter.getWorkTypes();
        }
        // 第三方登录时，填充第三方的用户名、地址和头像
        String avatarUrl = null;
        // The local avatarUrl shadows the field; the field only changes once an image actually
        // loads in loadAvatar.
        if (hasThirdInfo) {
            if (!TextUtils.isEmpty(thirdInfo.getName())) {
                mEtUserName.setText(thirdInfo.getName());
                mEtUserName.setSelection(thirdInfo.getName().length());
            }
            mTvAddress.setText(thirdInfo.getLocation());
            avatarUrl = thirdInfo.getIconurl();
        }

        // The AuthBean icon is only a fallback when the third-party profile gave no icon URL.
        if (authBean != null) {
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = authBean.getIconurl();
            }
            // 第三方信息里没有用户名时，使用 authBean 中的用户名
            boolean useAuthUserName = !(hasThirdInfo && !TextUtils.isEmpty(thirdInfo.getName())) && authBean.getUser() != null;
            // Example: a third-party name "A" plus an AuthBean user named "B" leaves "A" in the
            // field; with no third-party name, "B" is used and the cursor is moved to its end.
            if (useAuthUserName) {
                mEtUserName.setText(authBean.getUser().getName());
                mEtUserName.setSelection(authBean.getUser().getName().length());
            }
        }
        // With third-party info, the chosen icon URL is downloaded and saved locally before
        // display. Without it, the computed avatarUrl is ignored and only the existing user avatar
        // URL is shown.
        if (hasThirdInfo) {
            // 直接获取第三方头像
            requestAvatarDownload(avatarUrl);
        } else {
            // 如果配置过头像照片URL了，直接渲染图片
            if (hasAvatar()) {
                loadAvatar(authBean.getUser().getAvatar().getUrl());
            }
        }

        mBtLoginLogin.setEnabled(true);
    }

    @Override
    public void initView(View rootView) {
        setSubmitEnabled(true);
        bindListeners();
        initBirthdayPicker();
        // The adapter receives the userTags reference itself, so later updateTags calls show up
        // after notifyDataChanged.
        tagsAdapter = new UserInfoTagsAdapter(userTags, getContext(), R.color.important_for_content, 13);
        mFlTags.setAdapter(tagsAdapter);
        // The listener returns true for every event, so individual tag views never get the touch
        // and the whole area acts as one button.
        mFlTags.setOnTouchListener((v, event) -> onTagsTouch(v, event));
    }

    private void bindListeners() {
        // RxTextView.textChanges emits the current text on subscribe, so this fires at once and
        // then on every edit. The lambda's second parameter holds the address text. Its boolean
        // only reaches onFormValidChanged, which just clears the error tip.
        Observable.combineLatest(RxTextView.textChanges(mEtUserName), RxTextView.textChanges(mTvAddress),
                (name, pwd) -> !TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)
        ).subscribe(enable -> onFormValidChanged(enable));

        // A 1 ms throttle only merges clicks in the same millisecond. validateForm drops the click
        // unless every check passes, so submitUserInfo runs only with a valid form.
        RxView.clicks(mBtLoginLogin).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .filter(o -> validateForm(o)).subscribe(o -> submitUserInfo(o));

        // Each address click first goes through the location permission request, and the granted
        // flag decides between opening the picker and showing an error.
        RxView.clicks(mTvAddress).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .compose(mRxPermissions.ensure(Manifest.permission.ACCESS_FINE_LOCATION)).subscribe(granted -> onLocationPermissionResult(granted));

        RxView.clicks(mIvAvatar).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onAvatarClick(o));

        RxView.clicks(mFlCompleteUserTag).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onTagsClick(o));

        RxView.clicks(mTvSex).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onGenderClick(o));

        RxView.clicks(mTvBirthday).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onBirthdayClick(o));

        RxView.clicks(mTvWorkType)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(o -> onWorkTypeClick(o));
    }

    /**
     * Builds and returns a separate fragment carrying the given arguments; the instance it is
     * called on is not touched.
     */
    public CompleteUserInfoFragment newInstance(Bundle args) {
        CompleteUserInfoFragment fragment = new CompleteUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both thirdInfo and authBean stay null, and initData then fills
        // nothing.
        if (getArguments() != null) {
            thirdInfo = getArguments().getParcelable("bundle_third_info");
            authBean = getArguments().getParcelable(userAuthKey);
            if (thirdInfo != null) {
                hasThirdInfo = true;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are forwarded first so gallery and camera picks reach getPhotoSuccess; the
        // location check below runs as well whatever the photo selector did.
        if (photoSelector != null) {
            photoSelector.onActivityResult(requestCode, resultCode, data);
        }
        // 选择地址返回
        if (requestCode == 1 && data != null && data.getExtras() != null) {
            LocationBean locationBean = data.getExtras().getParcelable("DATA");
            if (locationBean != null) {
                setLocationAddress(LocationBean.getlocation(locationBean));
            }
        }
    }

    /**
     * The enable value is not used; any edit to name or address just hides the current error tip.
     */
    private void onFormValidChanged(Boolean enable) {
        showErrorTips("");
    }

    /**
     * Checks run in order (name, address, work type, then the presenter's username check), and the
     * first failure stops the rest, so only one error shows at a time.
     */
    private Boolean validateForm(Void aVoid) {
        if (TextUtils.isEmpty(mEtUserName.getText())) {
            showErrorTips(getString(R.string.complete_account_error_name));
            return false;
        }
        if (TextUtils.isEmpty(mTvAddress.getText())) {
            showErrorTips(getString(R.string.complete_account_error_address));
            return false;
        }
        if (workType == null) {
            showErrorTips(getString(R.string.complete_choose_work_type));
            return false;
        }

        // A true result from checkUsername blocks the submit; false lets it through.
        if (mPresenter.checkUsername(mEtUserName.getText().toString())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Hides any old error before handing the collected form to the presenter.
     */
    private void submitUserInfo(Void aVoid) {
        showErrorTips("");
        mPresenter.changUserInfo(buildUpdateParams());
    }

    private void onLocationPermissionResult(Boolean granted) {
        // Hides the keyboard before leaving; the chosen place comes back to onActivityResult under
        // request code 1.
        if (granted) {
            DeviceUtils.hideSoftKeyboard(getContext(), mRootView.findFocus());
            Intent intent = new Intent(getActivity(), LocationRecommentActivity.class);
            startActivityForResult(intent, 1);
        } else {
            showErrorTips(getString(R.string.permisson_refused));
        }
    }

    /**
     * @param aVoid
     * @see #showAvatarActionMenu()
     */
    private void onAvatarClick(Void aVoid) {
        showAvatarActionMenu();
    }

    /**
     * @param aVoid
     * @see #openUserTagEditor()
     */
    private void onTagsClick(Void aVoid) {
        openUserTagEditor();
    }

    /**
     * @param aVoid
     * @see #ensureGenderPopup()
     */
    private void onGenderClick(Void aVoid) {
        // The gender popup is built once on first use and reused after that.
        ensureGenderPopup();
        genderPopWindow.show();
    }

    /**
     * @param aVoid
     * @see #initBirthdayPicker()
     */
    private void onBirthdayClick(Void aVoid) {
        // birthdayPicker is built in initView, so it exists by the time this click can fire.
        birthdayPicker.show(mTvBirthday);
    }

    /**
     * @param aVoid
     * @see #showWorkTypePopup()
     */
    private void onWorkTypeClick(Void aVoid) {
        // Rebuilds the popup each time so it uses the latest workTypes list.
        showWorkTypePopup();
    }
    /**
     *   显示头像弹窗 a. picture b. take a photo c. cancel
     */
    private void showAvatarActionMenu() {
        // The keyboard is hidden first; the popup is built only on the first call and reused after
        // that.
        DeviceUtils.hideSoftKeyboard(getContext(), mRootView.findFocus());
        if (photoPopWindow != null) {
            photoPopWindow.show();
        } else {
            photoPopWindow = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.choose_from_photo))
                    .item2Str(getString(R.string.choose_from_camera))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item1ClickListener(() -> onChooseFromPhotoClick())
                    .item2ClickListener(() -> onTakePhotoClick())
                    .bottomClickListener(() -> onCancelAvatarClick())
                    .build();
            photoPopWindow.show();
        }
    }

    /**
     * @see #showAvatarActionMenu()
     * @see #photoSelector
     */
    private void ensurePhotoSelector() {
        // Created lazily on the first gallery or camera choice; this fragment also serves as the
        // result listener, as it implements IPhotoBackListener.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 1))
                    .build().photoSelectorImpl();
        }
    }

    /**
     * 初始化生日选择
     */
    private void initBirthdayPicker() {
        // The chosen date is written as yyyy-MM-dd, for example 1990-05-03, and buildUpdateParams
        // later sends that text unchanged.
        birthdayPicker = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                mTvBirthday.setText(dateStr);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // In dialog mode the picker container is stretched to full width at the bottom with no
        // side margins; the window slides in from the bottom over a 30% dim.
        Dialog mDialog = birthdayPicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            birthdayPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void onChooseFromPhotoClick() {
        ensurePhotoSelector();
        // Asks the selector for a single image; the result arrives through getPhotoSuccess.
        photoSelector.getPhotoListFromSelector(1, null);
        // The menu is hidden right after launching the picker, so it is not left open behind it.
        photoPopWindow.hide();
    }

    private void onTakePhotoClick() {
        ensurePhotoSelector();
        photoSelector.getPhotoFromCamera(null);
        photoPopWindow.hide();
    }

    private void onCancelAvatarClick() {
        photoPopWindow.hide();
    }

    /**
     * @see #mTvSex
     * @see #genderPopWindow
     */
    private void ensureGenderPopup() {
        if (genderPopWindow != null) {
            return;
        }
        genderPopWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.male))
                .item2Str(getString(R.string.female))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item1ClickListener(() -> onMaleClick())
                .item2ClickListener(() -> onFemaleClick())
                .bottomClickListener(() -> onCancelGenderClick())
                .build();
    }

    private void onMaleClick() {
        // 1 stands for male and 2 for female, matching setGender; 0 (keep secret) can't be chosen
        // from this popup.
        setGender(1);
        genderPopWindow.hide();
    }

    private void onFemaleClick() {
        setGender(2);
        genderPopWindow.hide();
    }

    private void onCancelGenderClick() {
        genderPopWindow.hide();
    }

    /**
     * @param type 0 保密，1 男，2 女
     */
    private void setGender(int type) {
        switch (type) {
            case 1:
                mTvSex.setText(R.string.male);
                break;
            case 2:
                mTvSex.setText(R.string.female);
                break;
            case 0:
                mTvSex.setText(R.string.keep_secret);
                break;
            default:
                break;
        }
        // The code is stored as a view tag that buildUpdateParams reads later; if no gender was
        // ever picked the tag stays null and null is sent.
        mTvSex.setTag(R.id.view_data, type);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty result is ignored; otherwise only the first image becomes the avatar.
        if (photoList.isEmpty()) {
            return;
        }
        loadAvatar(photoList.get(0).getImgUrl());
    }

    private boolean onTagsTouch(View v, MotionEvent event) {
        // Only ACTION_UP opens the editor, so a tap opens it once and not once per down or move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            openUserTagEditor();
        }
        return true;
    }

    private void requestAvatarDownload(String url) {
        // A null or empty URL skips both the storage permission request and the download.
        if (!TextUtils.isEmpty(url)) {
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,//读写权限
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> downloadAndSaveAvatar(url, granted));
        }
    }

    private void downloadAndSaveAvatar(String url, Boolean granted) {
        // The download and file write run on the io scheduler and the result comes back on the
        // main thread, because loadAvatar touches views; errors are only printed.
        Observable.just(url)
                .observeOn(Schedulers.io())
                .map(u -> saveAvatarToFile(u))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedUri -> onAvatarSaved(savedUri), Throwable::printStackTrace);
    }

    private String saveAvatarToFile(String urlToDownload) {
        // "-1" stays the result if anything throws, and onAvatarSaved then treats it as a failure.
        String saveUri = "-1";
        try {
            // Glide's get() blocks until the file is downloaded, so this must not run on the main
            // thread. The saved name is the URL's MD5 plus .gif or .jpg by file content, so the
            // same URL always maps to the same file.
            File file = (File) Glide.with(getContext().getApplicationContext()).load(urlToDownload).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            saveUri = FileUtils.saveFileByFileData(file, ConvertUtils.getStringMD5(urlToDownload) +
                    (DealPhotoUtils.checkPhotoIsGif(file.getAbsolutePath()) ? ".gif" : ".jpg"), "/DOMOPhotoView/");
            // Only a result other than the two failure markers "-1" and "-2" is added to the photo
            // album.
            if (!"-1".equals(saveUri) && !"-2".equals(saveUri)) {
                FileUtils.insertPhotoToAlbumAndRefresh(mActivity, new File(saveUri));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return saveUri;
    }

    private void onAvatarSaved(String savedUri) {
        // The background save can finish after the fragment is detached, so no view is touched
        // then.
        if (getActivity() != null) {// fragment is still attach to activity
            boolean findError = savedUri.equals("-1") || savedUri.equals("-2");
            if (!findError) {
                loadAvatar(savedUri);
            }
        }
    }

    /**
     * Loads the image into the avatar view with a circle crop and default image, records it as
     * avatarUrl for submit, and clears any error tip.
     */
    private void loadAvatar(String url) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mActivity).load(url).error(R.mipmap.pic_default_headphoto)).placeholder(R.mipmap.pic_default_headphoto)).transform(new GlideCircleTransform(mActivity))).into(mIvAvatar);
        avatarUrl = url;
        showErrorTips("");
    }

    private boolean hasAvatar() {
        // Each link is checked so that initData can call getUrl() without a null check.
        return authBean != null
                && authBean.getUser() != null
                && authBean.getUser().getAvatar() != null
                && authBean.getUser().getAvatar().getUrl() != null;
    }

    private void setLocationAddress(String address) {
        // Splits on the full-width comma. Three or more parts keep parts 1 and 2, for example
        // "A，B，C，D" gives "B C". Fewer parts are joined with spaces, so "A，B" gives "A B ". A null
        // address throws and is swallowed, leaving "".
        String location = "";
        try {
            //格式化个人信息里面的地址
            String[] adds = address.split("，");
            String adds1;
            if (adds.length > 2) {
                location = adds[1] + " " + adds[2];
            } else {
                for (int i = 0; i < adds.length; i++) {
                    adds1 = adds[i] + " ";
                    location += adds1;
                }
            }
        } catch (Exception e) {
        }
        try {
            // A second pass keeps only the last two space-separated pieces, for example "A B C"
            // becomes "B C".
            String[] addsLast = location.split(" ");//超过两级时只保留最后两级地址
            if (addsLast.length > 2)
                location = addsLast[addsLast.length - 2] + " " + addsLast[addsLast.length - 1];
        } catch (Exception e) {
        }

        // Trims the trailing space left by the joining loop above.
        if (!TextUtils.isEmpty(location)) {
            location = location.trim();
        }
        mTvAddress.setText(location);
    }

    private CommonAdapter<WorkType> createWorkTypeAdapter() {
        // Bound to the workTypes list current at build time. Tapping an entry sets the label and
        // the workType field, then dismisses the popup.
        return new CommonAdapter<WorkType>(getContext(), R.layout.item_verify_simple, workTypes) {
            @Override
            public void convert(ViewHolder holder, WorkType data, int position) {
                holder.setText(R.id.tv_name, workTypes.get(position).getName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTvWorkType.setText(workTypes.get(position).getName());
                        workType = workTypes.get(position);
                        workTypePopWindow.dismiss();
                    }
                });
            }
        };
    }

    private void showWorkTypePopup() {
        // A new popup and adapter are created on every click, so a list replaced by
        // receiveWorkTypes is still shown.
        workTypePopWindow = RecyclerViewPopupWindow.Builder().with(getActivity()).asVertical().adapter(createWorkTypeAdapter()).iFocus(true).alpha(0.8f).build();
        workTypePopWindow.show();
    }

    @Override
    public void receiveWorkTypes(List<WorkType> workTypes) {
        // An empty reply adds one fallback entry with id 1 to the existing list; otherwise the
        // given list replaces the field.
        if (workTypes.size() == 0) {
            WorkType workType = new WorkType(1, "诊所医院", 1);
            this.workTypes.add(workType);
        } else {
            this.workTypes = workTypes;
        }
    }

    /***
     * 打开用户标签
     *
     * @see #mFlCompleteUserTag
     */
    private void openUserTagEditor() {
        // The editor saves tags on its own; onResume then reloads them through getCurrentUserTags
        // when this screen returns.
        EditUserTagFragment.startEditUserTag(getActivity(),
                TagFrom.USER_EDIT,
                null);
    }

    private void setSubmitEnabled(boolean enable) {
        mBtLoginLogin.setEnabled(enable);
    }

    private UpdateUserInfoTaskParams buildUpdateParams() {
        UpdateUserInfoTaskParams userInfoTaskParams = new UpdateUserInfoTaskParams();
        userInfoTaskParams.setName(mEtUserName.getText().toString());
        // 头像是网络地址时不更新头像
        if (avatarUrl != null && avatarUrl.startsWith("http")) {
            userInfoTaskParams.setAvatar(null);
        } else {
            userInfoTaskParams.setAvatar(avatarUrl);
        }
        userInfoTaskParams.setLocation(mTvAddress.getText().toString());
        userInfoTaskParams.setBio(mEtDesc.getInputContent());
        userInfoTaskParams.setSex((Integer) mTvSex.getTag(R.id.view_data));
        userInfoTaskParams.setBirth_day(mTvBirthday.getText().toString());
        userInfoTaskParams.setJob_type(workType.getId());
        userInfoTaskParams.setUser_company(mEtCompany.getText().toString());
        return userInfoTaskParams;
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }


    @Override
    public void loginSuccess() {
        // Closes every other activity, opens home with the register_reward flag, then finishes
        // this one, so back can't return to sign-up.
        DeviceUtils.hideSoftKeyboard(getContext(), mEtUserName);
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        Intent homeIntent = new Intent(getActivity(), HomeActivity.class);
        homeIntent.putExtra("register_reward", true);
        startActivity(homeIntent);
        mActivity.finish();//完善资料完继续关闭当前页面
    }

    @Override
    public void abortLogining() {
        // Undoes setLogining: stops the button animation, hides the overlay and lets the user
        // submit again.
        mBtLoginLogin.handleAnimation(false);
        mFlPlaceholder.setVisibility(View.GONE);
        mBtLoginLogin.setEnabled(true);
    }

    @Override
    public void setLogining() {
        // Shows the overlay and disables the button while the request runs, so a second submit
        // can't start.
        DeviceUtils.hideSoftKeyboard(getContext(), mRootView.findFocus());
        mFlPlaceholder.setVisibility(View.VISIBLE);
        mBtLoginLogin.handleAnimation(true);
        mBtLoginLogin.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // Dismisses the photo popup before the view is torn down.
        dismissPop(photoPopWindow);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which also picks up changes made in the tag editor.
        if (mPresenter != null) {
            mPresenter.getCurrentUserTags();
        }
    }

    @Override
    public void showErrorTips(String msg) {
        // An empty message uses INVISIBLE rather than GONE, so the layout does not jump when tips
        // come and go.
        if (TextUtils.isEmpty(msg)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(msg);
        }
    }

    @Override
    public void checkNameSuccess(ThridInfoBean bean, String name) {

    }

    @Override
    public AuthBean getCurrentUserAuthBean() {
        // Gives the presenter the AuthBean from the arguments, or the one stored by
        // registerSuccess.
        return authBean;
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        // Stores the new auth first, then at once submits the current form, so workType must
        // already be chosen at this point.
        this.authBean = authBean;
        mPresenter.changUserInfo(buildUpdateParams());
    }

}
