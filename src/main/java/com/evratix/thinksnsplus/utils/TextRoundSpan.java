package com.evratix.thinksnsplus.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Indents the first lines of a text by a margin, leaving room for what is drawn beside them (an
 * avatar at the start of a preview).
 */
public class TextRoundSpan implements LeadingMarginSpan.LeadingMarginSpan2 {

    private final int mLines;
    private final int mMargin;

    public TextRoundSpan(int lines, int margin) {
        mLines = lines;
        mMargin = margin;
    }

    @Override
    public int getLeadingMarginLineCount() {
        // The margin applies to this many lines from the paragraph's start.
        return mLines;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The first flag marks the counted lines, so only they are indented and later lines start
        // at 0.
        return first ? mMargin : 0;
    }

    /**
     * Draws nothing: the margin only leaves room for what sits beside the text.
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
