package com.evratix.baseproject.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * The comment input bar under a list: a text field and a send button. Typing "@" asks the screen
 * to pick a user to mention; the picked name is then put in with appendAt.
 */
public class CommentInputView extends LinearLayout {

    public interface OnSendClickListener {
        /**
         * The send button was tapped with this text (never empty).
         */
        void onSendClick(View v, String text);
    }

    public interface OnAtTriggerListener {
        /**
         * The user typed "@".
         */
        void onAtTrigger();
    }

    private final EditText mEtContent;
    private final TextView mTvSend;
    private OnSendClickListener mOnSendClickListener;
    private OnAtTriggerListener mOnAtTriggerListener;

    public CommentInputView(Context context) {
        this(context, null);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        setPadding(padding, padding, padding, padding);

        mEtContent = new EditText(context);
        mEtContent.setHint(R.string.default_input_hint);
        mEtContent.setTextColor(ContextCompat.getColor(context, R.color.important_for_content));
        mEtContent.setHintTextColor(ContextCompat.getColor(context, R.color.normal_for_assist_text));
        mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_content));
        mEtContent.setMaxLines(4);
        addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvSend = new TextView(context);
        mTvSend.setText(R.string.comment_input_send);
        mTvSend.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        mTvSend.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_content));
        mTvSend.setPadding(padding, 0, 0, 0);
        mTvSend.setVisibility(GONE);
        addView(mTvSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTvSend.setOnClickListener(v -> {
            String text = mEtContent.getText().toString().trim();
            if (TextUtils.isEmpty(text) || mOnSendClickListener == null) {
                return;
            }
            mEtContent.setText("");
            mOnSendClickListener.onSendClick(v, text);
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One "@" typed (not pasted with other text, not deleted) asks for a user.
                if (count == 1 && s.charAt(start) == '@' && mOnAtTriggerListener != null) {
                    mOnAtTriggerListener.onAtTrigger();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public void setEtContentHint(String hint) {
        mEtContent.setHint(hint);
    }

    public void setSendButtonVisiable(boolean visible) {
        mTvSend.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Puts the focus in the text field, with the cursor at the end.
     */
    public void getFocus() {
        mEtContent.requestFocus();
        mEtContent.setSelection(mEtContent.getText().length());
    }

    /**
     * Puts "@name " at the cursor; an "@" just before the cursor (the one that asked for the
     * user) is kept rather than doubled.
     */
    public void appendAt(String name) {
        Editable text = mEtContent.getText();
        int cursor = mEtContent.getSelectionStart() < 0 ? text.length() : mEtContent.getSelectionStart();
        boolean typedAt = cursor > 0 && text.charAt(cursor - 1) == '@';
        String insert = (typedAt ? "" : "@") + name + " ";
        text.insert(cursor, insert);
        mEtContent.setSelection(cursor + insert.length());
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mOnSendClickListener = listener;
    }

    public void setOnAtTriggerListener(OnAtTriggerListener listener) {
        mOnAtTriggerListener = listener;
    }
}
