/*
 * Builds a bottom action sheet on CustomPopupWindow from a fluent Builder. build fixes the content
 * layout and passes the builder to the constructor, which binds each text view once: bindText
 * shows or hides it, sets its text and optional colour, and wraps the matching listener in a click
 * handler. After that the sheet keeps only the builder reference for newBuilder; nothing reads its
 * values again, so changing them affects only sheets built later.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * An action sheet at the bottom of the screen: an optional description, up to five items and a
 * bottom item (usually cancel). Only items with a non-empty text are shown; tapping one calls its
 * listener (the listener closes the sheet when it wants to).
 */
public class ActionPopupWindow extends CustomPopupWindow {

    private final Builder mBuilder;

    protected ActionPopupWindow(Builder builder) {
        super(builder);
        mBuilder = builder;
        // Listeners are copied into final locals for the lambdas; a null listener gives a null
        // handler, so that row gets no click handler.
        final ActionPopupWindowItem1ClickListener item1Listener = builder.item1ClickListener;
        final ActionPopupWindowItem2ClickListener item2Listener = builder.item2ClickListener;
        final ActionPopupWindowItem3ClickListener item3Listener = builder.item3ClickListener;
        final ActionPopupWindowItem4ClickListener item4Listener = builder.item4ClickListener;
        final ActionPopupWindowItem5ClickListener item5Listener = builder.item5ClickListener;
        final ActionPopupWindowBottomClickListener bottomListener = builder.bottomClickListener;
        // The description takes no colour and no listener, so it is only shown or hidden.
        bindText(R.id.widget_tv_action_des, builder.desStr, 0, null);
        bindText(R.id.widget_tv_action_item1, builder.item1Str, builder.item1Color,
                item1Listener == null ? null : v -> item1Listener.onItemClicked());
        bindText(R.id.widget_tv_action_item2, builder.item2Str, builder.item2Color,
                item2Listener == null ? null : v -> item2Listener.onItemClicked());
        // Only items 1 and 2 have a colour setting; passing 0 keeps the layout's colour for items
        // 3 to 5 and the bottom item.
        bindText(R.id.widget_tv_action_item3, builder.item3Str, 0,
                item3Listener == null ? null : v -> item3Listener.onItemClicked());
        bindText(R.id.widget_tv_action_item4, builder.item4Str, 0,
                item4Listener == null ? null : v -> item4Listener.onItemClicked());
        bindText(R.id.widget_tv_action_item5, builder.item5Str, 0,
                item5Listener == null ? null : v -> item5Listener.onItemClicked());
        bindText(R.id.widget_tv_action_bottom, builder.bottomStr, 0,
                bottomListener == null ? null : v -> bottomListener.onBottomClicked());
    }

    /**
     * Shows the text (in the colour when it is not 0) with the click listener, or hides the view
     * for an empty text.
     */
    private void bindText(int viewId, String text, int color, View.OnClickListener listener) {
        // Each id is looked up in the sheet's content view; if it is not there, findViewById
        // returns null and the next call throws a NullPointerException.
        TextView textView = mContentView.findViewById(viewId);
        // Null counts as empty, so any text left unset on the builder hides its row.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        // 0 stands for no colour, the default of the builder's int fields, so the layout's own
        // text colour is kept.
        if (color != 0) {
            textView.setTextColor(color);
        }
        // A null listener clears any handler the view had.
        textView.setOnClickListener(listener);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder this sheet was built from, to build a changed copy of it.
     */
    public Builder newBuilder() {
        // Returns the same Builder instance, not a copy; setting values on it and calling build
        // makes a new sheet and leaves this one unchanged, because the constructor read the values
        // only once.
        return mBuilder;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Full width and the content's own height suit a sheet pinned to the bottom edge.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Dims the activity's window and shows the sheet at the bottom of the screen.
     */
    @Override
    public void show() {
        setWindowAlpha(mAlpha);
        // With no parent view set, the activity's decor view serves as the anchor; showAtLocation
        // uses the anchor only to find its window, so any view in the activity works.
        View anchor = mParentView != null ? mParentView : mActivity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Six listener types of the same shape, one per item and one for the bottom item; the
     * description has none.
     */
    public interface ActionPopupWindowItem1ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem2ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem3ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem4ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem5ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowBottomClickListener {
        void onBottomClicked();
    }

    /**
     * Collects the texts, colours and listeners the constructor reads, on top of the settings
     * inherited from CustomPopupWindow.Builder; each setter returns this for chaining.
     */
    public static class Builder extends CustomPopupWindow.Builder {

        private String desStr;
        private String item1Str;
        private String item2Str;
        private String item3Str;
        private String item4Str;
        private String item5Str;
        private String bottomStr;
        /**
         * Colour values, not resource ids; left at 0, the item keeps the layout's colour.
         */
        private int item1Color;
        private int item2Color;
        /**
         * A listener left null leaves its row without a click handler.
         */
        private ActionPopupWindowItem1ClickListener item1ClickListener;
        private ActionPopupWindowItem2ClickListener item2ClickListener;
        private ActionPopupWindowItem3ClickListener item3ClickListener;
        private ActionPopupWindowItem4ClickListener item4ClickListener;
        private ActionPopupWindowItem5ClickListener item5ClickListener;
        private ActionPopupWindowBottomClickListener bottomClickListener;

        /**
         * A description above the items.
         */
        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        public Builder item1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder item2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder item3Str(String item3Str) {
            this.item3Str = item3Str;
            return this;
        }

        public Builder item4Str(String item4Str) {
            this.item4Str = item4Str;
            return this;
        }

        public Builder item5Str(String item5Str) {
            this.item5Str = item5Str;
            return this;
        }

        public Builder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        /**
         * The text colour (a colour value, not a resource) of item 1.
         */
        public Builder item1Color(int item1Color) {
            this.item1Color = item1Color;
            return this;
        }

        /**
         * The text colour (a colour value, not a resource) of item 2.
         */
        public Builder item2Color(int item2Color) {
            this.item2Color = item2Color;
            return this;
        }

        public Builder item1ClickListener(ActionPopupWindowItem1ClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder item2ClickListener(ActionPopupWindowItem2ClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder item3ClickListener(ActionPopupWindowItem3ClickListener listener) {
            this.item3ClickListener = listener;
            return this;
        }

        public Builder item4ClickListener(ActionPopupWindowItem4ClickListener listener) {
            this.item4ClickListener = listener;
            return this;
        }

        public Builder item5ClickListener(ActionPopupWindowItem5ClickListener listener) {
            this.item5ClickListener = listener;
            return this;
        }

        public Builder bottomClickListener(ActionPopupWindowBottomClickListener listener) {
            this.bottomClickListener = listener;
            return this;
        }

        /**
         * These overrides only narrow the return type to this Builder, so a chain can mix
         * inherited and own setters before build.
         */
        @Override
        public Builder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public Builder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public Builder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public Builder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public ActionPopupWindow build() {
            // The content layout is fixed here, before the builder reaches the constructor, so the
            // ids bound there must belong to this layout.
            contentViewId = R.layout.widget_ppw_action;
            return new ActionPopupWindow(this);
        }
    }
}
