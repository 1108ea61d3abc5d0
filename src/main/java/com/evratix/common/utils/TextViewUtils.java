package com.evratix.common.utils;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * Text measuring helpers and the callback for paid-text spans.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * How many characters of text fit on one line of maxWidth px drawn with paint; 0 for empty
     * text or no width.
     */
    public static int getLineMaxNumber(String text, TextPaint paint, int maxWidth) {
        // A null paint also gives 0.
        if (text == null || text.isEmpty() || paint == null || maxWidth <= 0) {
            return 0;
        }
        // Counts from the start of text. The result is in chars, so a surrogate pair counts as
        // two.
        return paint.breakText(text, true, maxWidth, null);
    }

    /**
     * Called when a paid part of a text is tapped.
     */
    public interface OnSpanTextClickListener {

        /**
         * @param position the position of the tapped item view
         * @param note     the id of the paid node
         * @param amount   the amount to pay
         * @param view     the tapped text view
         * @param payRead  whether paying unlocks reading
         */
        void setSpanText(int position, int note, long amount, TextView view, boolean payRead);
    }
}
