/**
 * Stand-in for XPopup's BottomPopupView (not served by any registry): a sheet pinned to the
 * bottom of the screen over a dimmed background, holding the subclass's getImplLayoutId layout.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        // Unlike XPopup's bottom sheet, this one cannot be dragged down to close.
        bottomPopupContainer = new FrameLayout(context);
        // Taps on the sheet stay on it and do not count as outside taps.
        bottomPopupContainer.setClickable(true);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, bottomPopupContainer, true);
        }
    }

    @Override
    protected View getPopupContentView() {
        return bottomPopupContainer;
    }
}
