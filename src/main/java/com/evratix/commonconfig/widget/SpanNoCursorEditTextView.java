/*
 * An AppCompatEditText that consumes a tap landing on a ClickableSpan, so the base touch handling
 * never sees it; all other touches pass through unchanged. Only the two-argument constructor logs
 * an error when CommonConfig has not been initialized.
 */
package com.evratix.commonconfig.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.evratix.commonconfig.CommonConfig;

public class SpanNoCursorEditTextView extends AppCompatEditText {


    public SpanNoCursorEditTextView(Context context) {
        super(context);
    }

    public SpanNoCursorEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!CommonConfig.initialized) {
            Log.e("tsConfig", "请先调用 CommonConfig.init(Context context, boolean showLog, String baseUrl) .");
        }
    }

    public SpanNoCursorEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Editable editable = getText();
        // Wraps the text as a Spannable so its spans can be queried by character offset.
        Spannable buffer = Spannable.Factory.getInstance().newSpannable(editable);
        int action = event.getAction();

        // Only down and up events are checked; move, cancel and others go straight to the base
        // class.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts the touch point from view coordinates to text-layout coordinates by removing
        // padding and adding scroll; for example, x 120 with left padding 20 and scroll 0 gives
        // 100.
        x -= getTotalPaddingLeft();
        y -= getTotalPaddingTop();

        x += getScrollX();
        y += getScrollY();
        Layout layout = getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // Querying the empty range off..off finds the spans that cover that character offset.
        ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);

        // Consuming both down and up on a span keeps the base EditText touch handling from running
        // for that tap.
        if (spans.length != 0) {
            // 点击落在span上时直接消费事件
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();

    }
}
