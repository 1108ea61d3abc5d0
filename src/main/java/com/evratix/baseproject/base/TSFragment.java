package com.evratix.baseproject.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.trycatch.mysnackbar.Prompt;

/**
 * A screen's fragment: an optional toolbar (left, centre, right texts or icons), the body layout,
 * an optional status view for empty or failed loads, an optional centre loading view, and a
 * message bar at the top for success, error, warning and loading messages.
 */
public abstract class TSFragment<P extends IBasePresenter> extends BaseFragment<P> {

    /**
     * How long a message bar stays before it is dismissed on its own.
     */
    protected static final int SNACK_DURATION_MS = 1500;

    protected View mToolbar;
    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    protected View mDriver;
    protected EmptyView mEmptyView;
    protected View mCenterLoadingView;
    protected FrameLayout mBodyContainer;

    private TextView mSnackView;
    /**
     * Posts to the main thread, where the views live. Pending posts are dropped in onDestroyView.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mSnackTimeout;

    @Override
    protected View getContentView() {
        // A FrameLayout root lets the message bar lie over the top of the content instead of
        // pushing it down.
        FrameLayout root = new FrameLayout(mActivity);
        LinearLayout content = new LinearLayout(mActivity);
        // Stacks, from top to bottom: the toolbar, the divider and the body.
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (showToolbar()) {
            mToolbar = mLayoutInflater.inflate(R.layout.toolbar_custom, content, false);
            content.addView(mToolbar);
            // 0 keeps the layout's own background.
            if (setToolBarBackgroud() != 0) {
                mToolbar.setBackgroundResource(setToolBarBackgroud());
            }
            mToolbarLeft = mToolbar.findViewById(R.id.tv_toolbar_left);
            mToolbarCenter = mToolbar.findViewById(R.id.tv_toolbar_center);
            mToolbarRight = mToolbar.findViewById(R.id.tv_toolbar_right);
            mToolbarCenter.setText(setCenterTitle());
            mToolbarLeft.setText(setLeftTitle());
            mToolbarRight.setText(setRightTitle());
            // All the toolbar views stay null when showToolbar() is false; the setters below check
            // for that.
            mToolbarRightLeft = mToolbar.findViewById(R.id.tv_toolbar_right_left);
            mToolbarRightLeft.setText(setRightLeftTitle());
            setToolbarIcon(mToolbarLeft, setLeftImg(), true);
            setToolbarIcon(mToolbarRight, setRightImg(), false);
            // By default this goes back through onBackPressed, which finishes the activity.
            mToolbarLeft.setOnClickListener(v -> setLeftClick());
            mToolbarRight.setOnClickListener(v -> setRightClick());
            if (showToolBarDivider()) {
                mDriver = new View(mActivity);
                mDriver.setBackgroundColor(getColor(R.color.general_for_line));
                // The divider is 1 px high.
                content.addView(mDriver, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }

        mBodyContainer = new FrameLayout(mActivity);
        // A height of 0 with weight 1 makes the body fill whatever the toolbar leaves.
        content.addView(mBodyContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The body is inflated first, so the status view and the loading view added later are
        // drawn above it.
        mLayoutInflater.inflate(getBodyLayoutId(), mBodyContainer, true);
        if (setUseStatusView()) {
            mEmptyView = new EmptyView(mActivity);
            mEmptyView.setVisibility(View.GONE);
            // The listener is always set; emptyViewEnableClick is asked on each tap, so a screen
            // can change its answer later.
            mEmptyView.setOnClickListener(v -> {
                if (emptyViewEnableClick()) {
                    onEmptyViewClick();
                }
            });
            mBodyContainer.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (setUseCenterLoading()) {
            // Inflated against the container for its layout params, then added last so it covers
            // the body and the status view until closeLoadingView.
            mCenterLoadingView = mLayoutInflater.inflate(R.layout.view_center_loading, mBodyContainer, false);
            mBodyContainer.addView(mCenterLoadingView);
        }

        // Added to the root after the content, so it is drawn above it. It starts hidden.
        mSnackView = new TextView(mActivity);
        mSnackView.setGravity(Gravity.CENTER);
        mSnackView.setTextColor(Color.WHITE);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        mSnackView.setPadding(padding, padding, padding, padding);
        mSnackView.setVisibility(View.GONE);
        root.addView(mSnackView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return root;
    }

    private void setToolbarIcon(TextView textView, int resId, boolean left) {
        // 0 means no icon: the current drawables stay, so this cannot clear an icon.
        if (resId == 0) {
            return;
        }
        if (left) {
            // The left icon goes before the text, the right icon after it.
            textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending dismissal before the view goes, so it cannot hide a bar that no longer
        // exists.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Listeners are set once the view is set up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super, so initListener runs only once the view exists.
        initListener();
    }

    /**
     * The inflater this fragment's view was made with (one from its context before that), for
     * views a presenter builds outside the screen, such as a share picture.
     */
    public LayoutInflater getLocalLayoutInflater() {
        // Before the view is made, mLayoutInflater is null and one is made from the context.
        return mLayoutInflater != null ? mLayoutInflater : LayoutInflater.from(getContext());
    }

