/*
 * Checks two widgets under Robolectric. NoPullViewPager must not react to touches yet still change
 * page from code. In SpanNoCursorEditTextView, a tap on a clickable span is consumed and leaves
 * the cursor where it was. Touch events are built by event(), and each view gets a fixed size so
 * that pixel positions are meaningful.
 */
package com.evratix.commonconfig.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonConfigWidgetsTest {

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and metaState is 0, which is enough for
        // single-pointer events.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void theNoPullPagerIgnoresSwipesButTurnsByCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoPullViewPager pager = new NoPullViewPager(activity);
        // A minimal adapter with three plain TextView pages, each added to and removed from the
        // container.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager, new FrameLayout.LayoutParams(400, 400));
        // A down at x 350 followed by a move to x 10 is a leftward swipe of 340 px, which a normal
        // pager would take to page 1.
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 350, 100)));
        assertFalse(pager.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 100)));
        assertEquals(0, pager.getCurrentItem());
        // smoothScroll false jumps straight to page 2 without animating.
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aTouchOnALinkIsConsumedWithoutMovingTheCursor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpanNoCursorEditTextView edit = new SpanNoCursorEditTextView(activity, null);
        // The ClickableSpan covers characters 0 to 4, the word "link".
        SpannableString text = new SpannableString("link plain text");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit.setText(text);
        // The cursor starts at the end, index 15, so any move caused by the tap would show.
        edit.setSelection(text.length());
        activity.setContentView(edit, new FrameLayout.LayoutParams(600, 200));
        // Measure and layout give the view a text layout, which the touch handling needs to map a
        // point to a character.
        edit.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        edit.layout(0, 0, 600, 200);

        // One pixel inside the text area lands on the first character, inside the link.
        float x = edit.getTotalPaddingLeft() + 1;
        float y = edit.getTotalPaddingTop() + 1;
        assertTrue(edit.onTouchEvent(event(MotionEvent.ACTION_DOWN, x, y)));
        assertTrue(edit.onTouchEvent(event(MotionEvent.ACTION_UP, x, y)));
        assertEquals(text.length(), edit.getSelectionStart());
    }
}
