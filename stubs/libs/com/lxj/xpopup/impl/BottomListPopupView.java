/**
 * Stand-in for XPopup's BottomListPopupView (not served by any registry): a bottom sheet with an
 * optional title and one row per text; tapping a row tells the listener and closes the sheet.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {

    private final CharSequence mTitle;
    private final String[] mData;
    private final OnSelectListener mSelectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        mTitle = title;
        mData = data == null ? new String[0] : data;
        mSelectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(mTitle)) {
            list.addView(makeRow(context, mTitle, density, Color.GRAY));
        }
        for (int i = 0; i < mData.length; i++) {
            final int position = i;
            TextView row = makeRow(context, mData[i], density, Color.BLACK);
            row.setOnClickListener(v -> {
                if (mSelectListener != null) {
                    mSelectListener.onSelect(position, mData[position]);
                }
                dismiss();
            });
            list.addView(row);
        }
        bottomPopupContainer.addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView makeRow(Context context, CharSequence text, float density, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        row.setMinHeight((int) (50 * density));
        return row;
    }
}
