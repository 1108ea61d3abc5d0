package com.evratix.common.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two colours: the parts between a pair of separators (e.g. "[" and "]") get
 * the inner colour, the rest the outer colour; the separators themselves are dropped. For example
 * "pay [5] gold" with separator "[]" shows "pay 5 gold" with "5" in the inner colour.
 */
public final class ColorPhrase {

    private final CharSequence pattern;

    /**
     * Curly braces stay the separators unless withSeparator replaces them.
     */
    private char openSeparator = '{';
    private char closeSeparator = '}';

    private int innerColor = Color.RED;
    private int outerColor = Color.BLACK;

    private ColorPhrase(CharSequence pattern) {
        // A null pattern counts as empty, so format() then gives an empty text.
        this.pattern = pattern == null ? "" : pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * Two characters: the opening and the closing separator, e.g. "[]" or "<>".
     */
    public ColorPhrase withSeparator(String separator) {
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("separator must be two characters: " + separator);
        }
        openSeparator = separator.charAt(0);
        closeSeparator = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        innerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        outerColor = color;
        return this;
    }

    /**
     * The coloured text. An opening separator with no closing one colours the rest of the text.
     */
    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        StringBuilder run = new StringBuilder();
        boolean inside = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            // Separators do not nest. An opening separator inside a coloured part is kept as a
            // plain character, and so is a closing separator outside one.
            if (!inside && c == openSeparator) {
                appendRun(builder, run, outerColor);
                inside = true;
            } else if (inside && c == closeSeparator) {
                appendRun(builder, run, innerColor);
                inside = false;
            } else {
                run.append(c);
            }
        }
        // Flushes the last run. A part left open at the end keeps the inner colour.
        appendRun(builder, run, inside ? innerColor : outerColor);
        return builder;
    }

    private static void appendRun(SpannableStringBuilder builder, StringBuilder run, int color) {
        // Empty runs, e.g. from "[]" or a pattern starting with a separator, add no span.
        if (run.length() == 0) {
            return;
        }
        int start = builder.length();
        builder.append(run);
        // EXCLUSIVE_EXCLUSIVE keeps the next appended run from taking this run's colour.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        run.setLength(0);
    }
}
