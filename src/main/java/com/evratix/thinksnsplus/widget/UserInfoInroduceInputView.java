package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A box for a few lines of text the user writes (an introduction, an order remark).
 */
public class UserInfoInroduceInputView extends LinearLayout {

    private final EditText mEtContent;

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEtContent = new EditText(context);
        mEtContent.setMinLines(3);
        mEtContent.setBackground(null);
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The box's background drawable.
     */
    public void setConteBackgroundRes(int drawableRes) {
        setBackgroundResource(drawableRes);
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /**
     * The text written, trimmed.
     */
    public String getInputContent() {
        return mEtContent.getText().toString().trim();
    }
}
