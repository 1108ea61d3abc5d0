/*
 * Builds a settings row in code as a horizontal LinearLayout whose three children are added in a
 * fixed order: the label at index 0, the value text at index 1 and the arrow image at index 2.
 * Several accessors reach children by those indices rather than through the fields. Adding,
 * removing or reordering children in the constructor would make them return or hide the wrong
 * view.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A settings-style row: a label on the left, a value text on the right and an arrow at the end.
 */
public class CombinationButton extends LinearLayout {

    private final TextView mTvLeft;
    private final TextView mTvRight;

    public CombinationButton(Context context) {
        this(context, null);
    }

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A minimum height rather than a fixed one, so a row with larger text can still grow
        // taller.
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.widget_row_height));
        int padding = getResources().getDimensionPixelSize(R.dimen.widget_popup_padding);
        // The pixel size is applied below with COMPLEX_UNIT_PX, so it is not scaled a second time
        // as sp.
        float textSize = getResources().getDimensionPixelSize(R.dimen.widget_popup_text_size);

        mTvLeft = new TextView(context);
        mTvLeft.setTextColor(ContextCompat.getColor(context, R.color.widget_text_main));
        mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Zero width with weight 1 gives the label all the space left over, which pushes the value
        // text and the arrow to the end of the row.
        addView(mTvLeft, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        mTvRight = new TextView(context);
        mTvRight.setTextColor(ContextCompat.getColor(context, R.color.widget_text_assist));
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTvRight.setPadding(padding, 0, padding, 0);
        addView(mTvRight, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView ivArrow = new ImageView(context);
        ivArrow.setImageResource(R.drawable.widget_ic_arrow_right);
        addView(ivArrow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The label on the left.
     */
    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    /**
     * The value shown on the right.
     */
    public void setRightText(String text) {
        mTvRight.setText(text);
    }

    /**
     * Hides the arrow at the end (the row is read only).
     */
    public void hideRightImage() {
        // Index 2 is the arrow; GONE also frees its width, so the value text moves to the row's
        // end.
        getChildAt(2).setVisibility(GONE);
    }

    public TextView getCombinedButtonLeftText() {
        return (TextView) getChildAt(0);
    }

    public TextView getCombinedButtonRightTextView() {
        return mTvRight;
    }

    public ImageView getCombinedButtonImgRight() {
        return (ImageView) getChildAt(2);
    }

    /**
     * The image at the end in place of the arrow (e.g. a switch's on/off state).
     */
    public void setRightImage(int imageRes) {
        getCombinedButtonImgRight().setImageResource(imageRes);
    }

    /**
     * Unlike the constructor, which sets pixels, setTextSize(float) here takes scaled sp units.
     */
    public void setLeftTextSize(float sp) {
        getCombinedButtonLeftText().setTextSize(sp);
    }

    public void setRightTextSize(int sp) {
        mTvRight.setTextSize(sp);
    }
}
