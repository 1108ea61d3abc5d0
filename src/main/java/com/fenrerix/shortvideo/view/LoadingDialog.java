/*
 * Shows a modal loading dialog with an optional title and tip text. When a title is set, the tip
 * is animated with zero to three trailing dots, one step per second. Constructors only store the
 * text; onCreate inflates the layout, finds the views and fills them. dismiss stops the dot
 * animation before closing.
 */
package com.fenrerix.shortvideo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenrerix.video.R;

/**
 * 加载进度条对话框 带加载中...
 */

public class LoadingDialog extends Dialog {

    private TextView titleView;
    private TextView tipsView;

    private int tipsResId = 0;
    private String tips = null;
    private String title = null;

    private boolean cancelable = false;

    private Handler handler = null;

    /**
     * Counts animation ticks. Its remainder modulo 4 picks the dot count, and updateContent resets
     * it to 0.
     */
    public int tickCount = 0;

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Reposting first keeps the one-second loop going even if the text update below
                // throws, since the exception is only logged.
                handler.postDelayed(tickRunnable, 1000);
                String point = null;
                switch (tickCount % 4) {
                    case 0:
                        point = "";
                        break;
                    case 1:
                        point = ".";
                        break;
                    case 2:
                        point = "..";
                        break;
                    case 3:
                        point = "...";
                        break;
                }
                // Example: tips "Loading" at tick 6 gives 6 % 4 = 2 and shows "Loading..".
                LoadingDialog.this.tipsView.setText(tips + point);
                tickCount++;
            } catch (Exception e) {
                Log.e("倒计时timer", e.toString());
            }
        }
    };

    public interface BlossomDialogListener {
        void onClick(View v);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    public LoadingDialog(Context context, int tipsResId) {
        super(context, R.style.dialog_style);
        this.tipsResId = tipsResId;
    }

    public LoadingDialog(Context context, String strTips, boolean cancelable) {
        super(context, R.style.dialog_style);
        this.cancelable = cancelable;
        this.tips = strTips;
    }

    public LoadingDialog(Context context, String title, String strTips) {
        super(context, R.style.dialog_style);
        this.title = title;
        this.tips = strTips;
    }

    private void updateContent() {
        // A resource id takes priority over the string. The tip is hidden only when neither is
        // given.
        if (tipsResId != 0) {
            tipsView.setText(tipsResId);
        } else {
            if (tips != null)
                tipsView.setText(tips);
        }
        // 没有提示文字时隐藏提示
        if (tipsResId == 0 && TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
        }
        // The dot animation starts only for a dialog that has both a title and a title view in its
        // layout. new Handler() binds to the looper of the thread running onCreate.
        if (title != null && titleView != null) {
            titleView.setText(title);
            tickCount = 0;
            handler = new Handler();
            handler.post(tickRunnable);
        }
    }

    private void bindViews() {
        tipsView = (TextView) findViewById(R.id.tipsLoding);
        titleView = (TextView) findViewById(R.id.title);
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            // Without this, the runnable would keep reposting itself after the dialog closes.
            handler.removeCallbacks(tickRunnable);
        }
        super.dismiss();
    }

    public boolean hasTitle() {
        return title != null;
    }

    public void setTips(String strTips) {
        this.tips = strTips;
        // Before onCreate only the field is stored, and updateContent shows it later. While the
        // dots are ticking, the next tick replaces this text with dots appended.
        if (tipsView != null && strTips != null) {
            tipsView.setText(strTips);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_loading);
        // The layout must be set before bindViews can find its views, and bindViews must run
        // before updateContent, which uses tipsView.
        setCancelable(cancelable);
        bindViews();
        updateContent();
    }

}
