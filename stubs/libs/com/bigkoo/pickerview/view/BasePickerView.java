/**
 * Stand-in for Android-PickerView's BasePickerView (not served by any registry): the window of a
 * picker, a bar with cancel, title and confirm above the wheel columns. A dialog-style picker sits
 * in a dialog whose window and container callers may adjust; any other picker fills the screen
 * over its outside colour and sits at the bottom, and a tap outside it closes it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.evratix.thinksnsplus.R;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final Dialog mDialog;
    private final LinearLayout mContentContainer;
    private final LinearLayout mWheelsLayout;
    private final TextView mSubmitView;
    private View mClickView;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;

        mContentContainer = new LinearLayout(context);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setBackgroundColor(Color.WHITE);
        // Taps inside the picker must not reach the outside area that closes it.
        mContentContainer.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0xFFF5F5F5);
        int padding = dp(12);
        TextView cancelView = createBarText(context.getString(R.string.pickerview_cancel));
        cancelView.setPadding(padding, padding, padding, padding);
        cancelView.setOnClickListener(v -> {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }
            dismiss();
        });
        TextView titleView = createBarText(mPickerOptions.textContentTitle);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        mSubmitView = createBarText(context.getString(R.string.pickerview_submit));
        mSubmitView.setPadding(padding, padding, padding, padding);
        mSubmitView.setOnClickListener(v -> {
            returnData(mClickView != null ? mClickView : v);
            dismiss();
        });
        titleBar.addView(cancelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(mSubmitView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentContainer.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheelsLayout = new LinearLayout(context);
        mWheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mWheelsLayout.setGravity(Gravity.CENTER);
        mContentContainer.addView(mWheelsLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout rootView = new FrameLayout(context);
        if (mPickerOptions.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rootView.addView(mContentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mDialog.setContentView(rootView);
            mDialog.setCanceledOnTouchOutside(true);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            // Unlike the library, which adds a non-dialog picker to the activity's decor view,
            // this stub shows it in a full-screen translucent dialog.
            mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            rootView.setBackgroundColor(mPickerOptions.outSideColor);
            rootView.setOnClickListener(v -> dismiss());
            rootView.addView(mContentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            mDialog.setContentView(rootView);
        }
    }

    /** Hands the selection to the caller's listener; clickView is the view given to show. */
    protected abstract void returnData(View clickView);

    /** Called before the picker shows, to bring the columns up to date. */
    protected void onShow() {
    }

    /**
     * Adds a wheel column, with its label beside it when labels show only at the middle row.
     */
    protected NumberPicker addWheel(String centerLabel) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The wheels here are platform NumberPickers, whose text size and colour can be set only
        // from API 29. Below that the configured size and colour are ignored, unlike the library's
        // own wheels, which apply them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            wheel.setTextColor(mPickerOptions.textColorCenter);
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER);
        column.addView(wheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (centerLabel != null && !centerLabel.isEmpty()) {
            TextView label = new TextView(context);
            label.setText(centerLabel);
            label.setTextColor(mPickerOptions.textColorCenter);
            column.addView(label, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mWheelsLayout.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the values in a column and selects one; an empty column shows one blank entry.
     */
    protected static void setWheelValues(NumberPicker wheel, String[] values, int selected) {
        String[] shown = values.length == 0 ? new String[]{""} : values;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }

    public void show() {
        show(null);
    }

    /**
     * Shows the picker; v is handed back to the select listener.
     */
    public void show(View v) {
        mClickView = v;
        onShow();
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /** The dialog of a dialog-style picker; null for any other. */
    public Dialog getDialog() {
        return mPickerOptions.isDialog ? mDialog : null;
    }

    /** The picker's panel, a child of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }

    private TextView createBarText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF057DFF);
        return view;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