    /*  ---------- hooks a screen overrides ---------- */

    protected abstract int getBodyLayoutId();

    /**
     * Sets up the body's views; nothing by default, so a screen may call it from its own.
     */
    @Override
    protected void initView(View rootView) {
    }

    /**
     * Sets the screen's listeners, after initView.
     */
    protected void initListener() {
    }

    /**
     * The height, in px, that the status bar and the toolbar take above the body: the toolbar's
     * when it is shown.
     */
    protected int getstatusbarAndToolbarHeight() {
        // Only the toolbar's height is counted: 0 without a toolbar.
        return showToolbar() ? getResources().getDimensionPixelSize(R.dimen.toolbar_height) : 0;
    }

    protected boolean showToolbar() {
        return true;
    }

    protected boolean showToolBarDivider() {
        return true;
    }

    protected boolean setUseSatusbar() {
        return false;
    }

    protected boolean setStatusbarGrey() {
        return true;
    }

    protected boolean setUseStatusView() {
        return true;
    }

    protected boolean setUseCenterLoading() {
        return false;
    }

    protected boolean setUseShadowView() {
        return false;
    }

    protected boolean usePermisson() {
        return false;
    }

    protected int setToolBarBackgroud() {
        return 0;
    }

    protected String setCenterTitle() {
        return "";
    }

    protected String setLeftTitle() {
        return "";
    }

    protected String setRightTitle() {
        return "";
    }

    protected int setLeftImg() {
        return R.mipmap.topbar_back;
    }

    protected int setRightImg() {
        return 0;
    }

    protected void setLeftClick() {
        onBackPressed();
    }

    protected void setRightClick() {
    }

    /**
     * The picture the status view shows when there is nothing to show.
     */
    protected int setEmptView() {
        return R.mipmap.img_default_nothing;
    }

    /**
     * Whether a tap on the status view reaches onEmptyViewClick.
     */
    protected boolean emptyViewEnableClick() {
        return true;
    }

    protected void onEmptyViewClick() {
    }

    protected void onShadowViewClick() {
    }

    /**
     * Back from this screen; returns whether it was handled.
     */
    public boolean onBackPressed() {
        // Finishes the host activity and always reports the back as handled.
        mActivity.finish();
        return true;
    }

    /*  ---------- toolbar, status and loading views ---------- */

