/**
 * Stand-in for Android-PickerView's TimePickerView (not served by any registry): wheel columns for
 * the year (1900 to 2100), month, day, hour, minute and second that the type asks for, starting at
 * the current time. The day column follows the chosen month's length. Confirming hands the date to
 * the select listener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.evratix.thinksnsplus.R;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] LABELS = {R.string.pickerview_year, R.string.pickerview_month,
            R.string.pickerview_day, R.string.pickerview_hours, R.string.pickerview_minutes,
            R.string.pickerview_seconds};

    private final Calendar mCalendar = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        boolean[] type = pickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            final int index = i;
            mWheels[i] = addWheel(null);
            mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(index, newVal));
        }
        fillWheels();
    }

    private void onWheelChanged(int index, int wheelValue) {
        int field = FIELDS[index];
        int value = wheelValue + minOf(index);
        if (field == Calendar.MONTH) {
            value -= 1;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // The day is kept where the new month has it, else moved to the month's last day.
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(field, value);
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            fillWheel(2);
        } else {
            mCalendar.set(field, value);
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(mCalendar.getTime());
        }
    }

    private void fillWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            fillWheel(i);
        }
    }

    private void fillWheel(int i) {
        if (mWheels[i] == null) {
            return;
        }
        int min = minOf(i);
        int max = maxOf(i);
        String label = context.getString(LABELS[i]);
        String[] texts = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            texts[v - min] = v + label;
        }
        int current = mCalendar.get(FIELDS[i]);
        if (FIELDS[i] == Calendar.MONTH) {
            current += 1;
        }
        setWheelValues(mWheels[i], texts, current - min);
    }

    private int minOf(int index) {
        switch (FIELDS[index]) {
            case Calendar.YEAR:
                return START_YEAR;
            case Calendar.MONTH:
            case Calendar.DAY_OF_MONTH:
                return 1;
            default:
                return 0;
        }
    }

    private int maxOf(int index) {
        switch (FIELDS[index]) {
            case Calendar.YEAR:
                return END_YEAR;
            case Calendar.MONTH:
                return 12;
            case Calendar.DAY_OF_MONTH:
                return mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), clickView);
        }
    }
}
