package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A text input box (an introduction, an order remark) whose background can be set.
 */
public class UserInfoInroduceInputView extends LinearLayout {

    private final EditText mEtContent;

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEtContent = new EditText(context);
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public String getInputContent() {
        return mEtContent.getText().toString();
    }

    public void setConteBackgroundRes(int resId) {
        mEtContent.setBackgroundResource(resId);
    }
}
