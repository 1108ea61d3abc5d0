/*
 * Drives RangeSeekBarView with synthetic MotionEvents and records each listener callback as a
 * short string in events; the tests then check entries of that list. newBar maps 60 s onto 600 px
 * and puts thumb 0 at 0 and thumb 1 at 600. Each touch makes an event at y 10, hands it to
 * onTouchEvent and recycles it.
 */
package com.fenrerix.shortvideo.view;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.fenrerix.shortvideo.interfaces.RangeSeekBarListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarViewTest {

    /**
     * Callbacks are added in the order they fire, with values cast to int, which truncates toward
     * zero.
     */
    private final List<String> events = new ArrayList<>();

    private RangeSeekBarView newBar() {
        RangeSeekBarView bar = new RangeSeekBarView(RuntimeEnvironment.getApplication(), null);
        bar.addListener(new RangeSeekBarListener() {
            @Override
            public void onSeek(RangeSeekBarView view, int index, float value) {
                events.add("seek " + index + " " + (int) value);
            }

            @Override
            public void onRangeChanged(RangeSeekBarView view, int index, float value) {
                events.add("range " + index);
            }

            @Override
            public void onSeekStart(RangeSeekBarView view, int index, float value) {
                events.add("start " + index);
            }

            @Override
            public void onSeekStop(RangeSeekBarView view, int index, float value) {
                events.add("stop " + index + " " + (int) value);
            }
        });
        // 60 s over 600 px: 10 px a second, so the 3 s minimum range is 30 px.
        bar.setDuration(60000, 600);
        // The thumb values are set after setDuration: thumb 0 at the start and thumb 1 at the end.
        bar.setThumbValue(0, 0);
        bar.setThumbValue(1, 600);
        return bar;
    }

    private static void touch(RangeSeekBarView bar, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        bar.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheLeftThumbReportsItsNewValue() {
        RangeSeekBarView bar = newBar();
        // A press at x 1 lands on the left thumb, index 0.
        touch(bar, MotionEvent.ACTION_DOWN, 1);
        touch(bar, MotionEvent.ACTION_MOVE, 101);
        touch(bar, MotionEvent.ACTION_UP, 101);
        // The start event is expected as the second entry, not the first.
        assertEquals("start 0", events.get(1));
        // Dragging from x 1 to 101 moves thumb 0 by 100 px, so seek reports value 100.
        assertEquals("seek 0 100", events.get(2));
        assertEquals("stop 0 100", events.get(events.size() - 1));
    }

    @Test
    public void theLeftThumbStopsTheMinimumRangeBeforeTheRightOne() {
        RangeSeekBarView bar = newBar();
        touch(bar, MotionEvent.ACTION_DOWN, 1);
        // A drag all the way to 599 is clamped: 600 minus the 30 px minimum range minus the 12 px
        // thumb gives 558.
        touch(bar, MotionEvent.ACTION_MOVE, 599);
        touch(bar, MotionEvent.ACTION_UP, 599);
        // It stops its own width (the thumb image is 12 px wide) and the minimum range before the
        // right thumb, as the right thumb keeps after the left one.
        assertEquals("stop 0 558", events.get(events.size() - 1));
    }
}
