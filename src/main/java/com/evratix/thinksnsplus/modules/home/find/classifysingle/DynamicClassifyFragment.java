/*
 * Shows a feed list for one classification, optionally with a toolbar and a filter button, on top
 * of the list behaviour it inherits. onCreate reads the show-filter flag from the arguments, and
 * initView and showToolbar then rely on it, so the arguments must be set before the fragment is
 * created. Tapping the filter button creates a ClassifyFilterFragment once, places it in
 * filter_content, and later shows or hides it. A "more comments" tap opens a
 * DynamicCommentFragment bottom sheet in comment_content. That sheet is reused for every post, and
 * lastDynamicId records which post it last held so it reloads only when the post changes.
 */
package com.evratix.thinksnsplus.modules.home.find.classifysingle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.WorkType;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.home.find.classify.ClassifyFilterFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;

import java.util.concurrent.TimeUnit;

/**
 * @Describe 分类时间流fragment
 */
public class DynamicClassifyFragment extends DynamicFragment {
    /**
     * Argument key read in onCreate; if the key is absent, getBoolean yields false, which hides
     * both the filter button and the toolbar.
     */
    public static final String IS_SHOW_FILTER_ARG = "bundle_isshow_filter";
    /**
     * Set in onCreate from a primitive getBoolean, so after onCreate it is never null when
     * initView and showToolbar unbox it.
     */
    private Boolean isShowFilter;

    /**
     * Created on the first filter tap and kept for later taps, so the chosen filter state stays
     * inside the same fragment instance.
     */
    private ClassifyFilterFragment filterFragment;
    /**
     * Created on the first "more comments" click and reused for every later post; the bottom sheet
     * callback reads it through getCommentFragment.
     */
    private DynamicCommentFragment commentFragment;
    /**
     * Id of the post the comment sheet last showed; it is 0 before any click and is compared so
     * the sheet reloads only for a different post.
     */
    private long lastDynamicId;

    /**
     * Static accessor the bottom sheet callback uses to read the current comment fragment, which
     * may still be null.
     */
    public static DynamicCommentFragment getCommentFragment(DynamicClassifyFragment dynamicClassifyFragment) {
        return dynamicClassifyFragment.commentFragment;
    }

    @BindView(com.evratix.yayou.R.id.tv_filter)
    public TextView tv_filter;


    /**
     * Target of the throttled click stream; the Void value carries nothing and is ignored.
     */
    private void onFilterClick(Void aVoid) {
        showFilterFragment();
    }

    /**
     * The MainFragment is set both as owner and as callback; the bundle must not be null, because
     * onCreate calls getBoolean on it without a check.
     */
    public static DynamicClassifyFragment newInstance(MainFragment mainFragment, Bundle bundle) {
        DynamicClassifyFragment DynamicClassifyFragment = new DynamicClassifyFragment();
        DynamicClassifyFragment.setMainFragment(mainFragment);
        DynamicClassifyFragment.setMainFragmentCallback(mainFragment);
        DynamicClassifyFragment.setArguments(bundle);
        return DynamicClassifyFragment;
    }


