/*
 * Wraps a single EditText in a LinearLayout. The field is at least three lines tall and has no
 * background of its own, and the box's background can be set from a drawable resource. Callers
 * read the trimmed text, set text, or reach the EditText directly, and a change listener gets the
 * full text after every edit.
 */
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
        // The field's own background is removed, so only the box background from
        // setConteBackgroundRes shows.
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
        // Because of the trim, text made only of spaces or line breaks comes back as an empty
        // string.
        return mEtContent.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        mEtContent.setText(text);
    }

    /**
     * Tells the listener the text after each change.
     */
    public void setContentChangedListener(ContentChangedListener listener) {
        // Each call adds another watcher, and listeners set earlier keep being told too.
        mEtContent.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                listener.contentChanged(s);
            }
        });
    }

    public interface ContentChangedListener {
        void contentChanged(CharSequence content);
    }
}
