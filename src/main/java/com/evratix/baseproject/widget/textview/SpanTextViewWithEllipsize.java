package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for text with spans (links, round marks) that ends it with "…" itself when it
 * runs past its max lines, because a text view with clickable spans does not ellipsize. The text
 * is measured against the width the view will have (setFutureTextViewWidth), so this works before
 * the view is laid out; the listener learns whether the text fits on one line.
 */
public class SpanTextViewWithEllipsize extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    private int mFutureTextViewWidth;
    private int mExtraNums;
    private HasMaxLinesListener mHasMaxLinesListener;
    private boolean mSettingText;

    public SpanTextViewWithEllipsize(Context context) {
        super(context);
    }

    public SpanTextViewWithEllipsize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The width in px the text is measured against.
     */
    public void setFutureTextViewWidth(int futureTextViewWidth) {
        mFutureTextViewWidth = futureTextViewWidth;
    }

    /**
     * How many characters of the last shown line are given up for the "…" when the text is cut.
     */
    public void setExtraNums(int extraNums) {
        mExtraNums = extraNums;
    }

    /**
     * Called on each text set with whether the text fits on one line.
     */
    public void setHasMaxLinesListener(HasMaxLinesListener listener) {
        mHasMaxLinesListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Re-entry from the super.setText below, null text or no width yet: the text is shown as
        // given and the listener is not called.
        if (mSettingText || text == null || mFutureTextViewWidth <= 0) {
            super.setText(text, type);
            return;
        }
        // The width left for text, e.g. 720 px with 16 px compound padding on each side measures
        // lines against 688 px.
        int width = mFutureTextViewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            super.setText(text, type);
            return;
        }
        // Laid out with the view's own paint, spacing and font padding so the line breaks match
        // what is drawn.
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        CharSequence shown = text;
        // A value of zero or less means no line limit here, so nothing is cut.
        int maxLines = getMaxLines();
        if (maxLines > 0 && layout.getLineCount() > maxLines) {
            int lastLineStart = layout.getLineStart(maxLines - 1);
            int end = Math.max(lastLineStart, layout.getLineEnd(maxLines - 1) - mExtraNums);
            // The builder keeps the spans of the kept part, so links still work.
            shown = new SpannableStringBuilder(text.subSequence(0, end)).append(ELLIPSIS);
        }
        mSettingText = true;
        try {
            super.setText(shown, type);
        } finally {
            mSettingText = false;
        }
        if (mHasMaxLinesListener != null) {
            // Reports on the full text's line count, not on the cut text.
            mHasMaxLinesListener.onHasMaxLines(layout.getLineCount() <= 1);
        }
    }

    /**
     * Learns whether the text set fits on one line.
     */
    public interface HasMaxLinesListener {
        void onHasMaxLines(boolean oneLine);
    }
}
