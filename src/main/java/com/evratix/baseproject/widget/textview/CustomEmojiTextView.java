package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the app shows user text (which may hold emoji) in.
 */
public class CustomEmojiTextView extends AppCompatTextView {

    /**
     * Both constructors only pass through; nothing is added to AppCompatTextView's handling.
     */
    public CustomEmojiTextView(Context context) {
        super(context);
    }

    public CustomEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
