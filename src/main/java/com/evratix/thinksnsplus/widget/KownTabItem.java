/*
 * Builds one tab title for a MagicIndicator navigator by inflating a layout with a text view and a
 * background view into this frame. The navigator calls onSelected and onDeselected to switch the
 * text between the two stored colors and to show or hide the background view. The getContent
 * methods report a box centered in this view, as wide as the widest text line and as tall as the
 * font, which indicators can use to fit the text. init runs in the constructor, before any other
 * method touches the inflated views.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 自定义 tab 标题项
 */

public class KownTabItem extends FrameLayout implements IMeasurablePagerTitleView {

    /**
     * Its paint supplies every measurement in the getContent methods.
     */
    private TextView mText;

    /**
     * Read only by onSelected and onDeselected, so a later change shows at the next selection
     * change.
     */
    public int mNormalColor;

    public int mSelectedColor;

    /**
     * Shown while selected; INVISIBLE rather than GONE keeps its space, so the layout does not
     * shift.
     */
    private View mTvBg;

    public KownTabItem(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        // Passing this as root attaches the layout to the frame, so both lookups search this
        // view's children.
        View inflate = FrameLayout.inflate(context, R.layout.item_goods_home_classify_top, this);
        mText = inflate.findViewById(R.id.item_goods_tv_name);
        mTvBg = inflate.findViewById(R.id.item_goods_v_bg);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }


    @Override
    public void onSelected(int index, int totalCount) {
        mText.setTextColor(mSelectedColor);
        mTvBg.setVisibility(VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mText.setTextColor(mNormalColor);
        mTvBg.setVisibility(INVISIBLE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();

        // calculatedWidth
        String txt;
        // Multi-line titles are measured by their longest line, by character count, and the first
        // one wins a tie: for "ab\ncdef" the width comes from "cdef".
        if (mText.getText().toString().contains("\n")) {
            String[] splitTxt = mText.getText().toString().split("\\n");

            // get the longest line from splitTxt array
            String maxCharString = "";
            for (String text : splitTxt) {
                if (text.length() > maxCharString.length()) {
                    maxCharString = text;
                }
            }
            txt = maxCharString;
        } else {
            txt = mText.getText().toString();
        }
        mText.getPaint().getTextBounds(txt, 0, txt.length(), bound);
        int calculatedWidth = bound.width();

        // Example: left 100, width 200, text 60 wide gives 100 + 100 - 30 = 170; integer division
        // drops halves.
        return getLeft() + (getWidth() / 2) - calculatedWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = mText.getPaint().getFontMetrics();
        // Bottom minus top spans the font's full extent, not just this text's glyphs.
        float textHeight = metrics.bottom - metrics.top;
        // Example: height 48 and text height 20 give 14; bottom then gives 34.
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();

        // calculatedWidth
        String txt;
        if (mText.getText().toString().contains("\n")) {
            String[] splitTxt = mText.getText().toString().split("\\n");
            // get the longest line from splitTxt array
            String maxCharString = "";
            for (String text : splitTxt) {
                if (text.length() > maxCharString.length()) {
                    maxCharString = text;
                }
            }
            txt = maxCharString;
        } else {
            txt = mText.getText().toString();
        }
        mText.getPaint().getTextBounds(txt, 0, txt.length(), bound);
        int calculatedWidth = bound.width();

        // Mirror of getContentLeft: the same numbers give 100 + 100 + 30 = 230.
        return getLeft() + (getWidth() / 2) + calculatedWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = mText.getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + textHeight / 2);
    }


    public TextView getmText() {
        return mText;
    }

    public void setTextSize(int unit, float size) {
        mText.setTextSize(unit, size);
    }

    /**
     * Sets the text view's own background, which is separate from the view toggled on selection.
     */
    public void setTextBackgroundResource(int resid) {
        mText.setBackgroundResource(resid);
    }
}
