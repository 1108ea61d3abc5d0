package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.CommonAdapter;

/**
 * A pop window at the bottom of the screen listing an adapter's items (vertically, horizontally
 * or in a grid). While it shows, the activity's window is dimmed to the builder's alpha. A
 * subclass may give another layout (getLayoutResId); the list goes into its view of id
 * widget_rv_popup when it has one.
 */
public class RecyclerViewPopupWindow extends PopupWindow {

    protected final View mContentView;
    private final Activity mActivity;
    private final View mParentView;
    private final float mAlpha;

    protected RecyclerViewPopupWindow(Builder builder) {
        mActivity = builder.activity;
        mParentView = builder.parentView;
        mAlpha = builder.alpha;
        if (mActivity == null) {
            throw new IllegalStateException("RecyclerViewPopupWindow needs an activity: call with(activity)");
        }
        mContentView = LayoutInflater.from(mActivity).inflate(getLayoutResId(), null, false);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        // A background is needed for touches outside the popup to reach it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyclerView = mContentView.findViewById(R.id.widget_rv_popup);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(builder.createLayoutManager(mActivity));
            if (builder.itemSpacing > 0) {
                final int spacing = builder.itemSpacing;
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        outRect.set(0, 0, spacing, spacing);
                    }
                });
            }
            recyclerView.setAdapter(builder.adapter);
        }
    }

    /**
     * The layout of the pop window's content.
     */
    public int getLayoutResId() {
        return R.layout.widget_ppw_recyclerview;
    }

    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Dims the activity's window and shows the list at the bottom of the screen.
     */
    public void show() {
        setWindowAlpha(mAlpha);
        View anchor = mParentView != null ? mParentView : mActivity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class Builder {

        private static final int VERTICAL = 0;
        private static final int HORIZONTAL = 1;
        private static final int GRID = 2;

        private Activity activity;
        private View parentView;
        private boolean isFocus;
        private boolean isOutsideTouch;
        private float alpha = 1.0f;
        private CommonAdapter adapter;
        private int orientation = VERTICAL;
        private int spanCount = 1;
        private int itemSpacing;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The view the pop window is shown over (the activity's window when none).
         */
        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder iFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        /**
         * Whether a touch outside closes the pop window.
         */
        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        /**
         * The alpha the activity's window is dimmed to while the pop window shows.
         */
        public Builder alpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder adapter(CommonAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder asVertical() {
            this.orientation = VERTICAL;
            return this;
        }

        public Builder asHorizontal() {
            this.orientation = HORIZONTAL;
            return this;
        }

        public Builder asGrid(int spanCount) {
            this.orientation = GRID;
            this.spanCount = spanCount;
            return this;
        }

        /**
         * Space after and below each item, in px.
         */
        public Builder itemSpacing(int itemSpacing) {
            this.itemSpacing = itemSpacing;
            return this;
        }

        private RecyclerView.LayoutManager createLayoutManager(Activity context) {
            if (orientation == GRID) {
                return new GridLayoutManager(context, spanCount);
            }
            return new LinearLayoutManager(context,
                    orientation == HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
        }

        public RecyclerViewPopupWindow build() {
            return new RecyclerViewPopupWindow(this);
        }
    }
}