    /**
     * Builds the filter panel only on the first call and passes it the current classification and
     * a mode chosen from its type.
     */
    private void showFilterFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (filterFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("classify_beans", mClassifyBean);
            // Types 5 and 6 select mode 2; every other type, and a null classification, select
            // mode 1 (for example, type 3 gives mode 1).
            if (mClassifyBean != null && (mClassifyBean.getType() == 5 || mClassifyBean.getType() == 6)) {
                bundle.putInt("classify_mode", 2);
            } else {
                bundle.putInt("classify_mode", 1);
            }
            filterFragment = ClassifyFilterFragment.newInstance(this, bundle);
        }
        // The fragment is added only once and after that only shown, so repeated taps never add a
        // second copy to filter_content.
        if (filterFragment.isAdded()) {
            transaction.show(filterFragment);
        } else {
            transaction.add(com.evratix.thinksnsplus.R.id.filter_content, filterFragment);
        }
        transaction.commit();
    }

    /**
     * The superclass applies the chosen filter values first; the panel is then hidden, and if it
     * was never opened there is nothing to hide.
     */
    @Override
    public void hideFilter(int classifyMode, ClassifyBean ClassifyBean, ClassifyBean twoClassifyBean,
                           BaseAddressBean proId, String cityIds, WorkType workType, String newSearchText) {
        super.hideFilter(classifyMode, ClassifyBean, twoClassifyBean, proId, cityIds, workType, newSearchText);
        if (filterFragment != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.hide(filterFragment);
            transaction.commit();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The title and filter button appear only when a classification exists and filtering is
        // on; even then, types 7 and 8 hide the button.
        if (mClassifyBean != null && isShowFilter) {
            mToolbarCenter.setText(mClassifyBean.getName());
            tv_filter.setVisibility(mClassifyBean.getType() == 7 || mClassifyBean.getType() == 8 ? View.GONE : View.VISIBLE);
        } else {
            tv_filter.setVisibility(View.GONE);
        }

        // throttleFirst lets only the first click in each one-second window through, so a fast
        // double tap opens the panel once.
        RxView.clicks(tv_filter)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onFilterClick(aVoid));

    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_dynamic_classify;
    }

    @Override
    public String setCenterTitle() {
        return "我的动态";
    }

    @Override
    public boolean setUseSatusbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return isShowFilter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so creating this fragment without arguments
        // throws here.
        Bundle data = getArguments();
        isShowFilter = data.getBoolean(IS_SHOW_FILTER_ARG);
    }

    @Override
    public void onMoreCommentClick(View v, DynamicDetailBean v2) {
        // When the tourist check returns true, the method stops before any comment UI is built.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // The post is looked up in the list by its feed mark, and the list's copy, not the passed
        // bean, is shown in the sheet.
        int currenPosiotnInDataList = mPresenter.getCurrenPosiotnInDataList(v2.getFeed_mark());

        DynamicDetailBean dynamicDetailBeanV2 = mListDatas.get(currenPosiotnInDataList);
        mHeaderAndFooterWrapper.getHeadersCount();
        // The first click builds the sheet with the post in its bundle; later clicks only swap the
        // bean on the existing instance.
        if (commentFragment == null) {
            Bundle data = new Bundle();
            data.putParcelable("dynamic", dynamicDetailBeanV2);
            commentFragment = DynamicCommentFragment.newInstance(data);
        } else {
            commentFragment.setDynamicBean(dynamicDetailBeanV2);
        }
        // The host and callback are set again on every click, so each call replaces the previous
        // callback.
        commentFragment.setHostFragment(DynamicClassifyFragment.this);
        commentFragment.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // When the sheet reaches STATE_HIDDEN, the fragment itself is hidden;
                // commitAllowingStateLoss avoids a throw if this fires after state was saved.
                if (getCommentFragment(DynamicClassifyFragment.this) != null) {
                    if (i == BottomSheetBehavior.STATE_HIDDEN) {
                        FragmentManager fragmentManager = getFragmentManager();
                        if (fragmentManager == null){
                            return;
                        }
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(getCommentFragment(DynamicClassifyFragment.this));
                        transaction.commitAllowingStateLoss();
                    }
                }

            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // Only exact offsets of 0 (collapsed) and 1 (expanded) are forwarded; offsets in
                // between are ignored.
                if (v == 0) {
                    if (getCommentFragment(DynamicClassifyFragment.this) != null) {
                        getCommentFragment(DynamicClassifyFragment.this).onSheetCollapsed();
                    }
                } else if (v == 1) {
                    if (getCommentFragment(DynamicClassifyFragment.this) != null) {
                        getCommentFragment(DynamicClassifyFragment.this).onSheetExpanded();
                    }
                }
            }
        });


        FragmentManager fragmentManager = getFragmentManager();
        // If the fragment is detached, it returns here, after the comment fragment has already
        // been created and configured.
        if (fragmentManager == null){
            return;
        }
        // On the first add, the post travels in the bundle; on later clicks, the sheet is shown
        // and refreshed only when needed.
        if (!commentFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(com.evratix.thinksnsplus.R.id.comment_content, commentFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(commentFragment);
            transaction.commit();
            // For example, if lastDynamicId is 42 and the post id is 42, nothing reloads; a post
            // with id 57 triggers updateDynamic.
            if (lastDynamicId != dynamicDetailBeanV2.getId()) {
                commentFragment.updateDynamic(dynamicDetailBeanV2);
            }
            commentFragment.onSheetShown();
        }
        // Recorded after both branches, so the next click compares against the post just shown.
        lastDynamicId = dynamicDetailBeanV2.getId();
    }

}