    protected void setCenterText(String text) {
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(text);
        }
    }

    protected void setRightText(String text) {
        if (mToolbarRight != null) {
            mToolbarRight.setText(text);
        }
    }

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(mActivity, colorRes);
    }

    /**
     * Hides the centre loading view once the first data arrived.
     */
    protected void closeLoadingView() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the status view with the given picture: the load failed or there is nothing.
     */
    protected void setLoadViewHolderImag(int imageRes) {
        // Only sets the picture; the status view's visibility is left as it is.
        if (mEmptyView != null) {
            mEmptyView.setErrorImag(imageRes);
        }
    }

    protected void showLoadViewLoadError() {
        // Hides the centre loading view first, so only the error shows.
        closeLoadingView();
        if (mEmptyView != null) {
            mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    protected void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /*  ---------- messages ---------- */

    public void showSnackSuccessMessage(String message) {
        showSnackMessage(message, Prompt.SUCCESS);
    }

    public void showSnackErrorMessage(String message) {
        showSnackMessage(message, Prompt.ERROR);
    }

    public void showSnackWarningMessage(String message) {
        showSnackMessage(message, Prompt.WARNING);
    }

    /**
     * A loading message stays until dismissSnackBar or the next message.
     */
    public void showSnackLoadingMessage(String message) {
        showSnackMessage(message, Prompt.LOADING);
    }

    public void showSnackMessage(String message, Prompt prompt) {
        // Does nothing before getContentView has run or for an empty message; a bar already
        // showing stays.
        if (mSnackView == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Cancels the earlier timer, so the earlier message's dismissal cannot hide this one
        // early.
        if (mSnackTimeout != null) {
            mHandler.removeCallbacks(mSnackTimeout);
        }
        mSnackView.setText(message);
        mSnackView.setBackgroundColor(getColor(snackColor(prompt)));
        mSnackView.setVisibility(View.VISIBLE);
        // A loading bar gets no timer and stays until dismissSnackBar or the next message replaces
        // it.
        if (prompt != Prompt.LOADING) {
            mSnackTimeout = () -> {
                mSnackView.setVisibility(View.GONE);
                // Cleared before the callback, so the callback may show a new message.
                mSnackTimeout = null;
                snackViewDismissWhenTimeOut(prompt, message);
            };
            mHandler.postDelayed(mSnackTimeout, SNACK_DURATION_MS);
        }
    }

    private int snackColor(Prompt prompt) {
        // prompt must not be null: switching on a null enum throws.
        switch (prompt) {
            case SUCCESS:
            // DONE shares the success colour. Any prompt not listed, ERROR included, gets the
            // error colour.
            case DONE:
                return R.color.snack_success;
            case WARNING:
                return R.color.snack_warning;
            case LOADING:
                return R.color.snack_loading;
            default:
                return R.color.snack_error;
        }
    }

    public void dismissSnackBar() {
        // A bar closed here does not reach snackViewDismissWhenTimeOut.
        if (mSnackTimeout != null) {
            mHandler.removeCallbacks(mSnackTimeout);
            mSnackTimeout = null;
        }
        if (mSnackView != null) {
            mSnackView.setVisibility(View.GONE);
        }
    }

    public void showMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A message bar went away on its own after its time.
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        // A screen may override either overload; this one forwards to the one without the message.
        snackViewDismissWhenTimeOut(prompt);
    }

    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
    }

    /**
     * Asks for runtime permissions; set when the fragment is attached, for screens whose
     * usePermisson() holds.
     */
    protected com.tbruyelle.rxpermissions.RxPermissions mRxPermissions;

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // Set only when the screen asks for permissions and is attached to an Activity; otherwise
        // it stays null.
        if (usePermisson() && context instanceof android.app.Activity) {
            mRxPermissions = new com.tbruyelle.rxpermissions.RxPermissions((android.app.Activity) context);
        }
    }

    /*  ---------- added for the shop screens ---------- */

    /**
     * The site's config as a screen last read it (from its presenter or the config handler).
     */
    protected SystemConfigBean mSystemConfigBean;

    /**
     * Moves the toolbar's content below the status bar, for a screen that draws under it.
     */
    protected void setToolbarPaddingTopStatusBar() {
        if (mToolbar != null) {
            // Replaces the top padding rather than adding to it, so calling this again does not
            // stack. The other sides are kept.
            mToolbar.setPadding(mToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity),
                    mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
        }
    }

    /**
     * A second toolbar action left of the right one; hidden until a screen shows it.
     */
    protected TextView mToolbarRightLeft;

    protected String setRightLeftTitle() {
        return "";
    }

    /**
     * A screen's refresh indicator, when its layout has one.
     */
    protected ImageView mIvRefresh;

    /**
     * Colours the status bar's placeholder (the toolbar's padding above it) for a screen drawing
     * under the status bar.
     */
    protected void setStatusPlaceholderViewBackgroundColor(int colorRes) {
        if (mToolbar != null) {
            // Colours the whole toolbar, its top padding included.
            mToolbar.setBackgroundColor(getColor(colorRes));
        }
    }

    /*  ---------- added for the short video list ---------- */

    /**
     * Tells the user why an action is not open to them.
     */
    public void showAuditTipPopupWindow(String tip) {
        showSnackWarningMessage(tip);
    }

    /**
     * Asks the user to confirm a deletion (or the like); {@code onSure} runs on yes. With
     * {@code cancelable} the box has a cancel button too.
     */
    public void showDeleteTipPopupWindow(String tip, Runnable onSure, boolean cancelable) {
        // onSure must not be null; it runs on OK. Cancel, when present, only closes the box.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mActivity)
                .setMessage(tip)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onSure.run());
        if (cancelable) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    /**
     * Whether the screen tells of a reward sent from it.
     */
    public boolean setUseRewardSuccessView() {
        return false;
    }

    /**
     * A reward was sent: the screen tells of it when it asks to.
     */
    public void setRewardData(String giftName, int giftPrice, int giftCount, String giftUrl) {
        if (setUseRewardSuccessView()) {
            // Shows the name and the count, e.g. "Rose x3".
            showSnackSuccessMessage(giftName + " x" + giftCount);
        }
    }

    /**
     * Sets the left toolbar image.
     */
    protected void setToolBarLeftImage(int resId) {
        if (mToolbarLeft != null) {
            setToolbarIcon(mToolbarLeft, resId, true);
        }
    }

    /**
     * Loads the screen's data after its views are set up; a screen with nothing to load keeps
     * this.
     */
    @Override
    protected void initData() {
    }

    /**
     * Opens or closes the page's input box; closing it puts the soft keyboard away.
     */
    protected void showCommentView(boolean isShow) {
        // Opening changes nothing here; closing hides the keyboard only while the view exists.
        if (!isShow && getView() != null) {
            com.evratix.common.utils.DeviceUtils.hideSoftKeyboard(getContext(), getView());
        }
    }

    /**
     * A reward was sent from this screen: it tells of it when it asks to.
     */
    public void rewardSuccess(String rewardUserName, int goldNumber, int rewardCount, String giftIcon) {
        setRewardData(rewardUserName, goldNumber, rewardCount, giftIcon);
    }

    /**
     * Hides what tells of a reward; returns whether the screen may close (the tip is a message
     * that goes by itself, so it always may).
     */
    protected boolean hideRewardSuccessView() {
        return true;
    }

    /**
     * The load failed: the status view offers loading again.
     */
    protected void showNetErrorRefresh() {
        // Unlike showLoadViewLoadError, this leaves the error type and the loading view as they
        // are.
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The status view was tapped to load again: it goes while loading.
     */
    protected void setLoadingViewHolderClick() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the centre loading view again (e.g. loading after a failure).
     */
    protected void showLoadingView() {
        if (mCenterLoadingView != null) {
            // Does nothing when setUseCenterLoading() is false.
            mCenterLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the screen again (e.g. after a failed load); a screen with nothing to reload keeps
     * this.
     */
    protected void onReload() {
    }
}
