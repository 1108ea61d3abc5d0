/*
 * Limits a decimal number field to two digits after the point by trimming the text in a watcher
 * after each change, and reads the result back as a double.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text for a price in yuan: digits with at most two decimals (a third decimal typed is
 * dropped).
 */
public class PriceEditText extends AppCompatEditText {

    private static final int MAX_DECIMALS = 2;

    public PriceEditText(Context context) {
        super(context);
        init();
    }

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Number input with the decimal flag lets the keyboard offer the point.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int dot = s.toString().indexOf('.');
                if (dot >= 0 && s.length() - dot - 1 > MAX_DECIMALS) {
                    // Example: "12.345" has its dot at 2 and 6 - 2 - 1 = 3 decimals, so characters
                    // from index 5 on are deleted, giving "12.34". The delete fires this watcher
                    // again, which then finds two decimals and stops.
                    s.delete(dot + MAX_DECIMALS + 1, s.length());
                }
            }
        });
    }

    /**
     * The price typed, 0 when empty or not a number.
     */
    public double getDoublePrice() {
        if (getText() == null) {
            return 0;
        }
        try {
            // Empty text or a lone "." throws and returns 0, while "12." parses as 12.0.
            return Double.parseDouble(getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
