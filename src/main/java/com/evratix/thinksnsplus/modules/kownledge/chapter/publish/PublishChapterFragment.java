/*
 * Lets the user write or edit a chapter: a title plus free and paid content, each written in a
 * separate rich-text editor screen. The editor's content is kept as the tag of each content view,
 * and the view itself shows only a bitmap preview or a hint. The toolbar's right button publishes
 * and its left neighbour saves a draft. Both read the title and the two tags and pass them to the
 * presenter. The arguments read in onCreate decide edit mode, and a success prompt finishes the
 * activity when it times out.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Subscription;

public class PublishChapterFragment extends TSFragment<PublishChapterContract.Presenter> implements PublishChapterContract.View {

    /**
     * Separate request codes keep new-content and edit-content editor results apart, though
     * onActivityResult handles each pair the same way.
     */
    private static final int requestFreeContent = 105;
    private static final int requestPayContent = 106;
    private static final int requestEditFreeContent = 107;
    private static final int requestEditPayContent = 108;
    public static final String chapterKey = "bundle_chapter";
    public static final String kownledgeIdKey = "bundle_kownledge_id";
    /**
     * These keys are read from SharedPreferences in onCreate, not from the arguments bundle.
     */
    public static final String freeBitmapKey = "bundle_free_bitmap";
    public static final String payBitmapKey = "bundle_pay_bitmap";
    /**
     * Passed to sendChapter, and saveFlag is also compared with a chapter's published state to
     * spot a draft.
     */
    public static final Boolean publishFlag = true;
    public static final Boolean saveFlag = false;

    @BindView(R.id.et_chapter_title)
    public TextInputEditText mEtChapterTitle;
    @BindView(R.id.et_pay_content)
    public TextView mEtPayContent;
    @BindView(R.id.et_free_content)
    public TextView mEtFreeContent;
    public Subscription subscription;

    private ActionPopupWindow instructionsPopup;
    private ActionPopupWindow exitPopup;
    private ChapterBean chapterBean;
    private Long kownledgeId;
    /**
     * Preview bytes loaded in onCreate and decoded in fillChapterFields; they are null when
     * nothing is stored.
     */
    private byte[] freeBitmapBytes;
    private byte[] payBitmapBytes;

    public static PublishChapterFragment newInstance(Bundle bundle) {
        PublishChapterFragment chapterFragment = new PublishChapterFragment();
        chapterFragment.setArguments(bundle);
        return chapterFragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_create_chapter;
    }

    /**
     * Runs in edit mode only. The stored content strings go into the view tags, not the text,
     * because sendPublish and sendSave read the tags. The cursor is placed after the title, and a
     * preview is shown only if its bytes were loaded.
     */
    private void fillChapterFields(ChapterBean chapterBean) {
        if (isEdit()) {
            mEtFreeContent.setTag(chapterBean.getFree_content());
            mEtPayContent.setTag(chapterBean.getPaid_content());
            mEtChapterTitle.setText(chapterBean.getTitle());
            mEtChapterTitle.setSelection(chapterBean.getTitle().length());
            if (freeBitmapBytes != null) {
                showContentPreview(mEtFreeContent, BitmapFactory.decodeByteArray(freeBitmapBytes, 0, freeBitmapBytes.length), true);
            }
            if (payBitmapBytes != null) {
                showContentPreview(mEtPayContent, BitmapFactory.decodeByteArray(payBitmapBytes, 0, payBitmapBytes.length), false);
            }
        }
    }

    private void styleRightButton(ChapterBean chapterBean) {
        // The save button shows for a new chapter, or for one whose published value equals
        // saveFlag (a draft); a published chapter offers only publish.
        if (chapterBean == null || (chapterBean != null && chapterBean.getPublished().equals(saveFlag))) {
            mToolbarRightLeft.setVisibility(View.VISIBLE);
        } else {
            mToolbarRightLeft.setVisibility(View.GONE);
        }
        mToolbarRight.setTextColor(ContextCompat.getColor(getContext(), R.color.colorW1));
        mToolbarRight.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_button_corner_circle_press_solid_small));
        mToolbarRight.setTextSize(12);
        // The publish button is 60 by 25 dp and pinned to the right, with a 25 dp left margin and
        // a 15 dp right margin.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(getContext(), 60f), ConvertUtils.dp2px(getContext(), 25f));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.setMargins(ConvertUtils.dp2px(getContext(), 25f), 0, ConvertUtils.dp2px(getContext(), 15f), 0);
        mToolbarRight.setLayoutParams(lp);
    }

    /**
     * With a bitmap, the preview fills the view with no padding or hint. With null, for example
     * after the editor returns empty content, the padding and the free or paid hint come back. The
     * text is cleared in both cases, so the tag is the only place the content is kept.
     */
    private void showContentPreview(TextView textView, @Nullable Bitmap bitmap, Boolean isFree) {
        textView.setText("");
        if (bitmap != null) {
            textView.setPadding(0, 0, 0, 0);
            textView.setHint("");
            textView.setBackground(new BitmapDrawable(getResources(), bitmap));
        } else {
            textView.setPadding(ConvertUtils.dp2px(getContext(), 15f), ConvertUtils.dp2px(getContext(), 15f), ConvertUtils.dp2px(getContext(), 15f), 0);
            textView.setHint(getString(isFree ? R.string.add_free_content : R.string.add_pay_content));
            textView.setBackground(null);
        }
    }

    private void bindClicks() {
        // throttleFirst drops further taps within one second, so a double tap sends one request;
        // bindToLifecycle ends the stream with the fragment.
        RxView.clicks(mToolbarRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::sendPublish);

        RxView.clicks(mToolbarRightLeft).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::sendSave);
    }

    /**
     * Edit mode depends only on whether a chapter was passed in the arguments.
     */
    private boolean isEdit() {
        return chapterBean != null;
    }

    private void sendPublish(Void aVoid) {
        mPresenter.sendChapter(
                mEtChapterTitle.getText().toString().trim(),
                mEtFreeContent.getTag() != null ? mEtFreeContent.getTag().toString().trim() : "",
                mEtPayContent.getTag() != null ? mEtPayContent.getTag().toString().trim() : "", publishFlag
        );

    }

    private void sendSave(Void aVoid) {
        mPresenter. sendChapter(
                mEtChapterTitle.getText().toString().trim(),
                mEtFreeContent.getTag() != null ? mEtFreeContent.getTag().toString().trim() : "",
                mEtPayContent.getTag() != null ? mEtPayContent.getTag().toString().trim() : "", saveFlag
        );
    }

    private void openFreeEditor(Void aVoid) {
        // The request code records whether this is an edit. The current tag is opened in the
        // editor, or null when the view is untouched.
        TSEditorActivity.Companion.startEditor(mActivity, isEdit() ? requestEditFreeContent : requestFreeContent,
                mEtFreeContent.getTag() == null ? null : mEtFreeContent.getTag().toString(),
                getString(R.string.free_content));
    }

    private void openPayEditor(Void aVoid) {
        TSEditorActivity.Companion.startEditor(mActivity, isEdit() ? requestEditPayContent : requestPayContent,
                mEtPayContent.getTag() == null ? null : mEtPayContent.getTag().toString(),
                getString(R.string.pay_content));
    }

    /**
     * Bound to the exit prompt's second item, which leaves without saving.
     */
    private void finishActivity() {
        mActivity.finish();
        exitPopup.dismiss();
    }

    private void dismissExitPopup() {
        exitPopup.dismiss();
    }

    public void showExitPopup() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus());
        // The popup is built on first use; later calls only show it again.
        if (exitPopup != null) {
            exitPopup.show();
            return;
        }
        exitPopup = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_chapter_cancle_tip))
                .item2Str(getString(R.string.create_circle_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener(this::finishActivity)
                .item3ClickListener(this::dismissExitPopup)
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .bottomClickListener(this::hideExitPopup)
                .build();
        exitPopup.show();
    }

    private void hideExitPopup() {
        exitPopup.hide();
    }

    private void hideInstructionsPopup() {
        instructionsPopup.hide();
    }

    @Override
    public boolean showToolBarDivider() {
        return true;
    }

    @Override
    public ChapterBean getChapterBean() {
        return chapterBean;
    }

    @Override
    public Long getKownledgeId() {
        return kownledgeId;
    }

    @Override
    public void initData() {
        // Uses the chapter and preview bytes already read in onCreate, which runs before the view
        // exists.
        fillChapterFields(chapterBean);
    }

    @Override
    public void initView(View rootView) {
        styleRightButton(chapterBean);
        bindClicks();
        // Tapping a content view opens its editor, at most once per second.
        RxView.clicks(mEtFreeContent).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openFreeEditor);
        RxView.clicks(mEtPayContent).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openPayEditor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent data is ignored, even when it is RESULT_OK.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // The content is read from the editor's saved state, not from the intent. A preview is
            // decoded only for non-empty content, so an emptied editor brings the hint back.
            String content = TSRichTextEditor.Companion.getSavedContent(getContext());
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(content)) {
                byte[] bytes = TSRichTextEditor.Companion.getSavedPreview(getContext());
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            // Each request code updates only its own view, and an unknown code leaves both views
            // unchanged.
            switch (requestCode) {
                case requestFreeContent:
                    showContentPreview(mEtFreeContent, bitmap, true);
                    mEtFreeContent.setTag(content);
                    break;
                case requestPayContent:
                    showContentPreview(mEtPayContent, bitmap, false);
                    mEtPayContent.setTag(content);
                    break;
                case requestEditFreeContent:
                    showContentPreview(mEtFreeContent, bitmap, true);
                    mEtFreeContent.setTag(content);
                    break;
                case requestEditPayContent:
                    showContentPreview(mEtPayContent, bitmap, false);
                    mEtPayContent.setTag(content);
                    break;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // The prompt appears only for a new chapter. Because the content views are cleared to ""
        // once a preview is shown, their content is read from the view tags here.
        if (!isEdit() && (!TextUtils.isEmpty(mEtChapterTitle.getText().toString().trim()) ||
                (mEtFreeContent.getTag() != null && !TextUtils.isEmpty(mEtFreeContent.getTag().toString().trim())) ||
                (mEtPayContent.getTag() != null && !TextUtils.isEmpty(mEtPayContent.getTag().toString().trim())))) {
            showExitPopup();
            return true;
        } else {
            // Edit mode, or a new chapter with an empty title and empty contents, leaves without a
            // prompt. Both branches return true because the activity does not call super.
            mActivity.finish();
            return true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, chapterBean and kownledgeId stay null and the screen acts as a new
        // chapter.
        if (getArguments() != null) {
            chapterBean = getArguments().getParcelable(chapterKey);
            // getLong returns 0 when the key is missing.
            kownledgeId = getArguments().getLong(kownledgeIdKey);
            freeBitmapBytes = (byte[]) SharePreferenceUtils.getObject(getContext(), freeBitmapKey);
            payBitmapBytes = (byte[]) SharePreferenceUtils.getObject(getContext(), payBitmapKey);
        }
    }

    @Override
    public void onDestroyView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Clears the editor's saved content and preview, which onActivityResult reads on its next
        // return.
        TSRichTextEditor.Companion.clearSaved(getContext());
        dismissPop(exitPopup);
        dismissPop(instructionsPopup);
        mEtChapterTitle = null;
        super.onDestroyView();
    }

    @Override
    public void sendChapterSuccess(Boolean isModify, ChapterBean chapterBean) {
        // An edit refreshes the chapter detail and a new chapter refreshes the knowledge detail;
        // both post the chapter to the chapter list. isModify is unboxed, so it must not be null.
        if (isModify) {
            EventBus.getDefault().post("", "event_update_chapter_detail");
        } else {
            EventBus.getDefault().post("", "event_update_kownledge_detail");
        }
        EventBus.getDefault().post(chapterBean, "event_update_chapter_list");
    }

    @Override
    public String setRightLeftTitle() {
        return getString(R.string.save);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.publish);
    }

    @Override
    public void showWithdrawalsInstructionsPop() {
        if (instructionsPopup != null) {
            instructionsPopup.show();
            return;
        }
        instructionsPopup = ActionPopupWindow.builder()
                .item1Str(getString(R.string.input_instructions))
                .desStr(getString(R.string.input_instructions_detail))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .bottomClickListener(this::hideInstructionsPopup)
                .build();
        instructionsPopup.show();
    }

    @Override
    public void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        super.snackViewDismissWhenTimeOut(prompt, message);
        // The screen closes only after a success prompt times out, so the user sees the
        // confirmation; other prompt kinds keep it open.
        if (mActivity != null && prompt == Prompt.SUCCESS) {
            mActivity.finish();
        }
    }
}
