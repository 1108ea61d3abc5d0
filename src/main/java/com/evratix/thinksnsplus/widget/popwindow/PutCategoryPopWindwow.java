/*
 * Builds a bottom popup with one check box per feed type from the Builder. Each box is labelled
 * and tagged with the type's id, and starts checked when that id is among the types already
 * chosen. The chosen ids are captured once, when the popup is built, and stay the baseline for
 * every tap on sure, which compares each box against them and gives the listener two int lists.
 * The Builder only stores its lists and listener, and build fixes the layout and wrap sizing
 * before constructing.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a dynamic into categories: one check box a category, checked for those the dynamic is in;
 * "sure" hands on the ids newly checked and those unchecked.
 */
public class PutCategoryPopWindwow extends CustomPopupWindow {

    /**
     * Boxes in the order of the feed types, read back on each sure tap.
     */
    private final List<CheckBox> mBoxes = new ArrayList<>();

    public PutCategoryPopWindwow(TBuilder builder) {
        super(builder);
        LinearLayout container = mContentView.findViewById(R.id.ll_category);
        // The ids checked at the start. The sure handler compares against this list, not against
        // the boxes' later states.
        List<Long> chosen = new ArrayList<>();
        if (builder.mChooseFeedTypes != null) {
            for (FeedTypeBean type : builder.mChooseFeedTypes) {
                chosen.add(type.getId());
            }
        }
        // A null type list gives no boxes, and sure then reports two empty lists.
        if (builder.mFeedTypes != null) {
            for (FeedTypeBean type : builder.mFeedTypes) {
                CheckBox box = new CheckBox(mActivity);
                box.setText(String.valueOf(type.getId()));
                // The tag keeps the id as a Long, which the sure handler casts back; contains
                // compares Long values with equals.
                box.setTag(type.getId());
                box.setChecked(chosen.contains(type.getId()));
                container.addView(box);
                mBoxes.add(box);
            }
        }
        mContentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            List<Integer> addIds = new ArrayList<>();
            List<Integer> deleteIds = new ArrayList<>();
            for (CheckBox box : mBoxes) {
                Long id = (Long) box.getTag();
                // Only changes count. With chosen ids 1 and 2, unchecking 2 and checking 3 gives
                // add [3] and delete [2], and 1 appears in neither list.
                if (box.isChecked() && !chosen.contains(id)) {
                    // intValue narrows the id, so only ids within int range come through
                    // unchanged.
                    addIds.add(id.intValue());
                } else if (!box.isChecked() && chosen.contains(id)) {
                    deleteIds.add(id.intValue());
                }
            }
            // The popup is not hidden here; the listener gets the lists and decides.
            if (builder.mOnSureClickListener != null) {
                builder.mOnSureClickListener.onSureClick(addIds, deleteIds);
            }
        });
    }

    public static TBuilder builder() {
        return new TBuilder();
    }

    @Override
    public void show() {
        setWindowAlpha(mAlpha);
        // Without a parent view, the content view itself is passed as the anchor. The sheet sits
        // at the bottom, centered horizontally.
        showAtLocation(mParentView == null ? mContentView : mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static final class TBuilder extends CustomPopupWindow.Builder {

        private List<FeedTypeBean> mChooseFeedTypes;
        private List<FeedTypeBean> mFeedTypes;
        private OnSureClickListener mOnSureClickListener;

        public TBuilder bindChooseFeedTypes(List<FeedTypeBean> chooseFeedTypes) {
            mChooseFeedTypes = chooseFeedTypes;
            return this;
        }

        public TBuilder bindFeedTypes(List<FeedTypeBean> feedTypes) {
            mFeedTypes = feedTypes;
            return this;
        }

        public TBuilder setOnSureClickListener(OnSureClickListener onSureClickListener) {
            mOnSureClickListener = onSureClickListener;
            return this;
        }

        @Override
        public TBuilder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public TBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public TBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public TBuilder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public TBuilder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public PutCategoryPopWindwow build() {
            // Fixed here at build time along with wrap sizing, so earlier Builder settings for
            // these are replaced.
            this.contentViewId = R.layout.ppw_put_category;
            isWrap = true;
            return new PutCategoryPopWindwow(this);
        }
    }

    public interface OnSureClickListener {
        void onSureClick(List<Integer> addIds, List<Integer> deleteIds);
    }
}
