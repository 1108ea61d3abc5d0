/*
 * Switches the input between hidden and visible password text, with an eye icon in the end
 * compound drawable slot that shows which state is active. showPassword keeps mPasswordShown, the
 * input type and the icon in step. init calls it with false so the field starts hidden, and a tap
 * released on the icon calls it with the opposite state.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A password edit text, hidden at first, with an eye button at its end that shows or hides the
 * password.
 */
public class PasswordEditText extends AppCompatEditText {

    private boolean mPasswordShown;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        showPassword(false);
    }

    private void showPassword(boolean shown) {
        mPasswordShown = shown;
        // The cursor position is read before the input type changes and put back afterwards,
        // clamped to the text length; -1 means no selection and is skipped.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (shown
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        Drawable eye = ContextCompat.getDrawable(getContext(),
                shown ? R.drawable.widget_ic_password_shown : R.drawable.widget_ic_password_hidden);
        // setCompoundDrawables uses the bounds as they are, so the icon is sized to its own
        // intrinsic size here.
        eye.setBounds(0, 0, eye.getIntrinsicWidth(), eye.getIntrinsicHeight());
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], eye, drawables[3]);
        if (selection >= 0 && getText() != null) {
            setSelection(Math.min(selection, getText().length()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            showPassword(!mPasswordShown);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
